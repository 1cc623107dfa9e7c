/*
 * Stand-in for the UIX framework's ClientAction (not served by any registry): something a user
 * can trigger on a page, such as following a link that sends an event.
 */
package oracle.cabo.ui.action;

import oracle.cabo.ui.RenderingContext;

/**
 * An action of the browser. When a page writes a ClientAction into an attribute, the renderer
 * writes {@link #getActionURL}.
 */
public abstract class ClientAction
{
  /**
   * Returns the URL that performs the action.
   *
   * @param context the current rendering context
   * @return the URL, not HTML-escaped
   */
  public abstract String getActionURL(RenderingContext context);
}
