/*
 * Stand-in for the UIX framework's FireAction (not served by any registry): an action that sends
 * a named event, with parameters, to the current servlet.
 */
package oracle.cabo.ui.action;

import java.io.UnsupportedEncodingException;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.Parameter;

/**
 * Fires an event. Rendered as an event, its URL is
 * {@code <full servlet path>?event=<name>&<key>=<value>...}, every name and value URL-encoded in
 * UTF-8.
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
    _immediate = immediate;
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

  /**
   * Returns the URL of the event, or "#" (a link that goes nowhere) when the action does not
   * render as an event.
   *
   * @see ClientAction#getActionURL
   */
  public String getActionURL(RenderingContext context)
  {
    if (!renderAsEvent(context, null))
      return "#";
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
    StringBuilder url = new StringBuilder();
    if (bajaContext != null)
      url.append(CaboHttpUtils.getFullServletPath(bajaContext.getServletRequest()));
    url.append("?event=").append(_encode(_event));
    if (_parameters != null)
    {
      for (int i = 0; i < _parameters.length; i++)
      {
        Parameter parameter = _parameters[i];
        if ((parameter == null) || (parameter.getKey() == null))
          continue;
        url.append('&').append(_encode(parameter.getKey()));
        url.append('=').append(_encode(parameter.getValue()));
      }
    }
    return url.toString();
  }

  //
  // Private methods
  //

  private static String _encode(String value)
  {
    try
    {
      return EncoderUtils.encodeString(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new UnhandledException(e, "UTF-8 must be supported");
    }
  }

  private final String  _event;
  private final boolean _immediate;
  private Parameter[]   _parameters;
}
