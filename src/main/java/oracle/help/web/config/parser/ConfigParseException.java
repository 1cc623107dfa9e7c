package oracle.help.web.config.parser;

/**
 * Thrown when the configuration file or a helpset it names is missing or broken.
 */
public class ConfigParseException extends Exception
{
  /**
   * @param message what is wrong and where
   */
  public ConfigParseException(String message)
  {
    super(message);
  }

  /**
   * @param message what is wrong and where
   * @param cause the underlying error
   */
  public ConfigParseException(String message, Throwable cause)
  {
    // The cause keeps the underlying read or parse error in the stack trace.
    super(message, cause);
  }
}
