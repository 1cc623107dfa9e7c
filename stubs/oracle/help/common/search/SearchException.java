/* Stand-in for the shared help library's search expressions (oracle.help.common.search);
   the library is not served by any registry. */
package oracle.help.common.search;

/**
 * Thrown when a search phrase cannot be turned into a search expression, for example a boolean
 * phrase with an operator that lacks an operand or with unbalanced parentheses.
 */
public class SearchException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * @param message what is wrong with the phrase
   */
  public SearchException(String message)
  {
    super(message);
  }
}
