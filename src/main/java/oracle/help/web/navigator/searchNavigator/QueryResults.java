package oracle.help.web.navigator.searchNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.help.common.Topic;

/**
 * The results of one search, cut into blocks for the search page.
 */
public class QueryResults
{
  private final List _results = new ArrayList();
  private final int _blockSize;

  /**
   * @param hits          the {@link SearchDispatcher.Hit}s, best first; null for none
   * @param blockSize     how many results a block holds (less than 1: all in one block)
   * @param multipleViews true if the results should name the book each topic comes from
   */
  public QueryResults(Iterator hits, int blockSize, boolean multipleViews)
  {
    // Less than 1 means a single block: with Integer.MAX_VALUE every index falls in block 0, and
    // start stays 0.
    _blockSize = (blockSize < 1) ? Integer.MAX_VALUE : blockSize;
    while ((hits != null) && hits.hasNext())
      _results.add(new Result((SearchDispatcher.Hit)hits.next(), multipleViews));
  }

  /**
   * @return how many results there are
   */
  public Integer getNumResults()
  {
    return Integer.valueOf(_results.size());
  }

  /**
   * Returns the block of results that holds a position.
   *
   * @param location the 1-based position of a result; 0 (or less) counts as the first
   * @return a List of {@link Result}, empty if the position is past the last result
   */
  public List getResults(int location)
  {
    // Converts to a 0-based index; 0 and negative values clamp to the first result.
    int index = Math.max(location, 1) - 1;
    if (index >= _results.size())
      return Collections.EMPTY_LIST;

    // Rounds down to the block start, then stops at the list's end. With blocks of 10 and 23
    // results, location 25 gives index 24, start 20 and end 23.
    int start = (index / _blockSize) * _blockSize;
    int end = start + Math.min(_blockSize, _results.size() - start);
    // Returns a copy, so the caller never holds a view onto _results.
    return Collections.unmodifiableList(new ArrayList(_results.subList(start, end)));
  }

  /**
   * One result as the search page shows it.
   */
  public static final class Result
  {
    private final SearchDispatcher.Hit _hit;
    private final boolean _showBook;

    Result(SearchDispatcher.Hit hit, boolean showBook)
    {
      _hit = hit;
      _showBook = showBook;
    }

    /**
     * @return the topic, for a link to it
     */
    public Topic getTopic()
    {
      return _hit.getTopic();
    }

    /**
     * @return the topic's title
     */
    public String getLabel()
    {
      return _hit.getLabel();
    }

    /**
     * @return how often the searched words occur in the topic
     */
    public int getRank()
    {
      return _hit.getRank();
    }

    /**
     * @return the label of the topic's book (its search view), or null when the search covers
     *         only one view
     */
    public String getBookLabel()
    {
      return _showBook ? _hit.getViewLabel() : null;
    }
  }
}
