/*
 * A fire action whose renderAsEvent answers true for every context and node; viewTopicAction
 * builds one named "switchNavigator" with immediate set.
 */
package oracle.help.web.uix;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.FireAction;

public class OHWClientAction extends FireAction
{
  public OHWClientAction(
    String name,
    boolean immediate)
  {
    // Name and immediate flag go unchanged to FireAction.
    super(name, immediate);
  }
  public boolean renderAsEvent(RenderingContext context, UINode node){
    return true;
  }
}
