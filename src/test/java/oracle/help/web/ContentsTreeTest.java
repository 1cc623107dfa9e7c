package oracle.help.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Contents navigator as a tree, for a configuration that aliases the contents views to
 * TOCTreeNavigator.
 */
public class ContentsTreeTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    String config = HelpServer.demoConfig("");
    File file = new File(new URI(config));
    String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    xml = xml.replace("</helpConfiguration>",
      "<navigatorAliases><alias name=\"oracle.help.navigator.tocNavigator.TOCNavigator\"" +
      " value=\"oracle.help.web.navigator.tocNavigator.TOCTreeNavigator\"/></navigatorAliases>" +
      "</helpConfiguration>");
    Files.write(file.toPath(), xml.getBytes("UTF-8"));
    _server = new HelpServer(config);
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  /** Every test starts from a new user state, on the start page. */
  @Before
  public void resetState() throws Exception
  {
    _start = _server.get("/ohw/help?event=resetState").body;
  }

  @Test
  public void chaptersExpandAndCollapse() throws Exception
  {
    assertFalse(_start, Html.hasLink(_start, "Introduction"));
    _assertContains(_start, "<span>Getting Started</span>");
    String open = _server.get(Html.link(_start, "[+]")).body;
    assertTrue(open, Html.hasLink(open, "Introduction") && Html.hasLink(open, "Installing"));
    assertFalse(open, Html.hasLink(open, "Configuration Settings"));
    String closed = _server.get(Html.link(open, "[-]")).body;
    assertFalse(closed, Html.hasLink(closed, "Introduction"));
  }

  @Test
  public void nodeOpensItsTopicAndLocateSelectsIt() throws Exception
  {
    String open = _server.get(Html.link(_start, "[+]")).body;
    String topic = _server.get(Html.link(open, "First Steps")).body;
    _assertContains(topic, "<title>First Steps</title>");
    String located = _server.get(Html.link(topic, "Locate in Contents")).body;
    assertTrue(located, located.matches(
      "(?s).*<div style=\"[^\"]*\" class=\"ohw-selected\">\\s*<span title=\"First Steps\">.*"));
  }

  private static void _assertContains(String page, String text)
  {
    assertTrue(page, page.contains(text));
  }

  private static HelpServer _server;
  private String _start;
}
