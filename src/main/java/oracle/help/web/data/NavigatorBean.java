package oracle.help.web.data;

import oracle.help.web.navigator.OHWNavigator;

/**
 * One navigator of a navigator set, with its position in that set. The same navigator may sit in
 * several sets (the View Topic navigator does), each time in its own bean.
 */
public class NavigatorBean
{
  /**
   * Creates the bean.
   * @param navigator the navigator
   * @param id the navigator's index in its set
   */
  public NavigatorBean(OHWNavigator navigator, int id)
  {
    // The id means something only within the set that made this bean.
    _navigator = navigator;
    _id = id;
  }

  /**
   * @return the navigator itself
   */
  public OHWNavigator getRealNavigator()
  {
    return _navigator;
  }

  /**
   * @return the navigator's index in its set
   */
  public int getId()
  {
    return _id;
  }

  /**
   * @return the navigator's label, as the navigator gives it now
   */
  public String getLabel()
  {
    // The label is asked of the navigator on each call, not cached, so a change the navigator
    // makes shows at once.
    return _navigator.getLabel();
  }

  private final OHWNavigator _navigator;
  private final int _id;
}
