/* Stand-in for the shared help library's KeywordIndexItem (not served by any registry): one
   keyword of the keyword index with its position and its topics. */
package oracle.help.common.navigator.keywordNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.help.common.Topic;

/**
 * A keyword of the index: its text (a second-level keyword reads
 * "parent&lt;separator&gt;child"), its 0-based position in the sorted keyword list and its topic
 * entries. A page links a keyword with one topic to that topic (getTopic) and a keyword with
 * several to its list of topics (by getIndex).
 */
public class KeywordIndexItem extends TopicBaseBean
{
  /**
   * Creates a keyword without topics.
   * @param text text shown for the keyword
   * @param sortingText text the keyword is found by
   */
  public KeywordIndexItem(String text, String sortingText)
  {
    super(text, sortingText, null);
    _entries = new ArrayList();
  }

  /**
   * @return the keyword's first topic (the one to open when getNumTopics() is 1), or null when
   *         it has none
   */
  public Topic getTopic()
  {
    if(_entries.isEmpty())
      return null;
    return ((TopicBaseBean)_entries.get(0)).getTopic();
  }

  /**
   * @return how many topics the keyword has
   */
  public int getNumTopics()
  {
    return _entries.size();
  }

  /**
   * @return the keyword's 0-based position in the sorted keyword list, the value a topics
   *         request passes as topicid
   */
  public int getIndex()
  {
    return _index;
  }

  /**
   * Sets the position after the keyword list has been sorted.
   * @param index 0-based position
   */
  void setIndex(int index)
  {
    _index = index;
  }

  /**
   * @return the topic entries (TopicBaseBean), read-only
   */
  List getEntries()
  {
    return Collections.unmodifiableList(_entries);
  }

  /**
   * Adds a topic entry unless an entry with the same text and URL is there already.
   * @param entry the entry to add
   */
  void addEntry(TopicBaseBean entry)
  {
    for(int i = 0; i < _entries.size(); i++)
    {
      TopicBaseBean old = (TopicBaseBean)_entries.get(i);
      if(old.getText().equals(entry.getText())
         && String.valueOf(old.getTopic().getTarget()).equals(String.valueOf(entry.getTopic().getTarget())))
        return;
    }
    _entries.add(entry);
  }

  private final List _entries;
  private int _index;
}
