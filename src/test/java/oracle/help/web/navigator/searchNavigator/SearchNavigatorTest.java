/*
 * Drives a SearchNavigator the way the page does. Each test builds a state map from
 * getInitialState, sends parameter lists through DemoBooks.request, and reads the "search" model
 * that comes back. _search assembles the simple or advanced form, _request pulls out the model,
 * and _labels and _result read its "entries" list of QueryResults.Result. Within one test the
 * state map is reused across requests, so a later request such as a paging one runs against the
 * search an earlier request set up.
 */
package oracle.help.web.navigator.searchNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.DemoBooks;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Full-text search through SearchNavigator, joined as the program does it, over the search
 * views of the two demo books (guide first, then admin) and the demo's searchBlockSize of 3.
 */
public class SearchNavigatorTest
{
  /**
   * Read once for the whole class, so every test's navigator is initialised from the same demo
   * configuration.
   */
  private static PerLocaleConfiguration _config;

  /**
   * Rebuilt before every test, so a view added by one test, like the charset topic, never reaches
   * another.
   */
  private SearchNavigator _navigator;

  /**
   * Each test gets its own directory, removed afterwards, for the files the charset test writes.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void readDemoConfiguration() throws Exception
  {
    _config = DemoBooks.configuration();
  }

  @Before
  public void createNavigator()
  {
    _navigator = new SearchNavigator();
    // initNavigator runs before addView. The order of the views fixes the source list: guide
    // becomes the second source and admin the third, which searchInOneSourceOfTwo relies on.
    _navigator.initNavigator(_config);
    _navigator.addView(DemoBooks.view(_config, "guide", "Search"));
    _navigator.addView(DemoBooks.view(_config, "admin", "Search"));
  }

  @Test
  public void simpleSearchNeedsAllWordsInAnyCase()
  {
    // Null options selects the simple form, where both words must appear; the mixed-case phrase
    // still matches the lower-case text.
    Map search = _search(null, "Setup WIZARD", false, null);
    assertEquals(Arrays.asList(new String[] { "Installing" }), _labels(search));
  }

  @Test
  public void anyWordsSearchRanksByOccurrences()
  {
    Map search = _search("any", "password timeout", false, "all");
    assertEquals(Arrays.asList(new String[] { "Security", "Configuration Settings", "Managing Users" }),
                 _labels(search));
    // The top hit's rank of 3 is the figure the ranking orders by, so later entries carry lower
    // counts.
    assertEquals(3, _result(search, 0).getRank());
    // The book label is the same "Search" string the views were added with.
    assertEquals("Search", _result(search, 0).getBookLabel());
  }

  @Test
  public void caseSensitiveSearchRespectsCase()
  {
    // With the case box on, "Wizard" matches nothing, and the model names the noresults child
    // instead of listing entries.
    assertEquals("noresults", _search("all", "Wizard", true, "all").get("childToRender"));
    assertEquals(Arrays.asList(new String[] { "Installing" }),
                 _labels(_search("all", "wizard", true, "all")));
  }

  @Test
  public void booleanSearch()
  {
    Map search = _search("boolean", "(wizard OR password) AND NOT temporary", false, "all");
    assertEquals(Arrays.asList(new String[] { "Installing", "Security" }), _labels(search));
  }

  @Test
  public void malformedBooleanPhraseHasNoResults()
  {
    // A trailing AND throws nothing to the caller; the request just renders as no results.
    assertEquals("noresults", _search("boolean", "password AND", false, "all").get("childToRender"));
  }

  @Test
  public void pagingPastOneBlock()
  {
    Map state = new HashMap(_navigator.getInitialState());
    // "the" hits ten topics. maxValue holds that total, but only one block of three entries comes
    // back, and the navigation bar is shown for the rest.
    Map first = _request(state, "action", "search", "phrase", "the");
    assertEquals(Integer.valueOf(10), first.get("maxValue"));
    assertEquals(Boolean.TRUE, first.get("renderNavBar"));
    assertEquals(3, _labels(first).size());

    // the navigation bar posts the position of the next block; the search in use runs again
    List second = _labels(_request(state, "value", "4"));
    // Value 4 is the 1-based start of the second block (items 4 to 6), so none of its topics
    // repeat the first block.
    assertEquals(3, second.size());
    for (int i = 0; i < second.size(); i++)
      assertFalse(_labels(first).contains(second.get(i)));
    // Starting at 10 of 10 leaves a last block of one entry.
    assertEquals(1, _labels(_request(state, "value", "10")).size());
  }

  @Test
  public void searchInOneSourceOfTwo()
  {
    Map state = new HashMap(_navigator.getInitialState());
    Map request = DemoBooks.request(_navigator, state);
    List sources = (List)request.get("searchSources");
    // One source per book plus the leading "all" source that spans every book.
    assertEquals(3, sources.size());
    assertEquals("all", ((SearchDispatcher.SearchSource)sources.get(0)).getValue());

    // the third source is the second book, admin, whose four topics all say "the"
    String admin = ((SearchDispatcher.SearchSource)sources.get(2)).getValue();
    Map search = _search("all", "the", false, admin);
    // maxValue 4 is the full count of admin topics, so none of the guide's topics were counted.
    assertEquals(Integer.valueOf(4), search.get("maxValue"));
    List entries = (List)search.get("entries");
    for (int i = 0; i < entries.size(); i++)
      assertTrue(_result(search, i).getTopic().getTarget().toString().contains("/admin/"));
  }

  @Test
  public void topicIsReadInTheCharsetItDeclares() throws Exception
  {
    File topic = tmp.newFile("soup.html");
    // The bytes are written in ISO-8859-1 and the page declares that charset. Reading them as
    // UTF-8 would garble the ä, and the search for it would miss.
    Files.write(topic.toPath(), ("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; " +
      "charset=ISO-8859-1\"><title>Kr\u00e4uter</title></head><body>Kr\u00e4uter Suppe</body></html>")
      .getBytes(StandardCharsets.ISO_8859_1));
    File map = tmp.newFile("map.xml");
    Files.write(map.toPath(), "<map><mapID target=\"soup\" url=\"soup.html\"/></map>".getBytes("UTF-8"));
    // This adds a third view on top of the two from createNavigator, with the same navigator class
    // name and label.
    _navigator.addView(new View("oracle.help.navigator.searchNavigator.SearchNavigator", "Search",
                                map.toURI().toURL(), null));
    assertEquals(Arrays.asList(new String[] { "Kr\u00e4uter" }),
                 _labels(_search(null, "Kr\u00e4uter", false, null)));
  }

  /**
   * Runs a search as the page submits it: options null for the simple form, otherwise the
   * advanced form (switched to first) with its option, case box and source.
   */
  private Map _search(String options, String phrase, boolean caseSensitive, String source)
  {
    // A fresh state per call keeps one search from seeing an earlier one's form or paging
    // position.
    Map state = new HashMap(_navigator.getInitialState());
    List params = new ArrayList(Arrays.asList(new String[] { "action", "search", "phrase", phrase }));
    if (options != null)
    {
      // The switch to the advanced form is sent as its own request on the same state, before the
      // search request, as the page does.
      _request(state, "action", "advanced");
      params.addAll(Arrays.asList(new String[] { "sOptions", options, "isource", source }));
      if (caseSensitive)
        params.addAll(Arrays.asList(new String[] { "case", "on" }));
    }
    return _request(state, (String[])params.toArray(new String[0]));
  }

  /**
   * @return the search model of one request
   */
  private Map _request(Map state, String... params)
  {
    // DemoBooks.request returns the whole request map; only its "search" entry is the search
    // model.
    return (Map)DemoBooks.request(_navigator, state, params).get("search");
  }

  private static List _labels(Map search)
  {
    List labels = new ArrayList();
    List entries = (List)search.get("entries");
    // An absent entries list gives an empty label list rather than a NullPointerException.
    for (int i = 0; (entries != null) && (i < entries.size()); i++)
      labels.add(((QueryResults.Result)entries.get(i)).getLabel());
    return labels;
  }

  private static QueryResults.Result _result(Map search, int index)
  {
    // Throws IndexOutOfBoundsException if the model has fewer entries than the index asks for.
    return (QueryResults.Result)((List)search.get("entries")).get(index);
  }
}
