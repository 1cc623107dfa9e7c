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
    _server.stop();
  }

  @Before
  public void resetState() throws Exception
  {
    _start = _server.get("/ohw/help?event=resetState").body;
  }

  /**
   * Chooses the Index's second block, goes to the Contents and back, and checks that the Index
   * shows that block again.
   */
  protected void _assertIndexBlockIsKept() throws Exception
  {
    String index = _server.get(Html.link(_start, "Index")).body;
    String next = _server.get(Html.link(index, "Next: glossary ... installation, wizard")).body;
    String contents = _server.get(Html.link(next, "Contents")).body;
    String again = _server.get(Html.link(contents, "Index")).body;
    _assertContains(again, "Keywords 6 to 10");
  }

  protected static void _assertContains(String page, String text)
  {
    assertTrue(page, page.contains(text));
  }

  protected static HelpServer _server;
  protected String _start;
}
