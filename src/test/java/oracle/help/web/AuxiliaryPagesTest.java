/*
 * Every test here runs against one server, held in the static _server field and started once
 * before the tests, with the webapp path /helpsets/ohwconfig.xml as its configuration. Each test
 * fetches pages over HTTP through that server's browser and checks their HTML, headers or status.
 * Several tests start from a page, find a link or frame in it and fetch that next.
 */
package oracle.help.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages besides the navigators (associative links, missing topics), the accessibility link
 * descriptions and the webapp files.
 */
public class AuxiliaryPagesTest extends PageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new HelpServer("/helpsets/ohwconfig.xml");
  }

  @Test
  public void associativeLinkListsItsTopics() throws Exception
  {
    // The quoted argument of a vt_launchAlink('...') call in the links topic is the URL requested
    // as the associative link page, so the test follows the link the topic itself carries.
    String alink =
      _server.get(Html.find(_topic("links"), "vt_launchAlink\\('([^']*)'\\)", "alink")).body;
    _assertContains(alink, "<h2>Related Topics</h2>");
    // With target="_top", choosing a topic replaces the whole window instead of loading inside the
    // list.
    _assertContains(alink, "<a target=\"_top\" href=");
    assertTrue(alink, Html.hasLink(alink, "Configuration Settings"));
    String chosen = _click(alink, "Installing");
    _assertContains(chosen, "<title>Installing</title>");
  }

  @Test
  public void unknownAssociativeLinkSaysSo() throws Exception
  {
    // An aLinkTopic that no topic carries gives the core.alink_none text of OHWBundle.
    String alink = _server.get("/ohw/help?aLinkTopic=nothing").body;
    _assertContains(alink, "No topics were found for this link.");
  }

  @Test
  public void unknownTopicShowsTheErrorPage() throws Exception
  {
    // The error shows inside the topic frame, so the outer page is fetched first and then the src
    // of its iframe.
    String frame = Html.iframe(_server.get("/ohw/help?topic=nosuch").body);
    _assertContains(_server.get(frame).body, "<h2>Topic Not Found</h2>");
  }

  @Test
  public void viewTopicWithoutTopicShowsTheNoTopicPage() throws Exception
  {
    String frame = Html.iframe(_click(_start, "View Topic"));
    assertEquals("/ohw/help/topics/?tp=true", frame);
    _assertContains(_server.get(frame).body, "<h2>No Topic</h2>");
  }

  @Test
  public void accessibilityLinkDescriptionIsPlainText() throws Exception
  {
    // The key is given without its prefix: alink_title gives the text of core.alink_title, and an
    // unknown key gives core.acc_no_desc.
    HelpServer.Response known = _server.get("/ohw/help?accLinkDesc=alink_title");
    assertEquals("Related Topics", known.body);
    assertTrue(known.headers.get("Content-Type").get(0).startsWith("text/plain"));
    assertEquals("No description is available.",
                 _server.get("/ohw/help?accLinkDesc=no_such_key").body);
  }

  @Test
  public void viewTopicScriptIsServedAsAWebappFile() throws Exception
  {
    HelpServer.Response js = _server.get("/ohw/help/webapp/1.0/ohw_jslibs/view_topic.js");
    assertEquals(200, js.code);
    assertEquals("public", js.headers.get("Cache-Control").get(0));
    _assertContains(js.body, "function vt_topicsOnLoad(");
    _assertContains(js.body, "function vt_genericClick(");
    _assertContains(js.body, "function vt_launchAlink(");
    _assertContains(js.body, "function vt_launchPopup(");
    // the file is closed once the request is done; the body can arrive before the server thread
    // leaves the request, so the count is taken again for up to two seconds
    int open = 1;
    // On Linux, /proc/self/fd lists this JVM's open descriptors, and the embedded server runs in
    // the same JVM. A descriptor whose canonical path ends in view_topic.js is therefore the file
    // still held open.
    for (int tries = 0; open > 0 && tries < 100; tries++)
    {
      Thread.sleep(20);
      open = 0;
      for (File fd : new File("/proc/self/fd").listFiles())
        if (fd.getCanonicalPath().endsWith("view_topic.js"))
          open++;
    }
    assertEquals(0, open);
  }

  @Test
  public void webappRequestWithDotDotIsNotFound() throws Exception
  {
    // The name holds ".." without it being a whole path segment, and the request is still answered
    // with 404.
    HelpServer.Response res = _server.get("/ohw/help/webapp/1.0/ohw_jslibs/..view_topic.js");
    assertEquals(404, res.code);
    _assertContains(res.body, "Resource not found");
  }
}
