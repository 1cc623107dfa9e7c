/*
 * Builds the one-level browse view of the contents tree for a single request. Given the roots and
 * a dotted destination such as "0.2.", it walks down to the focused node, records each step as a
 * breadcrumb, and splits that node's children into categories (nodes with children) and items
 * (leaves). The constructor does all the work, and the getters only read the resulting fields for
 * the page templates. Destinations are index paths in which each level's position is followed by a
 * period; getDestinationFromLocation produces them and getLocationFromDestination parses them
 * back.
 */
package oracle.help.web.navigator.tocNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.help.common.TopicTreeNode;
import oracle.help.web.util.StringUtils;

public class TOCBrowseTree
{
    /**
     * Breadcrumb nodes from the first level down to the focus, each carrying the destination that
     * reopens it.
     */
    private LinkedList _history = new LinkedList();
    private TopicTreeNode _focus = null;
    /**
     * These stay null rather than empty when no child of that kind exists, and the render getters
     * test for null.
     */
    private ArrayList _itemChildren = null;
    private ArrayList _categoryChildren = null;
    private BrowseTreeNode _topLevelNode = null;
    private static String _SEPERATOR = ".";
    public String _topLevelName = null;
    private BrowseTreeNode _topLevelHistory = null;

    public TOCBrowseTree(TopicTreeNode[] roots, String destination, String topLevelName, String selected) {
        if (roots == null || roots.length < 1 ) {
            throw new IllegalArgumentException("Roots is null or empty");
        }
        _topLevelName = topLevelName;
        _topLevelHistory = new BrowseTreeNode(topLevelName);
        List curRoots = Arrays.asList(roots);
        TopicTreeNode ttn;

        // Normalize to avoid showing navigation for top qualifier
        if (curRoots.size() == 1) {
            // With exactly one root, its label becomes the first breadcrumb and its children
            // become the browsed top level, so destination indexes count from those children.
            ttn = (TopicTreeNode)curRoots.get(0);
            _topLevelNode = new BrowseTreeNode(ttn.getTopic().getLabel());
            curRoots = ttn.getChildren();
        }

        List dest = null;

        if (destination != null  && !"".equals(destination))
        {
          // Destination is set
          dest = getLocationFromDestination(destination);

          // If there was something wrong with the destination
          if (dest == null) {
              // An unparsable destination falls back to the top level, as if none had been given.
              _catalogNode(curRoots, new ArrayList(), selected);
          } else {
              _setupLocation(dest, curRoots);
              // A first level that does not exist leaves no focus: the top level is shown.
              if (_focus == null) {
                  _catalogNode(curRoots, new ArrayList(), selected);
              } else {
                  // Children are cataloged under the full parsed path, so their destinations
                  // extend it: with dest [0, 2] the children get 0.2.0., 0.2.1. and so on.
                  _catalogNode(_focus.getChildren(), dest, selected);
              }
          }
        } else {
            // No destination, just catalog
            _catalogNode(curRoots, new ArrayList(), selected);
        }
    }

    //getter that are used by UIX tags.

    public boolean getRenderHistory()
    {
        return _history.size() > 0;
    }

    public List getHistory()
    {
        // The breadcrumbs are copied so that prepending the top entry never changes _history. That
        // entry is the single root's label when there is one, and otherwise a text-only node named
        // by topLevelName.
        LinkedList history = new LinkedList(_history);
        if (_topLevelNode != null)
        {
            // display _topLevelNode
            history.addFirst(_topLevelNode);
        } else {
            // instead of displaying anything just display _topLevelHistory
            history.addFirst(_topLevelHistory);
        }
        return history;
    }

    public boolean getRenderCategories()
    {
        return _categoryChildren != null;
    }

    public List getCategoriesData()
    {
        return _categoryChildren;
    }

    public boolean getRenderItems()
    {
        return _itemChildren != null;
    }

    public List getItemsData()
    {
        return _itemChildren;
    }

    public TopicTreeNode getTopLevelNode()
    {
        return _focus;
    }

    public String getTopLevelName()
    {
        // Inside the tree, the heading is the focused node's label. At the top level, it is the
        // single root's label or the configured name.
        if (_history.size() > 0)
        {
            return _focus.getTopic().getLabel();
        }
        else
        {
            if (_topLevelNode != null)
            {
                return (_topLevelNode.getText());
            }
            else
            {
                return (_topLevelName);
            }
        }
    }

    // static functions for conversion

    protected static String getDestinationFromLocation(List location)
    {
        Iterator locIter = location.iterator();
        StringBuffer dest = new StringBuffer();

        while (locIter.hasNext())
        {
            // Each index is followed by the separator, so [0, 2] becomes "0.2." with a trailing
            // period.
            dest.append(((Integer)locIter.next()).intValue());
            dest.append(_SEPERATOR);
        }

        return dest.toString();
    }

    protected static List getLocationFromDestination(String destination)
    {
        try
        {
            ArrayList loc = new ArrayList();
            String[] dest = StringUtils.splitString(destination, _SEPERATOR);

            for (int i = 0; i< dest.length; i++)
            {
                loc.add(new Integer(dest[i]));
            }

            return loc;
        }
        catch (NumberFormatException e)
        {
        }

        // This is reached only after a NumberFormatException: one non-numeric piece makes the
        // whole destination invalid, so callers get null rather than a partial path.
        return null;
    }

    // private functions

    private void _setupLocation(List location, List curRoots)
    {
        // The path is walked one index per level, adding a breadcrumb for each existing node. The
        // walk stops on an index past the end of the list (the get throws), on a null child, or on
        // a level with no children list. It then focuses the deepest node reached so far, which is
        // null when the first index already fails.
        TopicTreeNode ttn = null;
        Iterator locIter = location.iterator();
        List historyLocation = new ArrayList();

        while (locIter.hasNext())
        {
            Integer loc = (Integer)locIter.next();
            int locAsInt = loc;

            if (curRoots == null)      // If the value is no longer avaliable
            {
                _focus = ttn;

                return;
            }

            TopicTreeNode prevttn = ttn;

            try
            {
              ttn = (TopicTreeNode)curRoots.get(locAsInt);
            } catch (Exception e)
            {
              // If a location is non existant
              _focus = ttn;
              return;
            }

            if (ttn == null)       // If a location is non existant
            {
              _focus = prevttn;
              return;
            }

            historyLocation.add(loc);

            // A breadcrumb's destination covers only the levels consumed so far; for example, the
            // second step of [1, 3] gets "1.3.".
            String destination = getDestinationFromLocation(historyLocation);

            // add ttn to history;
            _history.add(new BrowseTreeNode(ttn, destination));

            curRoots = ttn.getChildren();
        }

        _focus = ttn;
    }

    private void _catalogNode(List children, List location, String currentSelectedDest)
    {
        if (children == null)
          return;

        Iterator iter = children.iterator();
        int childPos = 0;

        while (iter.hasNext())
        {
            // Each child gets its own copy of the parent path plus its position, so sibling
            // destinations never share a list.
            List curLoc = new ArrayList(location);

            curLoc.add(new Integer(childPos++));

            String destination = getDestinationFromLocation(curLoc);
            TopicTreeNode ttn = (TopicTreeNode)iter.next();

            // Nodes with children go to categories and leaves go to items, each group keeping the
            // original child order.
            if (ttn.hasChildren())
            {
                if (_categoryChildren == null)
                {
                    _categoryChildren = new ArrayList();
                }

                BrowseTreeNode ltn = new BrowseTreeNode(ttn, destination);
                _categoryChildren.add(ltn);
                
                // Selection is matched against the full destination string exactly, trailing
                // period included.
                if (destination != null && destination.equals(currentSelectedDest))
                {
                  ltn.setSelected();
                }
            }
            else
            {
                if (_itemChildren == null)
                {
                    _itemChildren = new ArrayList();
                }

                BrowseTreeNode ltn = new BrowseTreeNode(ttn, destination);
                _itemChildren.add(ltn);
                
                if (destination != null && destination.equals(currentSelectedDest))
                {
                  ltn.setSelected();
                }
            }
        }
    }
}
