/*
 * Works out which table-of-contents navigators can locate the topic now shown in the browser, and
 * where in each tree that topic sits. The constructor reads the topic id or file from the
 * navigator state; for a non-empty id it prefers the URL the library maps it to. It then keeps
 * only navigators whose real navigator is a ResolvableTOCNavigator. For each one whose resolver is
 * resolvable, it records a TOCContextBean and, when the topic is found, the current topic plus the
 * next and previous siblings under its parent. Every result is set during construction and only
 * read afterwards through the accessors.
 */
package oracle.help.web.navigator.viewTopic;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.tocNavigator.ResolvableTOCNavigator;
import oracle.help.web.navigator.tocNavigator.TOCResolver;
import oracle.help.web.util.OHWUtils;

/**
 * Figures out what TOC contexts (if any) are available given a topic in
 * the browser window.
 */
public class TOCContextLocator {

  private final List _tocContexts;

  private Topic _nextTopic = null;
  private Topic _prevTopic = null;
  private Topic _curTopic = null;

  private boolean _supportsResolving = false;

  public TOCContextLocator(OHWContext context) {

    // Try to figure out the current topic!
    Map reqParams = context.getNav().getState();
    String topicId = (String)reqParams.get(ViewTopicNavigator.PARAM_TOPIC_ID);
    String topicUrl = (String)
      reqParams.get(ViewTopicNavigator.PARAM_TOPIC_FILE);

    if(topicId != null && !"".equals(topicId)) {
      // we've got a topic id
      URL url = context.getLibrary().mapIDToURL(topicId);
      // A null URL leaves topicUrl as the raw file parameter from the state, so an id the library
      // cannot map falls back to the file.
      if(url != null) {
        // ok we've got a link, so use the URL from that
        topicUrl = OHWUtils.encodeByContentLocation(
          context.getPerLocaleConfiguration(),
          url.toExternalForm()
        );
      }
    }

    // ok let's see what TOC related contexts we can find...
    List navigators =
      context.getCurrentNavigatorSet().getNavigators();

    List beans = new LinkedList();

    Object temp = null;
    Iterator it = navigators.iterator();
    while(it.hasNext()) {

      temp = it.next();
      if(temp instanceof NavigatorBean) {
        NavigatorBean bean = (NavigatorBean)temp;
        OHWNavigator nav = bean.getRealNavigator();
        if(nav instanceof ResolvableTOCNavigator) {
          // ok we support TOC Resolution for this Navigator
          int nodeId = bean.getId();
          beans.add(new ContentsNavigatorBean(nav, nodeId));
        }
      }

    }

    List contexts = new LinkedList();

    it = beans.iterator();
    while(it.hasNext()) {

      ContentsNavigatorBean tocNav = (ContentsNavigatorBean)it.next();

      ResolvableTOCNavigator nav = (ResolvableTOCNavigator)
        tocNav.getNavigator();

      String contentName = nav.getLabel();
      TOCResolver resolver = nav.getTOCResolver();

      if(!resolver.isResolvable()) {
        // doesn't support resolving, skip
        continue;
      }

      // Set as soon as any resolver is resolvable, even if the topic is not found in that tree.
      _supportsResolving = true;

      String dest = null;

      TOCResolver.TOCNodeContext tocNodeContext =
        resolver.getContextFromPath(topicUrl);

      String showOnClick = null;

      // The current, next and previous topics are overwritten by each later navigator that finds
      // the topic, so the last match wins; a later match with no neighbour keeps the earlier
      // navigator's value.
      if(tocNodeContext != null) {

        _curTopic = tocNodeContext.getNode().getTopic();

        showOnClick =
          resolver.getDestinationFromNode(tocNodeContext.getNode());

        TopicTreeNode parent = tocNodeContext.getParent();

        if(parent != null) {
          dest = resolver.getDestinationFromNode(parent);
        }

        // OK HERE WE CAN SET NEXT AND PREV TOPIC POINTERS
        int pos = tocNodeContext.getLocation();

        // Neighbours are picked by position among the parent's children; with 4 children and pos
        // 2, next is index 3 and previous is index 1, while pos 3 gives no next. A node without a
        // parent gets neither.
        if(parent != null && pos < (parent.getNumChildren()-1)) {
          TopicTreeNode node = parent.getChildByIndex(pos+1);
          if(node != null && node.getTopic() != null) {
            _nextTopic = node.getTopic();
          }
        }

        if(parent != null && pos > 0) {
          TopicTreeNode node = parent.getChildByIndex(pos-1);
          if(node != null && node.getTopic() != null) {
            _prevTopic = node.getTopic();
          }
        }

      }

      // A bean is added for every resolvable navigator; dest stays null when the topic was not
      // found or has no parent, which makes getDisabled return true.
      contexts.add(
        new TOCContextBean(contentName, dest, tocNav.getId(), showOnClick)
      );

    }

    _tocContexts = contexts;

  }


  // INSTANCE ACCESSOR METHODS

  public boolean supportsResolving() {
    return _supportsResolving;
  }


  public List getContexts() {
    return _tocContexts;
  }


  public Topic getNextTopic() {
    return _nextTopic;
  }


  public Topic getPreviousTopic() {
    return _prevTopic;
  }


  public Topic getCurrentTopic() {
    return _curTopic;
  }

  // INNER CLASS

  public static class ContentsNavigatorBean {

    /**
     * Pairs the navigator with the id of the NavigatorBean it came from, which later becomes the
     * TOCContextBean's navigator id.
     */
    private final OHWNavigator _nav;
    private final int _navId;

    public ContentsNavigatorBean(OHWNavigator nav, int navId) {
      _nav = nav;
      _navId = navId;
    }


    public OHWNavigator getNavigator() { return _nav; }
    public int getId() { return _navId; }

  }

  /**
   * Holds one navigator's label, its parent destination, its id and the destination of the matched
   * node, exposed as the selected node.
   */
  public static class TOCContextBean {

    private final String _contents;
    private final String _destination;
    private final int _navId;
    private final String _selected;

    public TOCContextBean(
      String contents,
      String destination,
      int navId,
      String selected
   ) {
      _contents = contents;
      _destination = destination;
      _navId = navId;
      _selected = selected;
    }


    public String getContentsName() { return _contents; }
    public String getSelectedNode() { return _selected; }
    public String getDestination() { return _destination; }

    public boolean getDisabled() {
      return _destination == null;
    }

    public int getNavId() { return _navId; }

  }

}
