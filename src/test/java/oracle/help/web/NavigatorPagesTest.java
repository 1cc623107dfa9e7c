/*
 * Drives the demo help pages end to end, starting each test from the start page that PageTest's
 * resetState fetches into _start. Links are followed by their visible text: _click finds the first
 * anchor whose trimmed text matches and requests its href. Forms are submitted by taking the
 * action and hidden fields from Html.form and appending the visible fields by hand. One server
 * serves every test of the class; it is started here on the demo configuration and stopped by
 * PageTest after the last test.
 */
package oracle.help.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Contents, Index and Search pages of the demo books, used as a reader would: by following
 * the links and submitting the forms of the pages.
 */
public class NavigatorPagesTest extends PageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new HelpServer("/helpsets/ohwconfig.xml");
  }

  @Test
  public void startPageShowsTheFirstBooksContents() throws Exception
  {
    // Unlike fetch, get ends on a page, so the body here is the first book's Contents page and not
    // a redirect.
    String page = _server.get("/ohw/help/").body;
    _assertContains(page, "<title>Demo Help: Contents - Contents</title>");
    _assertContains(page, "<div class=\"ohw-branding\">Demo Help</div>");
    _assertContains(page, "<option value=\"guide\" selected=\"selected\">User Guide</option>");
    _assertContains(page, "<option value=\"admin\">Administration</option>");
    _assertContains(page, "<span class=\"ohw-tab ohw-selected\">Contents</span>");
    // hasLink matches any anchor whose text, white space aside, is the given text, whatever its
    // href.
    assertTrue(page, Html.hasLink(page, "Index") && Html.hasLink(page, "Search") &&
                     Html.hasLink(page, "View Topic") && Html.hasLink(page, "en_US"));
    assertTrue(page, Html.hasLink(page, "Getting Started") && Html.hasLink(page, "Configuring"));
    assertFalse(page, page.contains("<link "));
  }

  @Test
  public void tabSwitchesTheNavigator() throws Exception
  {
    // Choosing the Search tab is a plain link on the page, not a form submission.
    String page = _click(_start, "Search");
    _assertContains(page, "<span class=\"ohw-tab ohw-selected\">Search</span>");
    _assertContains(page, "Type one or more words and choose Search.");
    assertTrue(page, Html.hasLink(page, "Contents"));
  }

  @Test
  public void bookSelectorSwitchesTheBook() throws Exception
  {
    // Html.form picks the first form that has a field named oldNavSetId and returns its action
    // with that form's hidden fields as the query. Appending navSetId=admin stands for picking
    // Administration in the selector. The "&" relies on at least one hidden field, because
    // Html.form writes the "?" only before the first hidden field.
    String page = _server.get(Html.form(_start, "oldNavSetId") + "&navSetId=admin").body;
    _assertContains(page, "<option value=\"admin\" selected=\"selected\">Administration</option>");
    assertTrue(page, Html.hasLink(page, "Security"));
    // Configuring is a top-level entry of the guide book, so its absence shows that the contents
    // were replaced and not merged.
    assertFalse(page, Html.hasLink(page, "Configuring"));
  }

  @Test
  public void contentsOpensAChapterAndGoesBackUp() throws Exception
  {
    String chapter = _click(_start, "Getting Started");
    _assertContains(chapter, "<title>Demo Help: Contents - Getting Started</title>");
    assertTrue(chapter, Html.hasLink(chapter, "Introduction") &&
                        Html.hasLink(chapter, "First Steps") && Html.hasLink(chapter, "Installing"));
    // The chapter page's Contents link leads back to the top level, where the chapter's own
    // entries are no longer listed.
    String top = _click(chapter, "Contents");
    assertTrue(top, Html.hasLink(top, "Configuring"));
    assertFalse(top, Html.hasLink(top, "Introduction"));
    // a chapter that does not exist shows the top level
    String none = _server.get("/ohw/help/state?navSetId=guide&navId=0&destination=9.").body;
    assertTrue(none, Html.hasLink(none, "Configuring"));
  }

  @Test
  public void indexPagesThroughItsKeywords() throws Exception
  {
    String index = _click(_start, "Index");
    // Sixteen keywords are shown five at a time, so the first block covers keywords 1 to 5.
    _assertContains(index, "Keywords 1 to 5");
    _assertContains(index, "of 16");
    // The Next link's text names the first and last keywords of the following block, in the form
    // "Next: first ... last".
    String next = _click(index, "Next: glossary ... installation, wizard");
    _assertContains(next, "Keywords 6 to 10");
    assertTrue(next, Html.hasLink(next, "images"));
    // From block 6 to 10, the Previous link names the first and last keywords of block 1.
    assertTrue(next, Html.hasLink(next, "Previous: anchors ... editor"));
  }

  @Test
  public void indexFindsTheClosestKeyword() throws Exception
  {
    String index = _click(_start, "Index");
    // The index form is sent with keywordInput=time. There is no such keyword, so the page jumps
    // to the closest one, timeout. Because timeout is the 16th and last keyword, the block runs
    // from 16 to 16.
    String found = _server.get(Html.form(index, "keywordInput") + "&keywordInput=time").body;
    _assertContains(found, "Keywords 16 to 16");
    // The typed word is written back into the input field.
    _assertContains(found, "name=\"keywordInput\" value=\"time\"");
    assertTrue(found, Html.hasLink(found, "timeout"));
  }

  @Test
  public void keywordWithSeveralTopicsListsThem() throws Exception
  {
    String index = _click(_start, "Index");
    // A keyword with several topics opens a list of those topics, shown two per block here. The
    // Next link names the topic that opens the following block.
    String topics = _click(index, "basics");
    _assertContains(topics, "<h2>Topics for basics</h2>");
    _assertContains(topics, "Topics 1 to 2");
    assertTrue(topics, Html.hasLink(topics, "Introduction") && Html.hasLink(topics, "First Steps"));
    String next = _click(topics, "Next: Installing");
    assertTrue(next, Html.hasLink(next, "Installing"));
    assertFalse(next, Html.hasLink(next, "Introduction"));
    // The way back returns the index to the block it came from, the first.
    String back = _click(next, "Back to the keywords");
    _assertContains(back, "Keywords 1 to 5");
  }

  @Test
  public void simpleSearchFindsTheTopic() throws Exception
  {
    // _search clicks the Search tab and submits its form with the phrase appended as it stands, so
    // the phrase must already be URL-encoded.
    String page = _search("wizard");
    _assertContains(page, "<title>Demo Help: Search - Search results for wizard</title>");
    _assertContains(page, "Results 1 to 1");
    assertTrue(page, Html.hasLink(page, "Installing"));
  }

  @Test
  public void advancedSearchTakesABooleanExpression() throws Exception
  {
    String search = _click(_start, "Search");
    String advanced = _click(search, "Advanced search");
    _assertContains(advanced, "<input type=\"radio\" name=\"sOptions\" value=\"boolean\">");
    _assertContains(advanced, "<option value=\"all\" selected=\"selected\">All Books</option>");
    // The "+" signs are encoded spaces, so the phrase is "wizard OR timeout". sOptions=boolean
    // picks the boolean radio button, and isource=all searches every book.
    String page = _server.get(Html.form(advanced, "phrase") +
                              "&phrase=wizard+OR+timeout&sOptions=boolean&isource=all").body;
    _assertContains(page, "Topics matching the boolean expression");
    _assertContains(page, "value=\"boolean\" checked=\"checked\"");
    assertTrue(page, Html.hasLink(page, "Installing") &&
                     Html.hasLink(page, "Configuration Settings"));
    // The advanced page offers a way back to the simple form.
    assertTrue(page, Html.hasLink(page, "Simple search"));
  }

  @Test
  public void searchResultsComeInBlocks() throws Exception
  {
    // "the" matches six topics, shown three per block.
    String first = _search("the");
    _assertContains(first, "Results 1 to 3");
    _assertContains(first, "of 6");
    String second = _click(first, "Next results");
    _assertContains(second, "Results 4 to 6");
    // The ordered list of the second block starts its numbering at 4, continuing the count from
    // the first block.
    _assertContains(second, "<ol start=\"4\">");
    assertTrue(second, Html.hasLink(second, "Previous results"));
  }

  @Test
  public void searchPositionThatIsNotANumberShowsTheFirstBlock() throws Exception
  {
    // Searching first puts results in the session. The request below then asks for the same
    // navigator with value=abc, which is not a number, and must get the first block with status
    // 200.
    _search("the");
    HelpServer.Response res =
      _server.get("/ohw/help/state?navSetId=guide&oldNavSetId=guide&navId=2&oldNavId=2&value=abc");
    // The body is the assertion message, so a failure shows the page that came back.
    assertEquals(res.body, 200, res.code);
    _assertContains(res.body, "Results 1 to 3");
  }

  @Test
  public void searchWithoutResultsSaysSo() throws Exception
  {
    String page = _search("zebra");
    _assertContains(page, "No topics were found for \"zebra\".");
    assertFalse(page, page.contains("<ol"));
  }

  @Test
  public void navigatorStateIsKeptInTheSession() throws Exception
  {
    // The second Index block is chosen by one request. The helper then goes to Contents and back
    // to Index, and Index still shows keywords 6 to 10, so the choice lives on in the session
    // between requests.
    _assertIndexKeepsSecondBlock(_chooseSecondIndexBlock().body);
  }
}
