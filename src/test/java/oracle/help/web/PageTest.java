package oracle.help.web;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;

/**
 * What the end-to-end page tests share: the server, which each test class starts on its
 * configuration, a new user state on the start page before every test, and a check that shows
 * the page when it fails.
 */
public abstract class PageTest
{
  @AfterClass
  public static void stopServer() throws Exception
  {
    // Subclasses must set _server in their own @BeforeClass; this runs after all their tests.
    _server.stop();
  }

  @Before
  public void resetState() throws Exception
  {
    // Every test starts from a reset state, so navigator state kept in the session by earlier
    // tests does not carry over. _start is the page the reset returns.
    _start = _server.get("/ohw/help?event=resetState").body;
  }

  /**
   * Chooses the second block of the Index.
   * @return the response, redirects not followed
   */
  protected HelpServer.Response _chooseSecondIndexBlock() throws Exception
  {
    String index = _click(_start, "Index");
    // fetch, not get, hands the caller the raw response.
    return _server.fetch(Html.link(index, "Next: glossary ... installation, wizard"));
  }

  /**
   * Goes from a page to the Contents and back to the Index, and checks that the Index shows its
   * second block.
   */
  protected static void _assertIndexKeepsSecondBlock(String page) throws Exception
  {
    // The second block must survive a switch to another tab and back.
    _assertContains(_click(_click(page, "Contents"), "Index"), "Keywords 6 to 10");
  }

  /**
   * @return the page that a link of the given page, found by its text, leads to
   */
  protected static String _click(String page, String text) throws Exception
  {
    return _server.get(Html.link(page, text)).body;
  }

  /**
   * Searches from the Search tab's form.
   * @param phrase the words, URL-encoded
   */
  protected String _search(String phrase) throws Exception
  {
    // The phrase is appended without encoding, so callers must pass it already URL-encoded.
    return _server.get(Html.form(_click(_start, "Search"), "phrase") + "&phrase=" + phrase).body;
  }

  /**
   * @return the topic with the given id as the View Topic frame shows it
   */
  protected static String _topic(String id) throws Exception
  {
    // The topic page shows the topic in an iframe; the frame's source is fetched to get the topic
    // as framed.
    return _server.get(Html.iframe(_server.get("/ohw/help?topic=" + id).body)).body;
  }

  protected static void _assertContains(String page, String text)
  {
    assertTrue(page, page.contains(text));
  }

  protected static HelpServer _server;
  protected String _start;
}
