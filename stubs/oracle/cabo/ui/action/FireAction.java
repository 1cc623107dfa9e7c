/*
 * Stand-in for the UIX framework's FireAction (not served by any registry): an action that sends
 * a named event, with parameters, to the current servlet.
 */
package oracle.cabo.ui.action;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.Parameter;

/**
 * Fires an event: holds the event's name and the parameters sent with it. No page writes one, so
 * the stand-in makes no URL of it.
 */
public class FireAction extends ClientAction
{
  /**
   * Creates the action.
   *
   * @param event     the event's name
   * @param immediate whether the event skips the validation of the page's input (the stand-in
   *                  validates nothing)
   */
  public FireAction(String event, boolean immediate)
  {
    _event = event;
  }

  /**
   * Sets the parameters sent with the event.
   *
   * @param parameters the parameters; null for none
   */
  public void setParameters(Parameter[] parameters)
  {
    _parameters = (parameters == null) ? null : parameters.clone();
  }

  /**
   * Tells whether the action is written as the URL of its event. The alternative, submitting
   * the form that holds the node, does not exist in the stand-in, whose pages have no
   * framework forms; this default therefore answers true.
   *
   * @param context the current rendering context
   * @param node    the node the action belongs to; null in the stand-in
   * @return true
   */
  public boolean renderAsEvent(RenderingContext context, UINode node)
  {
    return true;
  }

  private final String  _event;
  private Parameter[]   _parameters;
}
