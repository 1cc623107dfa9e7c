/* Stand-in for the shared help library's MergingTopicTreeNode (not served by any registry): the
   invisible root of a contents tree that merges the contents files of several views. */
package oracle.help.common.navigator.tocNavigator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.help.common.Target;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;
import oracle.help.common.XMLFiles;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The invisible root of a contents tree built from the contents files of several views. A
 * contents file is <code>&lt;toc&gt;&lt;tocitem text=".." target="id"&gt;...&lt;/tocitem&gt;
 * &lt;/toc&gt;</code>; each tocitem becomes a node whose topic has the item's text as label and,
 * when the target id is in the view's map, that URL as target (otherwise no target). Top-level
 * items of later views that have the label of an existing top-level node and no conflicting
 * target (equal URLs, or one side without a target) join that node: their children are appended
 * to its children. The root has no topic.
 */
public class MergingTopicTreeNode extends TopicTreeNode
{
  /**
   * Creates an empty root.
   */
  public MergingTopicTreeNode()
  {
    super(null);
    _views = new LinkedHashMap();
  }

  /**
   * Reads the view's contents file and merges its items into the tree. An unreadable file is
   * logged and adds nothing.
   * @param view a contents view; its data is the contents file, its map resolves targets
   */
  public synchronized void addView(View view)
  {
    _views.put(view, _readView(view));
    _rebuild();
  }

  /**
   * Takes the view's items out of the tree again by rebuilding it from the remaining views.
   * @param view a view given to addView before
   */
  public synchronized void removeView(View view)
  {
    _views.remove(view);
    _rebuild();
  }

  /**
   * Unlike other nodes, the root answers an empty list rather than null when it has no
   * children, so that callers can always size their list of top-level nodes.
   * @return the top-level nodes (TopicTreeNode) in order, read-only, never null
   */
  public List getChildren()
  {
    List children = super.getChildren();
    if(children == null)
      return Collections.EMPTY_LIST;
    return children;
  }

  /**
   * Clears the tree and merges the top-level items of all views in the order they were added.
   */
  private void _rebuild()
  {
    // Each group is one merged top-level node: its label, its target and its children so far.
    List groups = new ArrayList();
    for(Iterator views = _views.values().iterator(); views.hasNext();)
    {
      for(Iterator items = ((List)views.next()).iterator(); items.hasNext();)
      {
        TopicTreeNode item = (TopicTreeNode)items.next();
        _Group group = _findGroup(groups, item.getTopic());
        if(group == null)
        {
          group = new _Group(item.getTopic());
          groups.add(group);
        }
        else if(group._topic.getTarget() == null)
        {
          // The side with a target gives the merged node its target.
          group._topic = item.getTopic();
        }
        for(int i = 0; i < item.getNumChildren(); i++)
          group._children.add(item.getChildByIndex(i));
      }
    }
    removeAllChildren();
    for(Iterator it = groups.iterator(); it.hasNext();)
    {
      _Group group = (_Group)it.next();
      TopicTreeNode node = new TopicTreeNode(group._topic);
      for(Iterator kids = group._children.iterator(); kids.hasNext();)
        node.addChild((TopicTreeNode)kids.next());
      addChild(node);
    }
  }

  /**
   * @return the group that a top-level item with this topic joins, or null for a new one
   */
  private static _Group _findGroup(List groups, Topic topic)
  {
    for(Iterator it = groups.iterator(); it.hasNext();)
    {
      _Group group = (_Group)it.next();
      String label = group._topic.getLabel();
      if(label != null && label.equals(topic.getLabel())
         && !_conflict(group._topic.getTarget(), topic.getTarget()))
        return group;
    }
    return null;
  }

  /**
   * @return true when both targets exist and point at different URLs
   */
  private static boolean _conflict(Target a, Target b)
  {
    if(a == null || b == null)
      return false;
    try
    {
      URL ua = a.getURL();
      URL ub = b.getURL();
      if(ua == null || ub == null)
        return false;
      return !ua.toExternalForm().equals(ub.toExternalForm());
    }
    catch(MalformedURLException e)
    {
      return true;
    }
  }

  /**
   * Reads a view's contents file into its top-level nodes.
   * @return the top-level nodes, empty when the file cannot be read
   */
  private static List _readView(View view)
  {
    List roots = new ArrayList();
    Document doc = XMLFiles.parse(view.getData(), "contents file", _LOGGER);
    if(doc != null)
      _readItems(doc.getDocumentElement(), view.getMap(), null, roots);
    return roots;
  }

  /**
   * Turns the tocitem children of an element into nodes, added to the parent node or, at the
   * top level, to the list of roots.
   */
  private static void _readItems(Element element, Map idMap, TopicTreeNode parent, List roots)
  {
    for(Element item : XMLFiles.children(element, "tocitem"))
    {
      String id = item.getAttribute("target");
      Target target = (id.length() == 0) ? null :
        XMLFiles.target(idMap, id, "Contents item " + item.getAttribute("text"), _LOGGER);
      TopicTreeNode node = new TopicTreeNode(new Topic(item.getAttribute("text"), target));
      _readItems(item, idMap, node, roots);
      if(parent == null)
        roots.add(node);
      else
        parent.addChild(node);
    }
  }

  /**
   * A merged top-level node while the tree is rebuilt.
   */
  private static final class _Group
  {
    _Group(Topic topic)
    {
      _topic = topic;
    }

    private Topic _topic;
    private final List _children = new ArrayList();
  }

  /** The views added so far, each with its top-level nodes, in the order they were added. */
  private final Map _views;
  private static final Logger _LOGGER = Logger.getLogger(MergingTopicTreeNode.class.getName());
}
