/*
 * Drives the expandable tree view of the contents. The stored destination state is a list of
 * expanded node destinations joined by hyphens. updateState edits that list from the expand and
 * collapse parameters, and updateRequestState feeds it to TOCTree to open the matching branches.
 * An absent state means a fully collapsed tree, so the initial state is empty and blank states are
 * removed.
 */
package oracle.help.web.navigator.tocNavigator;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;

public class TOCTreeNavigator extends ResolvableTOCNavigator
{
  protected static final String _STATE        = "destination";
  protected static final String _EXPANDED     = "expanded";
  protected static final String _COLLAPSED    = "collapsed";
  
  private static final String _TREE_NODES = "treeNodes";
  
  private static final String _MODEL = "model";
  
  private String _defaultLabel = null;

  public TOCTreeNavigator()
  {
  }
  
  public void updateRequestState(Map data, Map reqParam, Map curState, OHWContext ctx)
  {
    String tocTreeState = (String)curState.get(_STATE);
    if (tocTreeState == null)
      tocTreeState = "";
    
    String selectedNode = (String)curState.get(_SELECTED);
    // selectedNode is passed as the tree's location, while the expanded list both seeds the tree
    // and drives getTreeNodes.
    data.put(_TREE_NODES, (new TOCTree(_roots, _topLevelName, selectedNode, ctx, tocTreeState)).getTreeNodes(tocTreeState));
  }

  /**
   * Display the content of the tree
   */
  public void displayNavigator(OHWContext context,
                               HttpServletRequest request,
                               HttpServletResponse response) throws IOException,
                                                             ServletException
  {
    UIXPageDispatcher d = UIXPageDispatcher.getInstance(context);
    d.forward(context, request, response, "/navigator/contents/tree_contents.uix");
  }

  public void updateState(
    Map state,
    Map reqParams,
    boolean fullRefresh)
  {
    updateParameter(state, reqParams, _STATE);
    
    if ("true".equals(getParamValue(reqParams, _SELACTION)))
    {
      updateParameter(state, reqParams, _SELECTED);
    }
    else if (fullRefresh)
    {
      state.remove(_SELECTED);
    }

    if (!fullRefresh)
    {
      // Both edits start from the state left by updateParameter above. If one request carries both
      // expand and collapse, the collapse result replaces the expand result.
      String preState = (String)state.get(_STATE);
      String expand = getParamValue(reqParams, _EXPANDED);
      if (expand != null && !"".equals(expand))
      {
        state.put(_STATE, TOCTree.addToTreeState(preState, expand));
        // Expanding or collapsing drops the current selection, even one just set through setSel in
        // the same request.
        state.remove(_SELECTED);
      }
      
      String collapse = getParamValue(reqParams, _COLLAPSED);
      if (collapse != null && !"".equals(collapse))
      {
        state.put(_STATE, TOCTree.removeFromTreeState(preState, collapse));
        state.remove(_SELECTED);
      }
      
    }

    validateState(state);
  }

  public void validateState(Map state)
  {
    String destination = (String)state.get(_STATE);
    // A whitespace-only state is removed so that it matches the empty initial state.
    if (destination != null && "".equals(destination.trim()))
    {
      state.remove(_STATE);
    }
  }


  public Map getInitialState()
  {
    return Collections.EMPTY_MAP; //initial state is represented by an absence of a destination.
  }
}
