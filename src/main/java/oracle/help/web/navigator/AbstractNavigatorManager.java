package oracle.help.web.navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.NavigatorSetBean;

/**
 * Builds one navigator set per book (id = the helpSet id, label = the helpset's title), hands
 * each of the book's views to addViewToNavigatorSet, then calls postInitHook.
 */
public abstract class AbstractNavigatorManager implements NavigatorManager
{
  public AbstractNavigatorManager()
  {
  }

  public void init(PerLocaleConfiguration plc)
  {
    // Stored first so that subclasses can reach it from addViewToNavigatorSet.
    _perLocaleConfig = plc;
    // Aliases are copied before any view is added, so addViewToNavigatorSet can already look them
    // up.
    _navAliases.putAll(plc.getGlobalConfiguration().getNavigatorAliases());

    List books = plc.getLibrary().getBooks();
    for (Iterator it = books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean)it.next();
      NavigatorSetBean set = new NavigatorSetBean(book.getId(), book.getTitle());
      // The set is registered before its views are added. With two books of the same id, the list
      // keeps both but the map keeps only the later one.
      _navSets.add(set);
      _navSetsById.put(book.getId(), set);
      for (Iterator views = book.getViews().iterator(); views.hasNext();)
        addViewToNavigatorSet(set, (View)views.next());
    }
    // Runs once, after every book's views are in their sets.
    postInitHook();
  }

  public List getNavigatorSets()
  {
    return _readOnlyNavSets;
  }

  public NavigatorSetBean getNavigatorSetById(String id)
  {
    if (id == null)
      return null;
    return (NavigatorSetBean)_navSetsById.get(id);
  }

  public NavigatorSetBean getNavigatorSetForBook(BookBean book)
  {
    if (book == null)
      return null;
    return getNavigatorSetById(book.getId());
  }

  /**
   * @return the locale's configuration given to init
   */
  public PerLocaleConfiguration getPerLocaleConfiguration()
  {
    return _perLocaleConfig;
  }

  /**
   * Adds one view of a book to the book's navigator set.
   * @param set the book's navigator set
   * @param view the view
   */
  protected abstract void addViewToNavigatorSet(NavigatorSetBean set, View view);

  /**
   * Called once after every book's views were added; does nothing here.
   */
  protected void postInitHook()
  {
  }

  /** Navigator type to the class name that implements it. */
  protected final Map _navAliases = new HashMap();

  private PerLocaleConfiguration _perLocaleConfig = null;
  private final List _navSets = new ArrayList();
  /**
   * A read-only view of _navSets, so callers see the sets but cannot change them.
   */
  private final List _readOnlyNavSets = Collections.unmodifiableList(_navSets);
  private final Map _navSetsById = new HashMap();
}
