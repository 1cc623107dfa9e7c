package oracle.help.web.navigator.tocNavigator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.util.StringUtils;

public class TOCTree {

  /**
   * The tree state holds several destinations joined by "-", for example "0.1.-2.". Each one names
   * an expanded path.
   */
  public static final String LIST_SEPERATOR = "-";

  private final TOCTreeNode _root;

  private final String _state;
  
  private static final Logger _LOGGER = Logger.getLogger(
      TOCTree.class.getName(),
      "oracle.help.web.uix.resource.LoggerBundle");
  
  public TOCTree(TopicTreeNode[] roots, String topLevelName, String loc, OHWContext context, String state) {
    _root = new TOCTreeNode(roots, topLevelName, loc, context, state);
    
    _state = state;
  }

  /**
   * Expands nodes along every path in destination. The result is a one-element list holding the
   * root.
   */
  public List getTreeNodes(String destination)
  {
    LinkedList[] location = _convertToListRepresentation(destination);

    _adjustTreeStructure(_root, location);

    return Collections.singletonList(_root);
  }
  
  public static String addToTreeState(String state, String add)
  {
    //If nothing in the state yet just return add.
    if (state == null || "".equals(state)) 
      return add;
    
    // Appends add unless state already contains it preceded by a separator.
    int indexOfAdd = state.indexOf(LIST_SEPERATOR + add);
    if (indexOfAdd == -1)
      return (state + LIST_SEPERATOR + add);
    
    return state;
  }
  
  public static String removeFromTreeState(String state, String remove)
  {
    //If nothing in the state yet just return nothing.
    if (state == null || "".equals(state)) 
      return "";
    
    String[] splitted = StringUtils.splitString(state, LIST_SEPERATOR);
    StringBuffer result = new StringBuffer(state.length());
    
    boolean nonFirstWasAdded = false;
    for (int i=0; i<splitted.length; i++)
    {
          
      // Drops every entry that starts with remove, so collapsing "1." also drops "1.3." and
      // "1.3.0.".
      if (!splitted[i].startsWith(remove))
      {
        if (nonFirstWasAdded)
          result.append(LIST_SEPERATOR);
        else
          nonFirstWasAdded = true;
        
        result.append(splitted[i]);
      }
    }
    
    // When nothing remains, the parent of remove is kept so the tree stays open above it. Removing
    // "0.2." from "0.2." gives "-0.". Removing a top-level entry such as "2." gives "".
    if (result.length() == 0)
    {
      // Currently working only for entries of the form "num1.num2.num3.", i.e. if you are removing
      // the last level. If you are removing from a higher level, the new state will have to 
      // include many entries of the form num1.num2., so you are unlikely to find their parent.
      int lastDot = remove.substring(0, remove.length() - 1).lastIndexOf('.');
      if (lastDot == -1) 
        return result.toString();
      
      String parentOfRemove = remove.substring(0, lastDot + 1);
      result.append(LIST_SEPERATOR + parentOfRemove);
      return result.toString();
    }

    return result.toString();
  }
  
  protected String getState ()
  {
    return _state;
  }

  private void _adjustTreeStructure(TOCTreeNode toAdjust, LinkedList[] location)
  {
    // A null location, from a state that did not parse, leaves the tree as built.
    if (location == null || location.length == 0 || !toAdjust.hasChildren())
    {
      return;
    }

    // Check if still have sub-tree to deal with.
    boolean hasSubTree = false;
    for (int i = 0; i < location.length; i++)
    {
      if (!location[i].isEmpty())
      {
        hasSubTree = true;
      }
      else
      {
        // Since location is a list, if the destination of the ith item in
        // location ends, its the node toAdjust.

        // Open it up
        toAdjust.setExpandable(TOCTreeNavigator._EXPANDED);
        // A path that ends here only expands this node and takes no part in further descent.
        location[i] = null; // We don't care about the empty parts.
      }
    }

    // We don't need to do any further recursion since the entire sub-tree has
    // completed.
    if (!hasSubTree)
    {
      return;
    }

    toAdjust.setExpandable(TOCTreeNavigator._EXPANDED);

    List children = toAdjust.getNodes();
    TOCTreeNode curChild;

    // Groups the remaining locations by the index of the child they descend into.
    HashMap sublocations = new HashMap(location.length);

    for (int i = 0; i < location.length; i++)
    {
      LinkedList curLoc = location[i];

      if (curLoc != null)
      {
        // Pull the value from the list.
        int curIndex = ((Integer)curLoc.removeFirst()).intValue();
        LinkedList indexedSublist = (LinkedList)sublocations.get(new Integer(curIndex));

        if (indexedSublist == null)
        {
          indexedSublist = new LinkedList();
        }

        indexedSublist.addLast(location[i]);
        sublocations.put(new Integer(curIndex), indexedSublist);
      }
    }

    for (Iterator locationsIter = sublocations.entrySet().iterator(); locationsIter.hasNext();)
    {
      Map.Entry curEntry = (Map.Entry)locationsIter.next();
      int curIndex = ((Integer)curEntry.getKey()).intValue();
      LinkedList linkedLoc = (LinkedList)curEntry.getValue();
      LinkedList[] subLoc = (LinkedList[])linkedLoc.toArray(new LinkedList[linkedLoc.size()]);

      curChild = (TOCTreeNode)children.get(curIndex);
      _adjustTreeStructure(curChild, subLoc);
    }
  }

  private static LinkedList[] _convertToListRepresentation(String destination)
  {
    try
    {
      String[] listArray = StringUtils.splitString(destination, LIST_SEPERATOR);

      LinkedList[] retArray = new LinkedList[listArray.length];

      for (int i = 0; i < listArray.length; i++)
      {
        // A bad entry makes getLocationFromDestination return null, and the LinkedList constructor
        // then throws. One bad entry therefore discards the whole state.
        retArray[i] = new LinkedList(TOCBrowseTree.getLocationFromDestination(listArray[i]));
      }

      return retArray;
    }
    // Null pointer might be thrown if the given destination is invalid in the
    // first place.
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return null;
    }
  }
}
