/* Stand-in for the shared help library's TopicTreeNode (not served by any registry): one node of
   a contents tree, a topic with its ordered child nodes. */
package oracle.help.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of a contents tree: a topic (a chapter or a page) and its child nodes in order.
 */
public class TopicTreeNode
{
  /**
   * Creates a node without children.
   * @param topic the node's topic, or null for an invisible root
   */
  public TopicTreeNode(Topic topic)
  {
    _topic = topic;
    _children = new ArrayList();
  }

  /**
   * @return the node's topic, or null for an invisible root
   */
  public Topic getTopic()
  {
    return _topic;
  }

  /**
   * @return the child nodes (TopicTreeNode) in order, read-only, or null for a leaf
   */
  public List getChildren()
  {
    if(_children.isEmpty())
      return null;
    return Collections.unmodifiableList(_children);
  }

  /**
   * @return true when the node has at least one child
   */
  public boolean hasChildren()
  {
    return !_children.isEmpty();
  }

  /**
   * @return the number of child nodes
   */
  public int getNumChildren()
  {
    return _children.size();
  }

  /**
   * @param index 0-based position of the child
   * @return the child at that position, or null when there is none
   */
  public TopicTreeNode getChildByIndex(int index)
  {
    if(index < 0 || index >= _children.size())
      return null;
    return (TopicTreeNode)_children.get(index);
  }

  /**
   * @return true when the node has a topic or children, so there is something to show or open
   */
  public boolean isTraversable()
  {
    return _topic != null || hasChildren();
  }

  /**
   * Appends a child node; used by the readers that build contents trees.
   * @param child the node to append
   */
  public void addChild(TopicTreeNode child)
  {
    _children.add(child);
  }

  /**
   * Removes all child nodes; used when a tree is rebuilt.
   */
  protected void removeAllChildren()
  {
    _children.clear();
  }

  private final Topic _topic;
  private final List _children;
}
