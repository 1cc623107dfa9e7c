/* Stand-in for the shared help library's BaseNavigator (not served by any registry): what every
   navigator offers, whether desktop or web. */
package oracle.help.common.navigator;

import oracle.help.common.View;

/**
 * A navigator over the views of help books (contents, index, search and so on).
 */
public interface BaseNavigator
{
  /**
   * Adds a view to those the navigator shows.
   * @param view the view to add
   */
  public void addView(View view);

  /**
   * Takes a view out of those the navigator shows.
   * @param view the view to remove
   */
  public void removeView(View view);

  /**
   * @return the label shown for the navigator
   */
  public String getLabel();

  /**
   * @return the label used when no view supplies one
   */
  public String getDefaultLabel();
}
