package oracle.help.web.navigator.tocNavigator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.config.parser.OHWParser;
import oracle.help.web.data.BookBean;

import org.junit.Test;

/**
 * The browse tree of one TOCNavigator holding the contents views of both demo books.
 */
public class TOCNavigatorTest
{
  @Test
  public void sameLabelChaptersOfTwoBooksMergeIntoOneCategory() throws Exception
  {
    OHWParser parser = new OHWParser(new File("src/main/webapp/helpsets/ohwconfig.xml").toURI().toURL(), null);
    GlobalConfiguration gc = parser.getGlobalConfiguration();
    PerLocaleConfiguration plc = gc.getPerLocaleConfiguration((LocaleInfo)gc.getKnownLocaleInfos().iterator().next());
    TOCNavigator nav = new TOCNavigator();
    nav.initNavigator(plc);
    nav.addView(_view(plc, "guide", "Contents"));
    nav.addView(_view(plc, "admin", "Contents"));

    // The top level: one "Getting Started" for both books, then each book's other chapter.
    assertEquals(Arrays.asList(new String[] { "Getting Started", "Configuring", "Security" }),
                 _texts(_browse(nav, null).getCategoriesData()));

    // Inside it: the guide's topics followed by the admin book's ones.
    TOCBrowseTree chapter = _browse(nav, "0.");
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
    Map params = new HashMap();
    if(destination != null)
      params.put("destination", new String[] { destination });
    Map state = new HashMap(nav.getInitialState());
    nav.updateState(state, params, false);
    Map req = new HashMap();
    nav.updateRequestState(req, params, state);
    return (TOCBrowseTree)req.get("browse");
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

  /**
   * @return the view of the book with that id and label
   */
  private static View _view(PerLocaleConfiguration plc, String bookId, String label)
  {
    for(Iterator books = plc.getLibrary().getBooks().iterator(); books.hasNext();)
    {
      BookBean book = (BookBean)books.next();
      if(!bookId.equals(book.getId()))
        continue;
      for(Iterator views = book.getViews().iterator(); views.hasNext();)
      {
        View view = (View)views.next();
        if(label.equals(view.getLabel()))
          return view;
      }
    }
    throw new IllegalStateException("no view " + label + " in book " + bookId);
  }
}
