/* Stand-in for the shared help library's KeywordModel (not served by any registry): the sorted
   keyword index merged from the index files of several views. */
package oracle.help.common.navigator.keywordNavigator;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import oracle.help.common.Target;
import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.XMLFiles;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The keyword index of one or more views, as a list of keywords sorted with the locale's
 * collation; positions are 0-based. An index file is
 * <code>&lt;index&gt;&lt;indexitem text=".." target="id"&gt;&lt;indexentry text=".." target=".."/&gt;
 * &lt;indexitem .../&gt;&lt;/indexitem&gt;&lt;/index&gt;</code>: a top-level indexitem is a
 * keyword, an indexitem inside it a second-level keyword listed as
 * "parent&lt;wordSeparator&gt;child" right after its parent. A keyword's topics are its target
 * attribute (labelled with the keyword's own text) and its indexentry elements, with target ids
 * resolved through the view's map; ids not in the map are skipped. Keywords with the same text
 * merge their topics.
 */
public class KeywordModel
{
  /**
   * Creates an empty index.
   * @param locale locale whose collation sorts and finds keywords
   * @param wordSeparator text between a parent keyword and a second-level keyword
   */
  public KeywordModel(Locale locale, String wordSeparator)
  {
    _separator = wordSeparator;
    _items = new ArrayList();
    _byText = new HashMap();
    _sortCollator = Collator.getInstance(locale);
    // Finding ignores case, so "Basics" finds "basics".
    _findCollator = Collator.getInstance(locale);
    _findCollator.setStrength(Collator.SECONDARY);
  }

  /**
   * Reads the view's index file and merges its keywords into the index. An unreadable file is
   * logged and adds nothing.
   * @param view an index view; its data is the index file, its map resolves targets
   */
  public synchronized void addView(View view)
  {
    _views.add(view);
    _readView(view);
    _sortItems();
  }

  /**
   * Takes a view's keywords and topics out of the index, by reading the other views again.
   * @param view a view given to addView
   */
  public synchronized void removeView(View view)
  {
    _views.remove(view);
    _items.clear();
    _byText.clear();
    _levels.clear();
    for(Iterator views = _views.iterator(); views.hasNext();)
      _readView((View)views.next());
    _sortItems();
  }

  private void _readView(View view)
  {
    Document doc = XMLFiles.parse(view.getData(), "index file", _LOGGER);
    if(doc != null)
      _readItems(doc.getDocumentElement(), null, view.getMap());
  }

  private void _sortItems()
  {
    Collections.sort(_items, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return _compareKeywords((KeywordIndexItem)a, (KeywordIndexItem)b);
      }
    });
    for(int i = 0; i < _items.size(); i++)
      ((KeywordIndexItem)_items.get(i)).setIndex(i);
  }

  /**
   * @return the number of keywords
   */
  public int getSize()
  {
    return _items.size();
  }

  /**
   * @return all keywords (KeywordIndexItem) in order, read-only
   */
  public List getIndexItems()
  {
    return Collections.unmodifiableList(_items);
  }

  /**
   * @param start 0-based position of the first keyword
   * @param count how many keywords at most
   * @return the keywords (KeywordIndexItem) from start, clipped to the index (may be empty)
   */
  public List getIndexItems(int start, int count)
  {
    return getIndexItems(start, count, _items);
  }

  /**
   * @param start 0-based position of the first item
   * @param count how many items at most
   * @param list any list, e.g. the topic entries of a keyword
   * @return the items of the list from start, clipped to the list (may be empty)
   */
  public List getIndexItems(int start, int count, List list)
  {
    int from = Math.max(0, Math.min(start, list.size()));
    int to = Math.max(from, Math.min(list.size(), from + Math.max(0, count)));
    return Collections.unmodifiableList(new ArrayList(list.subList(from, to)));
  }

  /**
   * @param keyword 0-based position of a keyword
   * @return its topic entries (TopicBaseBean) in file order, or null when the position is out of
   *         range or the keyword has no topics
   */
  public List getEntries(int keyword)
  {
    if(keyword < 0 || keyword >= _items.size())
      return null;
    List entries = ((KeywordIndexItem)_items.get(keyword)).getEntries();
    return entries.isEmpty() ? null : entries;
  }

  /**
   * @param keyword 0-based position of a keyword
   * @return the keyword's text, or null when the position is out of range
   */
  public String getNodeTitle(int keyword)
  {
    if(keyword < 0 || keyword >= _items.size())
      return null;
    return ((KeywordIndexItem)_items.get(keyword)).getText();
  }

  /**
   * Finds where a typed text belongs in the index, ignoring case.
   * @param text the text to look for
   * @return the position of the first keyword at or after the text in collation order; the last
   *         position when the text is past every keyword; 0 for null or empty text or an empty
   *         index
   */
  public int findClosestKeywordIndexItem(String text)
  {
    if(text == null || text.trim().length() == 0 || _items.isEmpty())
      return 0;
    String wanted = text.trim();
    for(int i = 0; i < _items.size(); i++)
    {
      String sortingText = ((KeywordIndexItem)_items.get(i)).getSortingText();
      if(_findCollator.compare(sortingText, wanted) >= 0)
        return i;
    }
    return _items.size() - 1;
  }

  /**
   * Keywords sort by their first-level text and then by their second-level text, so that
   * second-level keywords follow their parent.
   */
  private int _compareKeywords(KeywordIndexItem a, KeywordIndexItem b)
  {
    String[] ka = (String[])_levels.get(a);
    String[] kb = (String[])_levels.get(b);
    int c = _sortCollator.compare(ka[0], kb[0]);
    if(c != 0)
      return c;
    if(ka[1] == null || kb[1] == null)
      return (ka[1] == null ? 0 : 1) - (kb[1] == null ? 0 : 1);
    return _sortCollator.compare(ka[1], kb[1]);
  }

  /**
   * Adds the indexitem children of an element as keywords: first-level ones when parent is null,
   * otherwise second-level ones below that parent text. Deeper items are read as second-level.
   */
  private void _readItems(Element element, String parent, Map idMap)
  {
    for(Element item : XMLFiles.children(element, "indexitem"))
    {
      String own = item.getAttribute("text");
      String text = (parent == null) ? own : parent + _separator + own;
      KeywordIndexItem keyword = (KeywordIndexItem)_byText.get(text);
      if(keyword == null)
      {
        keyword = new KeywordIndexItem(text, text);
        _byText.put(text, keyword);
        _levels.put(keyword, (parent == null) ? new String[] { own, null } : new String[] { parent, own });
        _items.add(keyword);
      }
      _addTopic(keyword, own, item.getAttribute("target"), idMap);
      for(Element entry : XMLFiles.children(item, "indexentry"))
        _addTopic(keyword, entry.getAttribute("text"), entry.getAttribute("target"), idMap);
      _readItems(item, (parent == null) ? own : parent, idMap);
    }
  }

  /**
   * Adds a topic to a keyword when the target id is given and in the map.
   */
  private void _addTopic(KeywordIndexItem keyword, String label, String id, Map idMap)
  {
    if(id == null || id.length() == 0)
      return;
    Target target = XMLFiles.target(idMap, id, "Keyword " + keyword.getText(), _LOGGER);
    if(target != null)
      keyword.addEntry(new TopicBaseBean(label, label, new Topic(label, target)));
  }

  private final String _separator;
  /** The views read, in the order they were added. */
  private final List _views = new ArrayList();
  /** The keywords (KeywordIndexItem), sorted after each addView and removeView. */
  private final List _items;
  /** Keyword text to keyword, to merge keywords of the same text. */
  private final Map _byText;
  /** Keyword to its first-level and second-level (or null) text, for sorting. */
  private final Map _levels = new HashMap();
  private final Collator _sortCollator;
  private final Collator _findCollator;
  private static final Logger _LOGGER = Logger.getLogger(KeywordModel.class.getName());
}
