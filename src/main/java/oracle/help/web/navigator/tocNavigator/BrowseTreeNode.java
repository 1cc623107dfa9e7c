package oracle.help.web.navigator.tocNavigator;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;

/**
 * Class that represents a Node in the TOC tree.
 *
 */
public class BrowseTreeNode
{
  /** underlying TOC node **/
  private final TopicTreeNode _node;

  /** representation of this node in a destination string **/
  private final String _destination;

  /** text for this node **/
  private final String _text;

  /** indicates if this node was 'selected' (and rendered in 'selection group' **/
  private boolean _selected = false; //false by default

  /**
   * Create a new BrowseTreeNode encapsulating a Topic representation
   * @param node TopicTreeNode to delegate most other calls to
   * @param destination destination string of this node
   */
  public BrowseTreeNode(TopicTreeNode node, String destination)
  {
    _node = node;
    _destination = destination;
    // getTopic dereferences _node, so this constructor needs a non-null node. A node without a
    // topic gets null text.
    Topic t = getTopic();
    if (t == null)
    {
      _text = null;
    }
    else
    {
      _text = t.getLabel();
    }
  }


  /**
   * Creates a node that isn't backed by a TopicTreeNode. This is used for root nodes, etc.
   * @param txt text attached to this node
   */
  protected BrowseTreeNode(String txt)
  {
    // Nodes built here have no backing node, so getTopic on them throws NullPointerException. Only
    // getText and the null destination are usable.
    _text = txt;
    _node = null;
    _destination = null;
  }


  public String getText()
  {
    return _text;
  }

  public Topic getTopic()
  {
    return _node.getTopic();
  }

  /**
   * Returns a string representation of this node's position in the root set tree.
   * @return destination string for this node
   */
  public String getDestination()
  {
    return _destination;
  }

  /**
   * Marks this node as having been selected by the client, and being rendered as such
   */
  public void setSelected()
  {
    // Selection is one-way: nothing clears it once set.
    _selected = true;
  }


  /**
   * Returns true if the node is 'selected'
   * @return true if the node is 'selected'
   */
  public boolean getSelected()
  {
    return _selected;
  }
}
