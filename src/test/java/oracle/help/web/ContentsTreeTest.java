/*
 * These tests run one server whose guide book shows its contents as an expandable tree, on a
 * copied helpset. They click through the tree and check which nodes are links.
 */
package oracle.help.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Contents navigator as a tree, for a book whose helpset names TOCTreeNavigator as its
 * contents view's type, with the navigators' state kept in a cookie.
 */
public class ContentsTreeTest extends PageTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new HelpServer(HelpServer.treeContentsConfig(
      "<param name=\"stateManager\" value=\"cookie\"/>", "</parameters>"));
  }

  @Test
  public void chaptersExpandAndCollapse() throws Exception
  {
    // The tree starts collapsed: a chapter is a plain span, and its topics are not links yet.
    assertFalse(_start, Html.hasLink(_start, "Introduction"));
    _assertContains(_start, "<span>Getting Started</span>");
    // The first [+] opens Getting Started only, so a topic of another chapter stays hidden.
    String open = _click(_start, "[+]");
    assertTrue(open, Html.hasLink(open, "Introduction") && Html.hasLink(open, "Installing"));
    assertFalse(open, Html.hasLink(open, "Configuration Settings"));
    String closed = _click(open, "[-]");
    assertFalse(closed, Html.hasLink(closed, "Introduction"));
  }

  @Test
  public void nodeOpensItsTopicAndLocateSelectsIt() throws Exception
  {
    String open = _click(_start, "[+]");
    String topic = _click(open, "First Steps");
    _assertContains(topic, "<title>First Steps</title>");
    String located = _click(topic, "Locate in Contents");
    assertTrue(located, located.matches(
      "(?s).*<div style=\"[^\"]*\" class=\"ohw-selected\">\\s*<span title=\"First Steps\">.*"));
  }

  @Test
  public void indexBlockIsKeptAfterTheTreeInTheCookie() throws Exception
  {
    // The cookie holds the tree's state and the index block together.
    _assertIndexKeepsSecondBlock(_chooseSecondIndexBlock().body);
  }
}
