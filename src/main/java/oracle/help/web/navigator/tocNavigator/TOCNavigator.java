/*
 * Drives the single-level contents page. updateState copies the destination and, when the request
 * asks, the selected node into the navigator's stored state. updateRequestState then builds a
 * TOCBrowseTree from the destination parameter and the stored selection, and puts it in the page
 * data under the browse key. The initial state is an empty destination, and validateState restores
 * that value whenever it is missing.
 */
package oracle.help.web.navigator.tocNavigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;

public class TOCNavigator extends ResolvableTOCNavigator
{
  private static final String _DESTINATION   = "destination";
  private static final String _BROWSE_NODE   = "browse";
  private static final String _LOCALE        = "locale";

  private static final Map _INITIAL_STATE;

  static
  {
    HashMap initialState = new HashMap();
    initialState.put(_DESTINATION, "");
    // The map is unmodifiable, so a put on the map returned by getInitialState throws.
    _INITIAL_STATE = Collections.unmodifiableMap(initialState);
  }

  public TOCNavigator()
  {
  }

  public void updateRequestState(Map data, Map reqParam, Map curState)
  {
    String selectedNode = (String)curState.get(_SELECTED);
    // The destination comes from the request parameters while the selection comes from the stored
    // state, so a selection carries over between requests until updateState clears it.
    String destination = getParamValue(reqParam, _DESTINATION);

    data.put(_BROWSE_NODE, new TOCBrowseTree(_roots, destination, _topLevelName, selectedNode));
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
    d.forward(context, request, response, "/navigator/contents/contents.uix");
  }

  public void updateState(
    Map state,
    Map reqParams,
    boolean fullRefresh)
  {
    updateParameter(state, reqParams, _DESTINATION);

    // A selection is recorded only when the request carries setSel=true. Otherwise, a full refresh
    // forgets the previous selection and a partial refresh keeps it.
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
      // update the locale in the state
      String localeString = getParamValue(reqParams, _LOCALE);
      // On a partial refresh, a missing locale parameter clears the stored locale instead of
      // keeping the old value.
      if (localeString != null)
      {
        state.put(_LOCALE, localeString);
      }
      else
      {
        state.remove(_LOCALE);
      }
    }

    validateState(state);
  }

  public void validateState(Map state)
  {
    String destination = (String)state.get(_DESTINATION);
    if (destination == null)
    {
      state.put(_DESTINATION, "");
    }
  }


  public List getTopLevelChapterLinkHelpItems(OHWContext context, int tabIndex)
  {
    // Description of each link.
    String detailPattern = "Chapter";
    
    // One link per top level chapter, pointing at its destination
    List linkHelpItems = new ArrayList();
    Map topLevelChaptersMap = getTOCResolver().getTopLevelChaptersMap();
    // When there are no chapters, the method returns null rather than an empty list.
    if (topLevelChaptersMap.isEmpty()) return null;
    
    for (Iterator iterator = topLevelChaptersMap.entrySet().iterator(); iterator.hasNext();)
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      // Each link is labelled with the chapter name and points at destination= followed by that
      // chapter's dotted destination string.
      linkHelpItems.add(AccessibilityUtils.generateLinkHelpItemForNavigator(
          context, (String)entry.getKey(), detailPattern,
          "destination=" + (String)entry.getValue(), tabIndex));
    }
    return linkHelpItems;
  }
  

  public Map getInitialState()
  {
    return _INITIAL_STATE;
  }

  /**
   * Returns the current TOC navigator state as string.
   * */
  public String getCurrentStateAsString(Map curState)
  {
    TOCBrowseTree btree = (TOCBrowseTree)curState.get(_BROWSE_NODE);
    if (btree == null)
    {
      return null;
    } else 
    {
      return btree.getTopLevelName();
    }
  }
}
