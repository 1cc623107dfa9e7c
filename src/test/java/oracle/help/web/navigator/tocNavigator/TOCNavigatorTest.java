package oracle.help.web.navigator.tocNavigator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.DemoBooks;

import org.junit.Test;

/**
 * The browse tree of one TOCNavigator holding the contents views of both demo books.
 */
public class TOCNavigatorTest
{
  @Test
  public void sameLabelChaptersOfTwoBooksMergeIntoOneCategory() throws Exception
  {
    PerLocaleConfiguration plc = DemoBooks.configuration();
    TOCNavigator nav = new TOCNavigator();
    nav.initNavigator(plc);
    nav.addView(DemoBooks.view(plc, "guide", "Contents"));
    // The guide's chapters and topics come before the admin book's because it is added first.
    nav.addView(DemoBooks.view(plc, "admin", "Contents"));

    // The top level: one "Getting Started" for both books, then each book's other chapter.
    assertEquals(Arrays.asList(new String[] { "Getting Started", "Configuring", "Security" }),
                 _texts(_browse(nav, null).getCategoriesData()));

    // Inside it: the guide's topics followed by the admin book's ones.
    TOCBrowseTree chapter = _browse(nav, "0.");
    // A destination is a top-level index followed by a dot; "0." is the merged "Getting Started".
    assertEquals("Getting Started", chapter.getTopLevelName());
    assertEquals(Arrays.asList(new String[] { "Introduction", "First Steps", "Installing",
                                              "Administration Overview", "Managing Users", "Backing Up Data" }),
                 _texts(chapter.getItemsData()));
  }

  /**
   * Runs one request for a destination through updateState and updateRequestState.
   * @return the browse tree put in the request map
   */
  private static TOCBrowseTree _browse(TOCNavigator nav, String destination)
  {
    // With no destination, the tree is the top level.
    String[] params = (destination == null) ? new String[0] : new String[] { "destination", destination };
    // A fresh state each time, so one browse never depends on an earlier one.
    Map state = new HashMap(nav.getInitialState());
    return (TOCBrowseTree)DemoBooks.request(nav, state, params).get("browse");
  }

  /**
   * @return the texts of a list of BrowseTreeNode
   */
  private static List _texts(List nodes)
  {
    List texts = new ArrayList();
    for(Iterator it = nodes.iterator(); it.hasNext();)
      texts.add(((BrowseTreeNode)it.next()).getText());
    return texts;
  }
}
