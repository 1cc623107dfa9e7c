/*
 * Stand-in for the UIX framework's FireAction (not served by any registry): an action that sends
 * a named event, with parameters, to the current servlet.
 */
package oracle.cabo.ui.action;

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
    _parameters = parameters;
  }

  private final String  _event;
  private Parameter[]   _parameters;
}
