package oracle.help.web.navigator;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.config.parser.OHWParser;
import oracle.help.web.data.BookBean;

/**
 * The demo configuration and books under src/main/webapp/helpsets, read as the program reads them,
 * and requests run through a navigator as the program runs them: shared by the navigator tests.
 */
public final class DemoBooks
{
  private DemoBooks()
  {
  }

  /**
   * Reads the demo configuration through OHWParser.
   * @return the configuration of its first (only) locale
   */
  public static PerLocaleConfiguration configuration() throws Exception
  {
    // The relative path needs the project root as working directory. No navigator aliases or
    // factory are set here.
    OHWParser parser = new OHWParser(new File("src/main/webapp/helpsets/ohwconfig.xml").toURI().toURL(), null);
    GlobalConfiguration gc = parser.getGlobalConfiguration();
    // Only the first locale is returned; the demo configuration has one.
    return gc.getPerLocaleConfiguration((LocaleInfo)gc.getKnownLocaleInfos().iterator().next());
  }

  /**
   * @return the view of the book with that id and label
   */
  public static View view(PerLocaleConfiguration plc, String bookId, String label)
  {
    BookBean book = plc.getLibrary().getBookById(bookId);
    // A missing book and a missing view end in the same exception.
    if(book != null)
    {
      for(Iterator views = book.getViews().iterator(); views.hasNext();)
      {
        View view = (View)views.next();
        // The label is the receiver, so a view without a label doesn't throw, but label itself
        // must not be null.
        if(label.equals(view.getLabel()))
          return view;
      }
    }
    throw new IllegalStateException("no view " + label + " in book " + bookId);
  }

  /**
   * Runs one request through a navigator's updateState and updateRequestState as the controller
   * does, the latter with a read-only view of the state.
   * @param nav the navigator
   * @param state the session state, updated in place
   * @param namesAndValues name/value pairs of the request parameters, each value given as a
   *        servlet gives it: a one-element String[]
   * @return the request map the navigator filled
   */
  public static Map request(BaseOHWNavigator nav, Map state, String... namesAndValues)
  {
    Map params = new HashMap();
    // namesAndValues must have an even length; an odd one throws ArrayIndexOutOfBoundsException.
    for(int i = 0; i < namesAndValues.length; i += 2)
      params.put(namesAndValues[i], new String[] { namesAndValues[i + 1] });
    nav.updateState(state, params, false);
    Map req = new HashMap();
    // Any attempt by updateRequestState to change the state throws UnsupportedOperationException,
    // so only updateState may change it.
    nav.updateRequestState(req, params, Collections.unmodifiableMap(state), null);
    return req;
  }
}
