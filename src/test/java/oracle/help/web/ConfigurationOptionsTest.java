/*
 * These tests check one server whose configuration is a temporary copy of the demo configuration.
 * That copy turns on site navigation links, names the intro topic as the error page and keeps
 * navigator state in a cookie for 3600 seconds. It also adds an fr_FR locale with its own branding
 * and only the guide book. The tests check the link elements in page heads, the switch of locale,
 * the page shown for an unknown topic, and the Set-Cookie headers.
 */
package oracle.help.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages under a configuration that sets the optional parts: a second locale, site
 * navigation links, an error page topic and state kept in a cookie for an hour.
 */
public class ConfigurationOptionsTest extends PageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    // The arguments come in pairs of XML and the end tag it goes before: the four params go before
    // </parameters> and the French locale goes before </locales>.
    String config = HelpServer.demoConfig(
      "<param name=\"displaySiteNavigation\" value=\"true\"/>" +
      "<param name=\"errorPage\" value=\"intro\"/>" +
      "<param name=\"stateManager\" value=\"cookie\"/>" +
      "<param name=\"cookieExpiration\" value=\"3600\"/>", "</parameters>",
      "<locale language=\"fr\" country=\"FR\"><brandings><branding>" +
      "<brandingText text=\"Aide\"/></branding></brandings><books>" +
      "<helpSet id=\"guide\" location=\"guide/guide.hs\"/></books></locale>", "</locales>");
    _server = new HelpServer(config);
  }

  @Test
  public void pagesHaveSiteNavigationLinks() throws Exception
  {
    // The ampersands are escaped as &amp; because they sit in HTML attributes; navId 0, 1 and 2
    // are the Contents, Index and Search navigators of the guide book.
    _assertContains(_start, "<link rel=\"Contents\" href=\"/ohw/help?navSetId=guide&amp;navId=0\">");
    _assertContains(_start, "<link rel=\"Chapter\" href=\"/ohw/help?navSetId=guide&amp;navId=0" +
                            "&amp;destination=0.\" title=\"Getting Started\">");
    _assertContains(_start, "<link rel=\"Index\" href=\"/ohw/help?navSetId=guide&amp;navId=1\">");
    // one Chapter link per top-level chapter, after the Contents link
    assertTrue(_start, _start.matches("(?s).*rel=\"Contents\".*title=\"Getting Started\">" +
                                      ".*title=\"Configuring\">.*rel=\"Index\".*"));
    _assertContains(_start, "<link rel=\"Search\" href=\"/ohw/help?navSetId=guide&amp;navId=2\">");
    _assertContains(_start, "<link rel=\"Start\" href=\"/ohw/help?navSetId=guide&amp;navId=0\">");
    String index = _click(_start, "Index");
    // The first index block shows keywords 1 to 5, and its Next link must carry value=6, one past
    // the last keyword shown.
    assertTrue(index, index.matches("(?s).*<link rel=\"Next\" href=\"[^\"]*&amp;value=6\">.*"));
    // the topics of an unknown keyword fall back to the keywords
    String topics = _server.get("/ohw/help/state?navSetId=guide&navId=1&accesstype=topics&topicid=x").body;
    _assertContains(topics, "Keywords 1 to 5");
    // "the%26the" is "the&the" encoded in the URL. The title of the next block shows it as
    // the&amp;the, so the Next link keeps the ampersand inside the phrase instead of splitting the
    // query there.
    String search = _search("the%26the");
    String next = _server.get(Html.find(search, "<link rel=\"Next\" href=\"([^\"]*)\"", "Next")).body;
    _assertContains(next, "Search results for the&amp;the</title>");
  }

  @Test
  public void localeLinkSwitchesTheLocale() throws Exception
  {
    _assertContains(_start, "<div class=\"ohw-branding\">Demo Help</div>");
    // The fr_FR locale lists only one book, so no ohw_navset book selector is rendered.
    String french = _click(_start, "fr_FR");
    _assertContains(french, "<div class=\"ohw-branding\">Aide</div>");
    assertFalse(french, french.contains("<select id=\"ohw_navset\""));
    String index = _click(french, "Index");
    _assertContains(index, "<div class=\"ohw-branding\">Aide</div>");
    // The locale travels as a /locale.fr_FR/ path segment, which keeps later navigation in French.
    assertTrue(index, Html.link(index, "Contents").contains("/locale.fr_FR/"));
  }

  @Test
  public void unknownTopicShowsTheErrorPageTopic() throws Exception
  {
    // Because errorPage names intro, the frame of an unknown topic ends at the intro topic's
    // content location; res.url is the final URL after redirects.
    String frame = Html.iframe(_server.get("/ohw/help?topic=nosuch").body);
    HelpServer.Response res = _server.get(frame);
    assertTrue(res.url, res.url.endsWith("/ohw/help/topics/guide/intro.html"));
    _assertContains(res.body, "<h1>Introduction</h1>");
  }

  @Test
  public void navigatorStateIsKeptInACookie() throws Exception
  {
    HelpServer.Response next = _chooseSecondIndexBlock();
    // String.valueOf turns a missing Set-Cookie header into "null", so the assertions below fail
    // instead of throwing.
    String cookies = String.valueOf(next.headers.get("Set-Cookie"));
    assertTrue(cookies, cookies.contains("ORA_OHW_navstate=") && !cookies.contains("JSESSIONID"));
    assertTrue(cookies, cookies.contains("Max-Age=3600"));
    _assertIndexKeepsSecondBlock(next.body);
  }
}
