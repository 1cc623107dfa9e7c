package oracle.help.web.navigator.tocNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;

/**
 * This class analyse the navigator model and provides resolution information to the UIX
 * navigator pages
 * 
 */
public class TOCResolver
{

  // who are the ancestors and what is the position of a node in the tree.
  private HashMap _nodeToDest = new HashMap();
  /**
   * Keys are topic URLs with any anchor removed. Values hold the node, its parent and its index
   * among its siblings. A later node with the same URL path overwrites an earlier one.
   */
  private HashMap _urlToTopic = new HashMap();
  /**
   * Maps chapter label to destination. Duplicate labels keep the last one indexed.
   */
  private HashMap _chapterNodes = new HashMap();
  private int _rootsLength = 0;

  // set if we can draw the contents.xml in a tree structure.
  private boolean _canResolve = false;

  /**
   * Returns the TocNodeContext node for a given path.
   * 
   * @param path
   *          currently in the content frame
   * @return The TocNodeContext node for a given path.
   */
  public TOCNodeContext getContextFromPath(String path)
  {
    return (TOCNodeContext)_urlToTopic.get(path);
  }

  /**
   * Returns a string representation of the specified node.
   * 
   * @param ttn
   *          a node in the tree
   * @return the string representation in the forms of "0.1.2"
   */
  public String getDestinationFromNode(TopicTreeNode ttn)
  {
    return (String)_nodeToDest.get(ttn);
  }

  /**
   * Indicate if the indexed TOC has more than one root.
   * 
   * @return true if more than one root was indexed.
   */
  public boolean hasMultipleRoots()
  {
    return _rootsLength > 1;
  }

  /**
   * Returns a Map that maps between a chapter name and the corresponding node destination string.
   * 
   * @return a Map that maps between a chapter name and the corresponding node destination string
   */
  public Map getTopLevelChaptersMap()
  {
    return _chapterNodes;
  }

  /**
   * Return true if we can handle the content.xml displaying data
   * 
   * @return true if we can handle the content.xml displaying data
   */
  public boolean isResolvable()
  {
    return _canResolve;
  }

  /** ========================= Indexer ============================= */

  /**
   * Indexes the TOC tree and saves certain data needed in case of enabled accessibility.
   * 
   * @param roots
   *          the entry node from which to start indexing
   * @param configuration
   *          PerLocaleConfiguration
   */
  protected void indexTopicTree(TopicTreeNode[] roots, PerLocaleConfiguration configuration)
  {

    if (roots.length > 0)
    {
      for (int i = 0; i < roots.length; i++)
      {
        TopicTreeNode ttn = roots[i];

        // Only traversable roots are indexed. _canResolve becomes true as soon as one is found.
        if (ttn.isTraversable())
        {
          _canResolve = true;
          if (ttn != null)
          {
            List location = new ArrayList();

            // With several roots the root index is part of the location.
            if (roots.length > 1)
            {
              location.add(new Integer(i));
            }

            _indexTopicTreeNode(ttn, location, configuration, true, roots.length == 1);
          }
        }
      }
    }

    _rootsLength = roots.length;
  }

  /**
   * Indexes a TOC tree node.
   * 
   * @param ttn
   *          the entry node from which to start indexing
   * @param location
   *          a List that contains the position of the given node within the TOC tree
   * @param configuration
   *          PerLocaleConfiguration
   * @param topLevel
   *          true if and only if the given node is at the top level
   * @param singleRoot
   *          true if the given node is the only root
   */
  private void _indexTopicTreeNode(TopicTreeNode ttn,
                                    List location,
                                    PerLocaleConfiguration configuration,
                                    boolean topLevel,
                                    boolean singleRoot)
  {
    // For example, location [0,2] gives "0.2.".
    String destination = TOCBrowseTree.getDestinationFromLocation(location);

    _nodeToDest.put(ttn, destination);

    // Has no children, this is a leaf node is the contents.xml tree.
    if (!ttn.hasChildren()) return;

    List children = ttn.getChildren();
    int curIndex = 0;
    boolean hasChildren = false;
    TopicTreeNode curTtn;

    // Go through each child of a node and indexes them
    for (Iterator iter = children.iterator(); iter.hasNext();)
    {

      hasChildren = true;
      List curLoc = new ArrayList(location);
      curTtn = (TopicTreeNode)iter.next();

      // Caches the URL
      String URL = null;

      // Retrieves the destination
      try
      {
        // Any failure along this chain, such as a topic without a target, leaves the node unmapped
        // but does not stop indexing.
        URL = curTtn.getTopic().getTarget().getURL().toExternalForm();

        // Encodes using the right encoding.
        URL = OHWUtils.encodeByContentLocation(configuration, URL);
      }
      catch (Exception e)
      {
        // Nodes without a usable URL are not mapped.
      }

      // If there's a URL it maps it.
      if (URL != null)
      {
        String URLPath = _getTopicPortionOfUrl(URL);
        _urlToTopic.put(URLPath, new TOCNodeContext(curTtn, ttn, curIndex));
      }

      curLoc.add(new Integer(curIndex++));

      // singleRoot is passed as topLevel. With one root, its direct children are the top level.
      // With several roots, only the roots are.
      _indexTopicTreeNode(curTtn, curLoc, configuration, singleRoot, false);
    }

    // Only add the roots that has children.
    if (hasChildren && topLevel && !singleRoot)
    {
      Topic t = ttn.getTopic();

      if (t != null) _chapterNodes.put(t.getLabel(), destination);
    }
  }

  private String _getTopicPortionOfUrl(String URL)
  {

    if (URL == null) return null;

    // Return the path without any anchors.
    return StringUtils.splitString(URL, "#")[0];
  }

  /*
   * =========================================================================================
   * Context node holder.
   */
  /**
   * This class identifies the location in the tree of a particular TOC node.
   */
  public static final class TOCNodeContext
  {

    private final TopicTreeNode _node;
    private final TopicTreeNode _parent;
    private final int _loc;

    public TOCNodeContext(TopicTreeNode node, TopicTreeNode parent, int loc)
    {
      _node = node;
      _parent = parent;
      _loc = loc;
    }

    public final TopicTreeNode getParent()
    {
      return _parent;
    }

    public final TopicTreeNode getNode()
    {
      return _node;
    }

    public final int getLocation()
    {
      return _loc;
    }

  }

}
