/*
 * Stand-in for the UIX utility library's UnhandledException (not served by any registry):
 * an unchecked exception that carries a checked one through code that cannot declare it.
 */
package oracle.bali.share.util;

/**
 * Unchecked wrapper for an exception that the caller cannot handle or declare.
 */
public class UnhandledException extends RuntimeException
{
  /**
   * Wraps the given exception; the message is taken from it.
   *
   * @param cause the exception being wrapped
   */
  public UnhandledException(Throwable cause)
  {
    super(cause);
  }

  /**
   * Wraps the given exception with an explaining message.
   *
   * @param cause   the exception being wrapped
   * @param message what the caller was doing when it happened
   */
  public UnhandledException(Throwable cause, String message)
  {
    super(message, cause);
  }
}
