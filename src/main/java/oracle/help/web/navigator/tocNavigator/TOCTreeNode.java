package oracle.help.web.navigator.tocNavigator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.UIXOHWUtils;

/**
 * Tree model for the contents view; each node carries a dotted index path such as "0.2." that is
 * matched against the selected destination and sent back in expand and collapse links.
 */
public class TOCTreeNode {

  // expansion state
  private String _expandState = null;

  // used if this node is a dynamic node (ex: for multi book)
  private final boolean _fakeNode;
  private final boolean _topLevelNode;
  private final List _fakeChildren;

  // cache of children returned by getNodes()
  private List _children = null;

  // used if this node corresponds to a topic tree node
  private final TopicTreeNode _topicTreeNode;

  private final String _topLevelNodeLabel;

  // dotted path of child indexes from the top level node
  private final String _location;

  private String _chapterIcon = null;
  private String _topicIcon = null;

  private boolean _selected = false;

  private final String _selectedDest;

  private final OHWContext _context;

  private final String _state;

  public TOCTreeNode(
    TopicTreeNode[] nodes,
    String label,
    String selectedDest,
    OHWContext context,
    String state
  ) {

    _context = context;

    _state = state;

    // A zero-length array also takes the else branch and yields a dynamic top node with an empty
    // child list.
    if(nodes.length == 1) {

      // a single root: wrap that node directly
      _fakeNode = false;
      _fakeChildren = null;

      _topicTreeNode = nodes[0];
      _topLevelNodeLabel = null;

    } else {

      // several roots: create a dynamic top level node with the given label
      _fakeNode = true;

      // Each root gets location idx + "." (e.g. "1." for the second root), the same form
      // getNodes() builds below a real node.
      _fakeChildren = new LinkedList();
      // create the top level
      for(int idx = 0; idx < nodes.length; ++idx) {
        // track the state
        _fakeChildren.add(
          new TOCTreeNode(nodes[idx], idx+".", selectedDest, context, state)
        );
      }

      // it has no topic
      _topicTreeNode = null;
      _topLevelNodeLabel = label;

    }

    _topLevelNode = true;
    // The empty location makes children's paths start directly with their index, e.g. "0.".
    _location = "";
    _selectedDest = selectedDest;

  }


  /**
   * private constructor used to create children of this node
   */
  private TOCTreeNode(
    TopicTreeNode node,
    String location,
    String selectedDest,
    OHWContext context,
    String state
  ) {

    _context = context;

    // non-dynamic!
    _fakeNode = false;
    _fakeChildren = null;

    // initialize the values
    _topicTreeNode = node;
    _topLevelNodeLabel = null;
    _topLevelNode = false;
    _location = location;
    _selectedDest = selectedDest;
    _state = state;

  }

  /**
   * @return true if this is the selected node
   */
  public boolean getSelected() {
    // An exact match of the dotted path; a null selectedDest never matches.
    return _location.equals(_selectedDest);
  }


  /**
   * @return "expanded" if this node is open,
   *         "collapsed" if it is closed,
   *         "no" if it cannot be expanded
   */
  public String getExpandable() {
    // This takes precedence over any state set through setExpandable.
    if(_topLevelNode) {
      // this node is definitely always expanded
      return "expanded";
    }
    if(_expandState != null) {
      return _expandState;
    }
    // _topicTreeNode is non-null here, because only the dynamic node lacks a topic and it is
    // always top level.
    if(_topicTreeNode.hasChildren()) {
      return "collapsed";
    }

    return "no";
  }


  public void setExpandable(String expandable) {
    _expandState = expandable;
  }


  public String getText() {
    if(_fakeNode) {
      return _topLevelNodeLabel;
    }
    return _topicTreeNode.getTopic().getLabel();
  }


  public String getIcon() {
    if(hasChildren()) {
      return _chapterIcon;
    }
    return _topicIcon;
  }


  public String getIconShortDesc() {
    return getText();
  }


  /**
   * always null
   */
  public String getDestination() {
    return null;
  }


  /**
   * null if this is a dynamic top level node
   */
  public Topic getTopic() {
    if(_fakeNode) {
      return null;
    }
    return _topicTreeNode.getTopic();
  }


  /**
   * null if no children nodes
   */
  public List getNodes() {

    // An empty list is still non-null, so a dynamic node always reports hasChildren().
    if(_fakeNode) {
      return _fakeChildren;
    }

    // cached children?
    if(_children != null) {
      return _children;
    }

    // no children? return null
    if(!_topicTreeNode.hasChildren()) {
      return null;
    }

    // iterate children
    Iterator kids = _topicTreeNode.getChildren().iterator();

    // create _children on demand
    List children = new LinkedList();
    // Paths extend the parent's path, e.g. parent "0.2." gives "0.2.0.", "0.2.1.", and the
    // trailing dot keeps the concatenation unambiguous.
    int idx = 0;
    while(kids.hasNext()) {
      // create children
      TopicTreeNode child = (TopicTreeNode)kids.next();
      // track location
      children.add(
        new TOCTreeNode(
          child,
          _location + (idx++) + ".",
          _selectedDest, // to support getSelected
          _context,
          _state
        )
      );
    }
    // Children are built once and then reused, so expand states and icons set on them persist for
    // later calls.
    _children = children;
    return children;
  }


  /**
   * null for top level element(s)
   */
  public String getExpandDestination() {
    if(_topLevelNode) {
      return null;
    }
    Map params = UIXOHWUtils.getStandardParameters(_context);
    // The location string identifies which node to open when the link comes back.
    params.put("expanded", _location);
    params.put("destination", _state);
    return _context.getFullServletPath() +
           LinkUtils.generateStaticPath(params);
  }


  /**
   * null for top level element(s)
   */
  public String getCollapseDestination() {
    if(_topLevelNode) {
      return null;
    }
    Map params = UIXOHWUtils.getStandardParameters(_context);
    params.put("collapsed", _location);
    params.put("destination", _state);
    return _context.getFullServletPath() +
           LinkUtils.generateStaticPath(params);
  }


  /**
   * false for a leaf, where getNodes() returns null
   */
  public boolean hasChildren() {
    return getNodes() != null;
  }


  /**
   * sets the icons of this node and of all its descendants
   */
  public void setIcons(String chapterIcon, String topicIcon) {

    _chapterIcon = chapterIcon;
    _topicIcon = topicIcon;

    // getNodes() creates and caches every child, so this call builds the whole subtree below this
    // node.
    List treeNodes = getNodes();
    if(treeNodes == null) {
      return;
    }

    // iterate treenodes of this node
    Iterator it = treeNodes.iterator();
    while(it.hasNext()) {
      // set icons for children nodes
      TOCTreeNode node = (TOCTreeNode)it.next();
      node.setIcons(chapterIcon, topicIcon);
    }

  }

}
