/* Stand-in for the shared help library's search expressions (oracle.help.common.search);
   the library is not served by any registry. */
package oracle.help.common.search;

import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;

/**
 * Breaks a search phrase, or any text, into words with the locale's word breaks. A word is a
 * segment between two word breaks that holds at least one letter or digit; spaces and
 * punctuation are dropped. Words that are not case sensitive are folded with
 * {@link #foldCase(String)}, so that the phrase and the searched text compare alike.
 */
public class QueryStringBreaker
{
  private QueryStringBreaker()
  {
  }

  /**
   * Adds the words of a phrase to a list, in the order they appear (repeated words are added
   * again).
   *
   * @param phrase        the phrase; null adds nothing
   * @param locale        the locale whose word breaks apply; null for the default locale
   * @param words         the list the words (Strings) are added to
   * @param caseSensitive true to keep the words as written, false to fold them to lower case
   */
  public static void breakQueryString(String phrase, Locale locale, List words,
                                      boolean caseSensitive)
  {
    if (phrase == null)
      return;

    BreakIterator breaker =
      BreakIterator.getWordInstance((locale == null) ? Locale.getDefault() : locale);
    breaker.setText(phrase);

    int start = breaker.first();
    for (int end = breaker.next(); end != BreakIterator.DONE; start = end, end = breaker.next())
    {
      String word = phrase.substring(start, end);
      if (_isWord(word))
        words.add(caseSensitive ? word : foldCase(word));
    }
  }

  /**
   * Folds a word for a search that ignores case. The same folding, independent of the locale,
   * is used for phrases, boolean expressions and searched text.
   *
   * @param word the word
   * @return the word in lower case
   */
  public static String foldCase(String word)
  {
    return word.toLowerCase(Locale.ROOT);
  }

  /**
   * @return true if the segment holds a letter or a digit
   */
  private static boolean _isWord(String segment)
  {
    for (int i = 0; i < segment.length(); )
    {
      int c = segment.codePointAt(i);
      if (Character.isLetterOrDigit(c))
        return true;
      i += Character.charCount(c);
    }
    return false;
  }
}
