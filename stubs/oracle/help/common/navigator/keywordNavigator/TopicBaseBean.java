/* Stand-in for the shared help library's TopicBaseBean (not served by any registry): one entry
   of a keyword index, a text to show and sort by and the topic it opens. */
package oracle.help.common.navigator.keywordNavigator;

import oracle.help.common.Topic;

/**
 * An entry of the keyword index: the text shown for it, the text it is sorted and found by, and
 * the topic it opens. Used as is for the topics listed under a keyword.
 */
public class TopicBaseBean
{
  /**
   * Creates an entry.
   * @param text text shown for the entry
   * @param sortingText text the entry is sorted by
   * @param topic topic the entry opens, or null
   */
  public TopicBaseBean(String text, String sortingText, Topic topic)
  {
    _text = text;
    _sortingText = sortingText;
    _topic = topic;
  }

  /**
   * @return the text shown for the entry
   */
  public String getText()
  {
    return _text;
  }

  /**
   * @return the text the entry is sorted by
   */
  public String getSortingText()
  {
    return _sortingText;
  }

  /**
   * @return the topic the entry opens, or null
   */
  public Topic getTopic()
  {
    return _topic;
  }

  /**
   * @return the shown text
   */
  public String toString()
  {
    return _text;
  }

  private final String _text;
  private final String _sortingText;
  private final Topic _topic;
}
