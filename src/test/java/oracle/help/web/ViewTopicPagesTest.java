/*
 * Exercises the View Topic page on the shared demo server. Topics are reached from Contents, Index
 * and Search and by topic id, and then the links inside a topic are followed. The page shows the
 * topic in an iframe. Tests therefore read the frame's src with Html.iframe and request it, or use
 * PageTest's _topic, which asks for a topic by id and loads its frame.
 */
package oracle.help.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The View Topic page: topics opened from each navigator and by id, moving between topics, and
 * the links inside a topic.
 */
public class ViewTopicPagesTest extends PageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new HelpServer("/helpsets/ohwconfig.xml");
  }

  @Test
  public void contentsOpensATopicWithItsNeighbours() throws Exception
  {
    String chapter = _click(_start, "Getting Started");
    String topic = _click(chapter, "First Steps");
    _assertContains(topic, "<title>First Steps</title>");
    _assertContains(topic, "<span class=\"ohw-tab ohw-selected\">View Topic</span>");
    // The frame loads the topic file from its book's folder with tp=true.
    assertEquals("/ohw/help/topics/guide/start.html?tp=true", Html.iframe(topic));
    _assertContains(_server.get(Html.iframe(topic)).body, "<h1>First Steps</h1>");
    String next = _click(topic, "Next Topic");
    _assertContains(next, "<title>Installing</title>");
    // Installing follows First Steps and has no Next Topic link of its own.
    assertFalse(next, Html.hasLink(next, "Next Topic"));
    String previous = _click(next, "Previous Topic");
    _assertContains(previous, "<title>First Steps</title>");
  }

  @Test
  public void indexOpensATopic() throws Exception
  {
    String index = _click(_start, "Index");
    // The keyword editor leads straight to the First Steps topic page, not to a list of topics as
    // basics does.
    String topic = _click(index, "editor");
    _assertContains(topic, "<title>First Steps</title>");
  }

  @Test
  public void searchOpensATopic() throws Exception
  {
    String topic = _click(_search("wizard"), "Installing");
    _assertContains(topic, "<title>Installing</title>");
  }

  @Test
  public void topicIdOpensTheTopicInItsBook() throws Exception
  {
    // A topic id alone is enough: the page opens the topic and selects the book that holds it,
    // here Administration.
    String topic = _server.get("/ohw/help?topic=security").body;
    _assertContains(topic, "<title>Security</title>");
    _assertContains(topic, "<option value=\"admin\" selected=\"selected\">Administration</option>");
    assertEquals("/ohw/help/topics/admin/security.html?tp=true", Html.iframe(topic));
  }

  @Test
  public void locateInContentsSelectsTheTopic() throws Exception
  {
    String topic = _server.get("/ohw/help?topic=start").body;
    String contents = _click(topic, "Locate in Contents");
    _assertContains(contents, "<span class=\"ohw-tab ohw-selected\">Contents</span>");
    assertTrue(contents, Html.hasLink(contents, "Getting Started"));
    // (?s) lets .* cross line breaks. The selected list item must hold the First Steps link
    // directly.
    assertTrue(contents, contents.matches("(?s).*<li class=\"ohw-selected\"><a [^>]*>First Steps</a>.*"));
  }

  @Test
  public void printablePageIsTheTopicAlone() throws Exception
  {
    String topic = _server.get("/ohw/help?topic=links").body;
    _assertContains(topic, "<a target=\"_parent\" href=");
    // After get, printable.url is the address the link finally led to. It is the bare topic file
    // without tp=true, and its body lacks the target='_parent' used inside the frame.
    HelpServer.Response printable = _server.get(Html.link(topic, "Printable Page"));
    assertTrue(printable.url, printable.url.endsWith("/ohw/help/topics/guide/links.html"));
    _assertContains(printable.body, "<h1>Kinds of Links</h1>");
    assertFalse(printable.body, printable.body.contains("target='_parent'"));
  }

  @Test
  public void chromeModeShowsTheButtonsAlone() throws Exception
  {
    // Opening a topic first gives the session a current topic. The path-style request that
    // follows, with vtMode.c, then returns only the navigation buttons, without the frame or the
    // branding.
    _server.get("/ohw/help?topic=start");
    String chrome = _server.get("/ohw/help/state/content/navId.3/navSetId.guide/vtMode.c/").body;
    assertTrue(chrome, Html.hasLink(chrome, "Next Topic") && Html.hasLink(chrome, "Printable Page"));
    assertFalse(chrome, chrome.contains("<iframe") || chrome.contains("class=\"ohw-branding\""));
  }

  @Test
  public void relativeLinkInATopicOpensTheOtherTopic() throws Exception
  {
    // A relative href inside the topic, once followed, opens the First Steps topic page.
    String page = _click(_topic("links"), "A relative link to the first steps");
    _assertContains(page, "<title>First Steps</title>");
  }

  @Test
  public void anchorLinkInATopicScrollsTheTopic() throws Exception
  {
    String page = _click(_topic("links"), "An anchor further down this page");
    // The anchor is carried into the frame's src as a fragment after tp=true.
    assertEquals("/ohw/help/topics/guide/links.html?tp=true#details", Html.iframe(page));
  }

  @Test
  public void topicIdLinkInATopicOpensTheTopic() throws Exception
  {
    String link = Html.link(_topic("links"), "A link by topic id to the installation topic");
    _assertContains(_server.get(link).body, "<title>Installing</title>");
  }

  @Test
  public void imageInATopicIsServed() throws Exception
  {
    // The captured src is used as a path on the server, so the served topic must point its image
    // at a URL the server answers.
    String src = Html.find(_topic("links"), "<img src=\"([^\"]*)\"", "image");
    HelpServer.Response image = _server.get(src);
    assertEquals(200, image.code);
    assertEquals("image/gif", image.headers.get("Content-Type").get(0));
  }

  @Test
  public void popupShowsTheTopicWithoutItsOwnPopupPanel() throws Exception
  {
    String topic = _topic("links");
    _assertContains(topic, "id='_ohw_render_frame'");
    // The pattern captures the single-quoted URL passed to vt_launchPopup.
    HelpServer.Response popup =
      _server.get(Html.find(topic, "vt_launchPopup\\('([^']*)'\\)", "popup link"));
    assertTrue(popup.url, popup.url.contains("/ohw/help/topics/guide/popup.html"));
    // The popup's body calls vt_topicsOnLoad with true, and the page lacks the _ohw_prs panel that
    // the framed topic carries.
    _assertContains(popup.body, "<body onLoad='vt_topicsOnLoad(true)'>");
    assertFalse(popup.body, popup.body.contains("_ohw_prs"));
  }
}
