/* Stand-in for the shared help library's search expressions (oracle.help.common.search);
   the library is not served by any registry. */
package oracle.help.common.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A parsed search, evaluated against the words of one topic at a time. Built by
 * {@link BooleanExpression#buildExpressionTree(String, boolean)}.
 */
public abstract class SearchExpression
{
  private final boolean _caseSensitive;

  /**
   * @param caseSensitive true if the expression's words keep their case
   */
  protected SearchExpression(boolean caseSensitive)
  {
    _caseSensitive = caseSensitive;
  }

  /**
   * Tells how the words given to {@link #matches(Set)} must be written.
   *
   * @return true if the topic's words are to be given as written, false if they are to be folded
   *         with {@link QueryStringBreaker#foldCase(String)}
   */
  public boolean isCaseSensitive()
  {
    return _caseSensitive;
  }

  /**
   * Evaluates the expression against one topic.
   *
   * @param words the distinct words (Strings) of the topic, as written when
   *              {@link #isCaseSensitive()}, folded otherwise
   * @return true if the topic satisfies the expression
   */
  public abstract boolean matches(Set words);

  /**
   * Returns the words whose occurrences rank a topic that matches: each word of the expression
   * that is not negated, once, in the order of the phrase.
   *
   * @return a List of Strings, written as {@link #matches(Set)} expects its words
   */
  public List getRankingWords()
  {
    List words = new ArrayList();
    collectWords(words, false);
    return words;
  }

  /**
   * Adds the expression's words that count for the ranking to a list, skipping those already in
   * it.
   *
   * @param words   the list to add to
   * @param negated true if this expression sits below an odd number of NOTs
   */
  protected abstract void collectWords(List words, boolean negated);
}
