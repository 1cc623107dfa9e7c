/*
 * Checks topic HTML files as the servlet serves them from the demo books. A shared server is
 * started once and sent a request for /ohw/help/ before any topic is fetched. A plain topic
 * request gets the added script tag, the onLoad call and the top anchor, with its links rewritten.
 * A request with tp=true routes links through the View Topic state path. One test builds its own
 * server on a copy of the books with an extra file.
 */
package oracle.help.web.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.help.web.HelpServer;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.util.UIXOHWUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Topics as the servlet hands them out: links rewritten, the script and the top anchor added.
 */
public class HTMLTopicConverterTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    _server = new HelpServer("/helpsets/ohwconfig.xml");
    // This request is made before any test asks for a topic file.
    _server.get("/ohw/help/");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    _server.stop();
  }

  @Test
  public void topicLinksAreRewritten() throws Exception
  {
    String html = _server.get("/ohw/help/topics/guide/links.html").body;
    // The check is split in two because the path between webapp/ and /ohw_jslibs is not checked.
    assertTrue(html, html.contains("<head><script language='javascript' src='/ohw/help/webapp/"));
    assertTrue(html, html.contains("/ohw_jslibs/view_topic.js'></script>"));
    assertTrue(html, html.contains("<body onLoad='vt_topicsOnLoad(false)'><a name='_ohw_topanchor'></a>"));
    assertTrue(html, html.contains("<img src=\"/ohw/help/topics/guide/img/logo.gif\""));
    // A relative href stays as written in plain mode. The anchor and topic-id links below carry a
    // double space, which is part of the output expected from the converter.
    assertTrue(html, html.contains("<a href=\"start.html\">"));
    assertTrue(html, html.contains("<a  href=\"#details\">"));
    assertTrue(html, html.contains("<a  href=\"/ohw/help?topic=install\">"));
    assertTrue(html, html.contains("onClick=\"vt_launchAlink('/ohw/help?aLinkTopic=setup'); return false;\""));
    assertTrue(html, html.contains("vt_launchPopup('/ohw/help?navId=3&navSetId=guide&vtTopicId=popup&linkHelp=false&nonDyn=true')"));
    assertTrue(html, html.contains("id ='_ohw_prs'"));
  }

  @Test
  public void sourceOutsideTheBooksIsLeftAsItIs() throws Exception
  {
    // A copy of the books takes the extra file, so the source books stay unchanged. The separate
    // server is stopped in finally.
    Path books = HelpServer.copyDemoBooks();
    Files.write(books.resolve("guide/outside.html"),
                "<html><body><img src=\"http://example.com/logo.png\"></body></html>".getBytes("UTF-8"));
    HelpServer server = new HelpServer(HelpServer.booksConfig(books.toFile()));
    try
    {
      String html = server.get("/ohw/help/topics/guide/outside.html").body;
      assertTrue(html, html.contains("<img src=\"http://example.com/logo.png\">"));
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  public void viewTopicLinksGoThroughTheNavigator() throws Exception
  {
    String html = _server.get("/ohw/help/topics/guide/links.html?tp=true").body;
    // The target topic file appears in the path as guide%7Cstart~html, where %7C is an encoded
    // "|".
    assertTrue(html, html.contains("<a  target='_parent' href=\"/ohw/help/state/content/navId.3/navSetId.guide/vtTopicFile.guide%7Cstart~html/\">"));
    assertTrue(html, html.contains("/vtAnchor.details/vtTopicFile.guide%7Clinks~html/\">"));
  }

  @Test
  public void descriptorsGiveTitleAndCharset() throws Exception
  {
    // Reads the descriptors straight from the source file, with no server involved. The method
    // name is used as it is spelled.
    HtmlDescriptorBean desc = UIXOHWUtils.getHtmlDesciptors(
        new File("src/main/webapp/helpsets/guide/links.html").toURI().toURL());
    assertEquals("Kinds of Links", desc.getTitle());
    assertEquals("UTF-8", desc.getCharset());
  }

  private static HelpServer _server;
}
