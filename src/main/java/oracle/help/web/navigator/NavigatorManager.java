package oracle.help.web.navigator;

import java.util.List;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.NavigatorSetBean;

/**
 * The navigator sets of one locale, one per book.
 */
public interface NavigatorManager
{
  /**
   * Builds the navigator sets from the locale's books; called once, before any other method.
   * @param plc the locale's configuration
   */
  public void init(PerLocaleConfiguration plc);

  /**
   * @return the NavigatorSetBeans, in book order
   */
  public List getNavigatorSets();

  /**
   * @param id a navigator set id
   * @return the set, or null for an unknown or null id
   */
  public NavigatorSetBean getNavigatorSetById(String id);

  /**
   * @param book a book of the locale
   * @return the book's navigator set, or null
   */
  public NavigatorSetBean getNavigatorSetForBook(BookBean book);

  /**
   * @param set a navigator set
   * @return the index of the View Topic navigator in the set
   */
  public int getViewTopicNavigatorIndex(NavigatorSetBean set);
}
