package oracle.help.web.navigator.searchNavigator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.help.common.Target;
import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.common.search.QueryStringBreaker;
import oracle.help.common.search.SearchExpression;
import oracle.help.web.config.parser.OHWParser;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.util.UIXOHWUtils;

/**
 * Full-text search over the topics of search views. A search view's data is a map file; the
 * topics it lists (each page once, anchors dropped) are read in the charset that their
 * Content-Type meta tag names (UTF-8 when none), their HTML tags removed (the title stays part
 * of the text) and the result is kept per topic URL. A topic matches when
 * its words hold all the searched words, or any of them, or satisfy a boolean expression; its
 * rank is how often the searched words occur in it.
 * <p>
 * A search covers all views or one of them, as given by the value of one of the
 * {@link #getSources() sources}: {@link #ALL_SOURCES} or the position of the view in the order
 * the views were added ("0", "1", ...). Up to maxThreads views are searched at once.
 */
public class SearchDispatcher
{
  /** The source value that searches every view. */
  public static final String ALL_SOURCES = "all";

  private final int _maxThreads;
  private final String _allSourcesLabel;
  private final Locale _locale;
  /** The added views, each with its topic URLs (List of _ViewTopics). */
  private final List _views = new CopyOnWriteArrayList();
  /** Topic URL in external form -> _TopicText. */
  private final Map _textCache = new ConcurrentHashMap();

  /**
   * Removed before the title and words are read, so comment, script and style text never counts.
   * The lazy .*? with DOTALL ends each match at the first closing mark, even across lines.
   */
  private static final Pattern _SKIPPED =
    Pattern.compile("<!--.*?-->|<script\\b.*?</script\\s*>|<style\\b.*?</style\\s*>",
                    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  /**
   * Applied to the cleaned text, so a title inside a comment is ignored. Only the first title
   * element is used.
   */
  private static final Pattern _TITLE =
    Pattern.compile("<title\\b[^>]*>(.*?)</title\\s*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
  private static final Pattern _TAG = Pattern.compile("<[^>]*>", Pattern.DOTALL);
  private static final Pattern _ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");
  private static final Pattern _SPACES = Pattern.compile("\\s+");

  /** Orders hits by rank, highest first; equal ranks keep their order. */
  private static final Comparator _BY_RANK = new Comparator()
  {
    // Collections.sort is stable, so hits of equal rank stay in view order and then in map order.
    public int compare(Object o1, Object o2)
    {
      return ((Hit)o2).getRank() - ((Hit)o1).getRank();
    }
  };

  private static final ThreadFactory _THREADS = new ThreadFactory()
  {
    public Thread newThread(Runnable runnable)
    {
      Thread thread = new Thread(runnable, "OHW search");
      // Daemon threads, so a pool left running never keeps the JVM from exiting.
      thread.setDaemon(true);
      return thread;
    }
  };

  private static final Logger _LOGGER = Logger.getLogger(SearchDispatcher.class.getName());

  /**
   * @param maxThreads      how many views may be searched at once (at least 1 is used)
   * @param allSourcesLabel the label of the source that searches every view
   * @param locale          the locale whose word breaks apply
   */
  public SearchDispatcher(int maxThreads, String allSourcesLabel, Locale locale)
  {
    _maxThreads = Math.max(1, maxThreads);
    _allSourcesLabel = allSourcesLabel;
    _locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /**
   * Adds a search view: the topics listed by its map file (its data) become searchable. A map
   * that cannot be read is logged and gives a view without topics.
   *
   * @param view the search view
   */
  public void addView(View view)
  {
    // The map is read here, once per view; topic text is read later, on first search.
    _views.add(new _ViewTopics(view, _readTopicURLs(view)));
  }

  /**
   * @return true if more than one view was added
   */
  public boolean hasMultipleViews()
  {
    return _views.size() > 1;
  }

  /**
   * @return true: searches may respect case
   */
  public boolean supportsCaseSensitiveSearches()
  {
    return true;
  }

  /**
   * Returns what the source selector lists: first the source covering all views, labelled with
   * the label given to the constructor, then one source per view, labelled with the view's label.
   *
   * @return a List of {@link SearchSource}
   */
  public List getSources()
  {
    List sources = new ArrayList(_views.size() + 1);
    sources.add(new SearchSource(ALL_SOURCES, _allSourcesLabel));
    for (int i = 0; i < _views.size(); i++)
    {
      View view = ((_ViewTopics)_views.get(i))._view;
      // The value is the view's index in _views, the same index _selectViews parses. This class
      // only ever appends views, so the values stay valid.
      sources.add(new SearchSource(String.valueOf(i), view.getLabel()));
    }
    return sources;
  }

  /**
   * Searches for words.
   *
   * @param words         the words, as QueryStringBreaker gives them (repeats count once)
   * @param allWords      true if a topic must hold all the words, false if any of them
   * @param caseSensitive true if the words must appear with the same case
   * @param source        {@link #ALL_SOURCES} or the value of one view's source; a value naming
   *                      no view searches all of them
   * @return an Iterator over the {@link Hit}s, highest rank first, or null if no topic matches
   */
  public Iterator executeSearch(String[] words, boolean allWords, boolean caseSensitive,
                                String source)
  {
    // LinkedHashSet drops repeated words but keeps their order, so a word given twice does not
    // double the rank. Null and empty entries are skipped.
    Set distinct = new LinkedHashSet();
    for (int i = 0; (words != null) && (i < words.length); i++)
    {
      if ((words[i] != null) && (words[i].length() > 0))
        distinct.add(words[i]);
    }
    if (distinct.isEmpty())
      return null;
    // A case-insensitive search looks the words up in the folded counts as given, so they must
    // already be folded.
    return _search(new _Query(null, new ArrayList(distinct), allWords, caseSensitive), source);
  }

  /**
   * Searches for the topics that satisfy an expression.
   *
   * @param expression the expression, e.g. from BooleanExpression.buildExpressionTree
   * @param source     {@link #ALL_SOURCES} or the value of one view's source
   * @return an Iterator over the {@link Hit}s, highest rank first, or null if no topic matches
   */
  public Iterator executeSearch(SearchExpression expression, String source)
  {
    if (expression == null)
      return null;
    return _search(new _Query(expression, expression.getRankingWords(), false,
                              expression.isCaseSensitive()), source);
  }

  /**
   * Searches the views the source names, in parallel when there are several, and orders the hits.
   */
  private Iterator _search(final _Query query, String source)
  {
    List views = _selectViews(source);
    List hits = new ArrayList();

    // With one view, or one thread allowed, the search runs on the caller's thread with no pool.
    if ((views.size() <= 1) || (_maxThreads <= 1))
    {
      for (int i = 0; i < views.size(); i++)
        hits.addAll(_searchView((_ViewTopics)views.get(i), query));
    }
    else
    {
      List tasks = new ArrayList(views.size());
      for (int i = 0; i < views.size(); i++)
      {
        final _ViewTopics view = (_ViewTopics)views.get(i);
        tasks.add(new Callable()
        {
          public Object call()
          {
            return _searchView(view, query);
          }
        });
      }

      // A new pool for each search, never bigger than the number of views: maxThreads 4 with 2
      // views gives 2 threads.
      ExecutorService executor =
        Executors.newFixedThreadPool(Math.min(_maxThreads, views.size()), _THREADS);
      try
      {
        // invokeAll waits for every task, and the futures come back in task order, so hits stay
        // grouped by view in source order.
        List futures = executor.invokeAll(tasks);
        for (int i = 0; i < futures.size(); i++)
        {
          try
          {
            hits.addAll((List)((Future)futures.get(i)).get());
          }
          catch (ExecutionException ee)
          {
            // A failing view is logged and skipped; the other views' hits are still returned.
            _LOGGER.log(Level.SEVERE, "Searching " + ((_ViewTopics)views.get(i))._view + " failed",
                        ee.getCause());
          }
        }
      }
      catch (InterruptedException ie)
      {
        // Restores the interrupt flag for the caller; any partial hits are dropped.
        Thread.currentThread().interrupt();
        return null;
      }
      finally
      {
        // Stops the pool's threads whether the search ended normally or not.
        executor.shutdownNow();
      }
    }

    if (hits.isEmpty())
      return null;
    Collections.sort(hits, _BY_RANK);
    return hits.iterator();
  }

  /**
   * @return the views (List of _ViewTopics) that a source value names
   */
  private List _selectViews(String source)
  {
    // Null, "all", a non-number, or an index outside 0 to size-1 all fall back to every view.
    if ((source != null) && !ALL_SOURCES.equals(source))
    {
      try
      {
        int index = Integer.parseInt(source);
        if ((index >= 0) && (index < _views.size()))
          return Collections.singletonList(_views.get(index));
      }
      catch (NumberFormatException nfe)
      {
      }
    }
    // A copy, so views added during the search are not seen by it.
    return new ArrayList(_views);
  }

  /**
   * @return the hits (List of Hit) among one view's topics, in map order
   */
  private List _searchView(_ViewTopics view, _Query query)
  {
    List hits = new ArrayList();
    for (int i = 0; i < view._topics.size(); i++)
    {
      URL url = (URL)view._topics.get(i);
      _TopicText text = _getTopicText(url);
      // A topic that cannot be read is skipped and never becomes a hit.
      if (text == null)
        continue;

      // A case-insensitive query is matched and ranked against the folded counts.
      Map counts = query._caseSensitive ? text._counts : text._foldedCounts;
      if (!query.matches(counts))
        continue;

      // Rank is the sum of the counts of the ranking words. "help" 3 times and "index" once gives
      // 4, even in an any-words search.
      int rank = 0;
      for (int w = 0; w < query._rankingWords.size(); w++)
      {
        Integer count = (Integer)counts.get(query._rankingWords.get(w));
        if (count != null)
          rank += count.intValue();
      }
      hits.add(new Hit(new Topic(text._label, new Target(url)), rank,
                       view._view.getLabel()));
    }
    return hits;
  }

  /**
   * @return the distinct topic pages (List of URL, anchors dropped) that a view's map lists
   */
  private static List _readTopicURLs(View view)
  {
    Map pages = new LinkedHashMap();
    Iterator values = OHWParser.readMap(view.getData()).values().iterator();
    while (values.hasNext())
    {
      URL url = (URL)values.next();
      try
      {
        // Dropping the anchor makes "a.html#s1" and "a.html#s2" one page; getFile keeps any query
        // string.
        if (url.getRef() != null)
          url = new URL(url, url.getFile());
        // Keyed by external form, so each page is listed once, in the order the map first gives
        // it.
        pages.put(url.toExternalForm(), url);
      }
      catch (MalformedURLException mue)
      {
        _LOGGER.log(Level.WARNING, "Cannot search the topic " + url, mue);
      }
    }
    return new ArrayList(pages.values());
  }

  /**
   * @return the cached words of a topic, read on first use; null if the topic cannot be read
   */
  private _TopicText _getTopicText(URL url)
  {
    String key = url.toExternalForm();
    _TopicText text = (_TopicText)_textCache.get(key);
    // Failures are not cached, so an unreadable topic is tried again on each search.
    if (text == null)
    {
      try
      {
        // The charset comes from the page's own meta tag; without one the bytes are decoded as
        // UTF-8.
        HtmlDescriptorBean descriptors = UIXOHWUtils.getHtmlDesciptors(url);
        String charset = (descriptors == null) ? null : descriptors.getCharset();
        text = _extractText(url, _read(url, (charset == null) ? "UTF-8" : charset));
        _textCache.put(key, text);
      }
      catch (IOException ioe)
      {
        _LOGGER.log(Level.WARNING, "Cannot read the topic " + key, ioe);
      }
    }
    return text;
  }

  private static String _read(URL url, String charset) throws IOException
  {
    InputStream in = url.openStream();
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n = in.read(buffer); n >= 0; n = in.read(buffer))
        bytes.write(buffer, 0, n);
      // Decoding the whole content at once keeps a multi-byte character that spans two buffers
      // intact. An unknown charset name throws UnsupportedEncodingException, an IOException, so
      // the topic is logged and skipped.
      return new String(bytes.toByteArray(), charset);
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Removes comments, scripts, styles and tags, and counts the words of what is left.
   */
  private _TopicText _extractText(URL url, String html)
  {
    // Replaced with a space rather than removed, so the words on either side stay apart.
    String cleaned = _SKIPPED.matcher(html).replaceAll(" ");

    String label = null;
    Matcher title = _TITLE.matcher(cleaned);
    if (title.find())
      label = _SPACES.matcher(_decodeEntities(_TAG.matcher(title.group(1)).replaceAll(" ")))
                .replaceAll(" ").trim();
    // With no title, or one that is blank after cleaning, the last path segment is used, e.g.
    // "intro.html". A path ending in "/" gives the whole URL.
    if ((label == null) || (label.length() == 0))
    {
      String path = url.getPath();
      label = path.substring(path.lastIndexOf('/') + 1);
      if (label.length() == 0)
        label = url.toExternalForm();
    }

    // The title's text is still here, so its words count as well.
    String text = _decodeEntities(_TAG.matcher(cleaned).replaceAll(" "));
    List words = new ArrayList();
    QueryStringBreaker.breakQueryString(text, _locale, words, true);

    Map counts = new HashMap();
    Map foldedCounts = new HashMap();
    for (int i = 0; i < words.size(); i++)
    {
      String word = (String)words.get(i);
      _increment(counts, word);
      // Each word counts once as written and once folded: "Help" and "help" are two keys in counts
      // but one key with count 2 in foldedCounts.
      _increment(foldedCounts, QueryStringBreaker.foldCase(word));
    }
    return new _TopicText(label, counts, foldedCounts);
  }

  private static void _increment(Map counts, String word)
  {
    Integer count = (Integer)counts.get(word);
    counts.put(word, Integer.valueOf((count == null) ? 1 : count.intValue() + 1));
  }

  /**
   * Replaces numeric character references and the common named entities.
   */
  private static String _decodeEntities(String text)
  {
    // Without an '&' there is nothing to decode.
    if (text.indexOf('&') < 0)
      return text;

    Matcher entity = _ENTITY.matcher(text);
    StringBuffer decoded = new StringBuffer(text.length());
    while (entity.find())
    {
      String name = entity.group(1);
      String replacement = null;
      try
      {
        // IllegalArgumentException covers a number too large for int (NumberFormatException) and a
        // value that is not a code point (Character.toChars).
        if (name.startsWith("#x") || name.startsWith("#X"))
          replacement = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
        else if (name.startsWith("#"))
          replacement = new String(Character.toChars(Integer.parseInt(name.substring(1))));
      }
      catch (IllegalArgumentException iae)
      {
        // not a character: keep the reference as written
      }
      // Only these named entities are decoded; any other stays as written. &nbsp; becomes a plain
      // space, so it separates words.
      if ("amp".equals(name))
        replacement = "&";
      else if ("lt".equals(name))
        replacement = "<";
      else if ("gt".equals(name))
        replacement = ">";
      else if ("quot".equals(name))
        replacement = "\"";
      else if ("apos".equals(name))
        replacement = "'";
      else if ("nbsp".equals(name))
        replacement = " ";
      // quoteReplacement keeps "$" and backslash in the replacement literal.
      entity.appendReplacement(decoded,
                               Matcher.quoteReplacement((replacement == null) ? entity.group()
                                                                              : replacement));
    }
    entity.appendTail(decoded);
    return decoded.toString();
  }

  /**
   * One entry of the source selector.
   */
  public static final class SearchSource
  {
    private final String _value;
    private final String _label;

    SearchSource(String value, String label)
    {
      _value = value;
      _label = label;
    }

    /**
     * @return the value the page posts for this source
     */
    public String getValue()
    {
      return _value;
    }

    /**
     * @return the text the selector shows
     */
    public String getLabel()
    {
      return _label;
    }
  }

  /**
   * A topic that matched a search.
   */
  public static final class Hit
  {
    private final Topic _topic;
    private final int _rank;
    private final String _viewLabel;

    Hit(Topic topic, int rank, String viewLabel)
    {
      _topic = topic;
      _rank = rank;
      _viewLabel = viewLabel;
    }

    /**
     * @return the topic, targeting its page
     */
    public Topic getTopic()
    {
      return _topic;
    }

    /**
     * @return the topic's HTML title, or its file name when it has none
     */
    public String getLabel()
    {
      return _topic.getLabel();
    }

    /**
     * @return how often the searched words occur in the topic
     */
    public int getRank()
    {
      return _rank;
    }

    /**
     * @return the label of the view whose map lists the topic
     */
    public String getViewLabel()
    {
      return _viewLabel;
    }
  }

  /**
   * A search view and the topic pages (List of URL) it covers.
   */
  private static final class _ViewTopics
  {
    final View _view;
    final List _topics;

    _ViewTopics(View view, List topics)
    {
      _view = view;
      _topics = topics;
    }
  }

  /**
   * The words of one topic: label, and word -> Integer count, as written and folded.
   */
  private static final class _TopicText
  {
    final String _label;
    final Map _counts;
    final Map _foldedCounts;

    _TopicText(String label, Map counts, Map foldedCounts)
    {
      _label = label;
      _counts = counts;
      _foldedCounts = foldedCounts;
    }
  }

  /**
   * What a search looks for: an expression, or words that must all (or any) be present; the
   * words are written as the topic's counts they are compared with.
   */
  private static final class _Query
  {
    final SearchExpression _expression;
    final List _rankingWords;
    final boolean _allWords;
    final boolean _caseSensitive;

    _Query(SearchExpression expression, List rankingWords, boolean allWords,
           boolean caseSensitive)
    {
      _expression = expression;
      _rankingWords = rankingWords;
      _allWords = allWords;
      _caseSensitive = caseSensitive;
    }

    boolean matches(Map counts)
    {
      // An expression is checked only against the set of words present; their counts do not
      // matter.
      if (_expression != null)
        return _expression.matches(counts.keySet());
      // An any-words search returns at the first word present, and an all-words search at the
      // first word missing.
      for (int i = 0; i < _rankingWords.size(); i++)
      {
        boolean present = counts.containsKey(_rankingWords.get(i));
        if (present && !_allWords)
          return true;
        if (!present && _allWords)
          return false;
      }
      // Reached only with no early return. For all-words this means every word was present, and
      // for any-words that none was. An empty word list matches under all-words.
      return _allWords;
    }
  }
}
