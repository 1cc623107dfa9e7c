package oracle.help.web.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.help.web.navigator.OHWNavigator;

/**
 * The navigators of one book: its id is the book's helpSet id and its label, shown in the set
 * selector, is the helpset's title.
 */
public class NavigatorSetBean
{
  /**
   * Creates an empty set.
   * @param id the set's id (the book's helpSet id)
   * @param label the label for the set selector; the id when null
   */
  public NavigatorSetBean(String id, String label)
  {
    _id = id;
    // A null label falls back to the id, so the selector always has text.
    _label = (label == null) ? id : label;
  }

  /**
   * @return the set's id
   */
  public String getId()
  {
    return _id;
  }

  /**
   * @return the label for the set selector
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * @return the NavigatorBeans of this set, in order (read-only)
   */
  public List<NavigatorBean> getNavigators()
  {
    return _readOnlyNavigators;
  }

  /**
   * Appends a navigator; its bean's id is its index in this set.
   * @param navigator the navigator to add
   */
  public void addNavigator(OHWNavigator navigator)
  {
    // The current size becomes the id, so ids run 0, 1, 2 ... and match each bean's list index.
    _navigators.add(new NavigatorBean(navigator, _navigators.size()));
  }

  private final String _id;
  private final String _label;
  private final List<NavigatorBean> _navigators = new ArrayList<NavigatorBean>();
  /**
   * This is an unmodifiable view of _navigators, so navigators added later show through it.
   */
  private final List<NavigatorBean> _readOnlyNavigators =
    Collections.unmodifiableList(_navigators);
}
