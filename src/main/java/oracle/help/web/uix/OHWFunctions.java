package oracle.help.web.uix;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.collection.Parameter;
import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.config.DefaultLocaleInfo;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.data.LinkBean;
import oracle.help.web.navigator.tocNavigator.TOCTreeNode;
import oracle.help.web.state.UserState;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/**
 * A customized OHWFunctions
 * This delegates to UIXOHWUtils and provides extra OHWFunction-related
 * functionality.
 */
public class OHWFunctions
{
  /**
   * Returns length of given list.
   * @param list list to return the size of.
   * @return length of list, or 0 if null
   */
  public static int length(List list)
  {
    // A null list counts as empty, so callers need no null check.
    return list==null?0:list.size();
  }

  /**
   * Generates an action link with the given paramDetail.
   * The link will have the same params as the current one the user
   * is using, but it will be modified by the paramName-paramValue
   * pair.
   * @param context the OHW UIX context
   * @param paramName the parameter name to define in the link
   * @param paramValue the value to use.
   * @return A String containing a calculated action link.
   */
  public static String simpleActionLink(OHWContext context,
                                         String paramName,
                                         String paramValue)
  {
    // Get the Usual Params
    Map paramMap = UIXOHWUtils.getStandardParameters(context);

    // append the param detail
    paramMap.put(paramName,paramValue);

    // generate the link
    String link =
      context.getFullServletPath()+
      LinkUtils.generateStaticPath(paramMap);

    // The link is the full servlet path followed by the static path built from the merged
    // parameters.
    return link;


  }

  /**
   * (for Topics Navigator) Generates an action link with the given paramDetail.
   * The link will have the same params as the current one the user
   * is using, but it will be modified by the paramName-paramValue
   * pairs.
   * @param context the OHW UIX context
   * @param paramName1 parameter name to define in the link
   * @param paramValue1 value to use.
   * @param paramName2 parameter name to define in the link
   * @param paramValue2 value to use.
   * @return A String containing a calculated action link.
   */
  public static String dualActionLink(OHWContext context,
                                         String paramName1,
                                         String paramValue1,
                                         String paramName2,
                                         String paramValue2)
  {
    // Get the Usual Params
    Map paramMap = UIXOHWUtils.getStandardParameters(context);

    // append the param detail
    paramMap.put(paramName1,paramValue1);
    // Puts run in order, so if both names are equal the second value wins.
    paramMap.put(paramName2,paramValue2);

    // generate the link
    String link =
      context.getFullServletPath()+
      LinkUtils.generateStaticPath(paramMap);

    return link;
  }

  /**
   * Generates an action link with the given paramDetail.
   * The link will have the same params as the current one the user
   * is using, but it will be modified by the paramName-paramValue
   * pairs.
   * @param context the OHW UIX context
   * @param paramName1 parameter name to define in the link
   * @param paramValue1 value to use.
   * @param paramName2 parameter name to define in the link
   * @param paramValue2 value to use.
   * @param paramName3 parameter name to define in the link
   * @param paramValue3 value to use.
   * @return A String containing a calculated action link.
   */
  public static String triActionLink(OHWContext context,
                                         String paramName1,
                                         String paramValue1,
                                         String paramName2,
                                         String paramValue2,
                                         String paramName3,
                                         String paramValue3)
  {
    // Get the Usual Params
    Map paramMap = UIXOHWUtils.getStandardParameters(context);

    // append the given params
    paramMap.put(paramName1,paramValue1);
    // Later pairs override earlier ones and any standard parameter of the same name.
    paramMap.put(paramName2,paramValue2);
    paramMap.put(paramName3,paramValue3);

    // generate the link
    String link =
      context.getFullServletPath()+
      LinkUtils.generateStaticPath(paramMap);

    return link;
  }

  /**
   *
   * @param context OHWContext
   * @param topic   target topic to display
   * @return the viewTopicAction built for the given topic's target, or null
   *  if the topic has no target
   */
  public static ClientAction viewTopicAction(
                               OHWContext context,
                               Topic topic)
  {
    // obtain parameter map for the given topic
    Map paramMap = generateViewTopicParameterMap(context,topic);

    if (paramMap==null) {
      // A null topic or a topic without a target yields no action.
      return null;
    } else {
      // convert the params map to ClientAction parameters
      FireAction ca = new OHWClientAction("switchNavigator",true);
      // Each map entry becomes one Parameter; keys and values must be Strings or the casts fail.
      ArrayList params = new ArrayList(paramMap.size());
      Iterator   keys = paramMap.entrySet().iterator();
      while (keys.hasNext()) {
          Map.Entry entry = (Map.Entry)keys.next();
          Parameter param = new Parameter();
          param.setKey((String)entry.getKey());
          param.setValue((String)entry.getValue());
          params.add(param);
        }
      Parameter[] parameters =
          (Parameter[]) params.toArray(new Parameter[params.size()]);
      // The action carries the same parameters that viewTopicLink would put into a URL.
      ca.setParameters(parameters);
      return ca;
    }
  }

  /**
   *
   * @param context OHWContext
   * @param topic   target topic to display
   * @return viewTopicLinkForTopic URL for the given topic's target (null if
   *  it cannot be resolved).
   */
  public static String viewTopicLink(
                               OHWContext context,
                               Topic topic)
  {
    // obtain parameter map for the given topic
    Map paramMap = generateViewTopicParameterMap(context,topic);

    if (paramMap==null) {
      // Null here means the topic or its target was null.
      return null;
    } else {
      // generate the link
      String link =
        context.getFullServletPath()+
        LinkUtils.generateStaticPath(paramMap);
      return link;
    }
  }

  /**
   *
   * @param context OHWContext
   * @param topic   target topic to display
   * @return parameters (Map) necessary to generate a link for the
   *   passed topic.  The parameters must be translated into a backing link
   *   (such as by LinkUtils.generateStaticPath) or a ClientAction (by using
   *   paramMap.entrySet().iterator() and using them in Parameters).
   */
  public static Map generateViewTopicParameterMap(
                               OHWContext context,
                               Topic topic)
  {
    // Null is returned for missing topics so callers can skip the link.
    if ((topic == null) ||
        (topic.getTarget()==null)) {
      return null;
    }

    Map standardParams = UIXOHWUtils.getStandardParameters(context);

    // Add the other special parameters required by switchNavigator
    standardParams.put("navId","v");
    standardParams.put("vtReset","true");
    try {

      String topicTarget = null;
      String topicURL    = null;

      // A target without a URL leaves topicURL null, and the encoder is still called with it.
      URL url =  topic.getTarget().getURL();
      if (url!=null){
          topicURL = url.toExternalForm();
      }

      // A null result from the encoder raises IllegalArgumentException, which the
      // MalformedURLException handler does not catch.
      topicTarget = OHWUtils.encodeByContentLocation(
                                  context.getPerLocaleConfiguration(),
                                  topicURL);

    // it is then necessary to break up the topic into a target / anchor pair
      if (topicTarget == null) {
        // then complain
        throw new IllegalArgumentException("topic has null URL: "
                                           +topic.getLabel());
      }

      // Only an exact target/anchor pair is split; for "a.html#sec" vtTopicFile is "a.html" and
      // vtAnchor is "sec". Any other count keeps the whole string as the file.
      String[] topicPair = StringUtils.splitString(topicTarget,"#");
      if (topicPair.length==2) {
        topicTarget = topicPair[0];
        standardParams.put("vtAnchor", topicPair[1]);
      }
      standardParams.put("vtTopicFile", topicTarget);

    } catch (MalformedURLException e) {
      // On a malformed URL the failure is logged and the map is still returned, possibly without
      // vtTopicFile.
      _LOGGER.log(
          Level.WARNING, e.getMessage(), e);
      OHWLoggerUtils.errorFollowingTopic(topic);
    }
    return standardParams;
  }

  /**
   * Generates an navigational link for the Index / Terms Navigator.
   * @param index entry in the index to go to.
   * @param context the OHW UIX context.
   * @return A String containing a calculated link for the index of the given
   *  index.
   */
  public static String indexNavLink(OHWContext context, int index)
  {
    // Get the params
    Map ui_params = getIndexParameterMap(context);

    // append the index
    ui_params.put("value",String.valueOf(index));

    // generate the literal link
    String ui_link =
      context.getFullServletPath()+
      LinkUtils.generateStaticPath(ui_params);

    return ui_link;
  }

  /**
   * Generates an navigational link leading to a previous place in the
   *  Index / Terms Navigator.
   * @param context the OHW UIX context.
   * @return A String containing a calculated link to the last selected Index
   *  entry
   */
  public static String topicsNavBackLink(OHWContext context)
  {
    // Get the Usual Params
    Map ui_params = getIndexParameterMap(context);

    // append the keyword value which was used
    // to get to the topic list UI
    ui_params.put("topicid",context.getNav().getState().get("topicid"));
    // Overrides the access type copied from navigator state so the link lists topics by keyword.
    ui_params.put("accesstype","keywords");

    // generate the link which lists Topics
    String ui_link =
      context.getFullServletPath()+
      LinkUtils.generateStaticPath(ui_params);
    return ui_link;
  }

  /**
   * Builds up the parameters which are relevant to both the Classic and
   * Extended Index Navigator, and returns them as a Map.
   * @param context the OHW UIX context.
   */
  public static Map getIndexParameterMap(OHWContext context){

    // Get the Usual Params
    Map ui_params = UIXOHWUtils.getStandardParameters(context);

    // append the keyword values, which were used originally
    ui_params.put("kwValue",context.getNav().getState().get("kwValue"));
    ui_params.put("tpValue",context.getNav().getState().get("tpValue"));

    // make sure the access type is defined (in case nothing else is)
    ui_params.put("accesstype",context.getNav().getState().get("accesstype"));
    return ui_params;
  }

  /**
   * Just returns AccessibilityUtils.generateLinkHelp()
   */
  public static List generateAccessibilityLinks(OHWContext context)
  {
    if (context==null) {
      // A null context gives an empty immutable list instead of failing.
      return Collections.EMPTY_LIST;
    }
    return AccessibilityUtils.generateLinkHelp(context);
  }

  /**
   *  Calculate the URL for the current topic being browsed.
   */
  public static String currentTopicContentsURI(OHWContext context)
  {
    if (context==null) {
      // "#" serves as a harmless same-page link when there is no context.
      return "#";
    }
    return UIXOHWUtils.currentTopicContentsURI(context,true,false);
  }

  /**
   *  Calculate the encoded URL for the current topic being browsed.
   */
  public static String currentTopicContentsURIEncoded(OHWContext context)
  {
    if (context==null) {
      return "#";
    }
    // The last argument asks for the encoded form; the unencoded variant differs only there.
    return UIXOHWUtils.currentTopicContentsURI(context,true,true);
  }

  /**
   * This method allows for resetting the urls when the lang
   * parameter is updated.
   *
   * @param context
   *
   * @return String
   */
  public static String getResetParameters(OHWContext context)
  {
    if (context == null){
        // A null context yields an empty reset string.
        return "";
    }

    //add the parameters
    StringBuffer buff = new StringBuffer();

    //get the user state
    UserState userState = context.getUserState();

    String navCode = userState.getSelectedNavSetId();
    // String.valueOf never returns null, so the navId block below always runs.
    String navId   = String.valueOf(userState.getSelectedNavigatorId());
    if( navCode != null){
        buff.append(",oldNavSetId=");
        buff.append(navCode);
        buff.append(",navSetId=");
        buff.append(navCode);
    }

    if( navId != null){
        buff.append(",oldNavId=");
        buff.append(navId);
        buff.append(",navId=");
        buff.append(navId);
    }

    // add the rest from the Navigator
    Map navState = context.getNav().getState();
    Iterator keys = navState.entrySet().iterator();
    while (keys.hasNext()) {
        Map.Entry entry = (Map.Entry)keys.next();
        String k = (String)entry.getKey();
        String v = (String)entry.getValue();

        // escape the characters which require it:
        // backslash, single-quote, newline, return

        if ((v != null) && !"".equals(v)) {
                // The value is meant for a single-quoted script string: \ and ' get a backslash
                // before them, and newline and return become backslash escapes.
                v = v.replaceAll("\\\\","\\\\\\\\").
                        replaceAll("'","\\\\'").
                        replaceAll("\n","\\\\\\n").
                        replaceAll("\r","\\\\\\r");
                buff.append(",");
                buff.append(k);
                buff.append("=");
                buff.append(v);
            }
    }

    // don't need the leading comma, so remove it
    String reset = buff.toString();
    // Drops the leading comma; because navId is always appended the buffer is never empty here.
    return reset.substring(1);
  }


  /**
   * Allows access to the getWebappResourceUri method within UIXOHWUtils.
   *
   * @param context The OHWContext being used.
   * @param partialPath The raw resource being asked for
   *
   * @return The fully parsed path to the webapp relative resource.
   */
  public static String getWebappResourceUri(OHWContext context,
                                            String partialPath)
  {
    return UIXOHWUtils.getWebappResourceUri(context, partialPath);
  }

  /**
   * Generate an appropriate html title.
   *
   * @param context OHWContext
   * @return String html title based on given context
   */
  public static String generatePageTitle(OHWContext context)
  {
    return UIXOHWUtils.generatePageTitle(context);
  }

  /**
   * Generates a List of link beans based on the known locales for
   * this application.
   *
   * @param context the current user state context.
   * @return the List of LinkBeans, or null if there are none
   */
  public static List generateLocaleInfoLinks(OHWContext context){

      // Every known locale info is offered; entries whose locale string is empty are skipped.
      java.util.Collection knownLI =
        context.getGlobalConfiguration().getKnownLocaleInfos();

      Iterator infos = knownLI.iterator();
      List links = new LinkedList();

      while (infos.hasNext()){
          LocaleInfo info = (LocaleInfo)infos.next();

          // if the localeinfo is a default then it may also have a group
          // parameter to be applied to the link
          String group = null;
          if (info instanceof DefaultLocaleInfo){
              group = ((DefaultLocaleInfo)info).getGroup();
          }
          String localestr = info.getLocale().toString();
          String display = localestr;
          if ((localestr != null) && !"".equals(localestr)){

              // create the Map of standard parameters from UIXOHWUtils.
              Map ui_params = UIXOHWUtils.getStandardParameters(context);
              // The locale parameter replaces any current one, so the link switches locale while
              // other state stays.
              ui_params.put("locale",localestr);

              // if a group parameter was found then apply to link and
              // to display string
              if ((group != null) &&
                  !"".equals(group)){
                  // Display becomes "locale :: group", for example "en_US :: docs".
                  display = display +
                            " :: " +
                            group;
                  ui_params.put("group",group);
              }else{
                  // if no group was found then remove if it was there
                  ui_params.remove("group");
              }

              // build link url
              String link =
                context.getFullServletPath() +
                LinkUtils.generateStaticPath(ui_params);
              LinkBean lb = new LinkBean(display,link);

              links.add(lb);
          }
      }

      // ensure that we have atleast one entry else return null
      if (links.isEmpty()){
          // Callers get null, not an empty list, when no link was built.
          return null;
      }else{
          return links;
      }
  }

  /**
   * Queries the Nav for a resource relative to its own NavResource
   * object.
   *
   * @param context
   * @return
   */
  public static String navResource(OHWContext context, String key, String detail)
  {
    // The resource is cast to String; a missing key gives a null pattern to the formatter.
    String rawMsg = (String)context.getNav().getResource().get(key);
    return FastMessageFormat.formatMessage(rawMsg,detail);
  }

  /**
   * Queries the Nav for a resource relative to its own NavResource
   * object.
   *
   * @param context
   * @return
   */
  public static String navResourceDual(OHWContext context, String key, String detail1, String detail2)
  {
    String rawMsg = (String)context.getNav().getResource().get(key);
    // Two details fill the first and second placeholders of the pattern.
    return FastMessageFormat.formatMessage(rawMsg,detail1,detail2);
  }


  /**
   * assign icons to tree nodes
   * @param   context        the current user state context.
   * @param   treeToc        the List of TOC tree nodes
   * @param   icon           name of the icon that will be used for non-expandable nodes
   * @param   expandedIcon   name of the icon that will be used for expandable nodes
   * @return  the List of TOC tree nodes with assigned icons
   */
  public static List setTreeTOCIcons(OHWContext context,List treeToc,String icon,String expandedIcon){
    // Iterate through the TOC tree node list and assign icons

    if (treeToc == null || icon == null) {
        // A null expandedIcon is still passed on; only a null list or null icon aborts.
        return null;
    }

    Iterator   treeNodes = treeToc.iterator();
    while (treeNodes.hasNext()) {
      // Every element must be a TOCTreeNode or the cast fails.
      TOCTreeNode node = (TOCTreeNode)treeNodes.next();
      node.setIcons(icon,expandedIcon);
    }

    // Nodes are changed in place and the same list is returned.
    return treeToc;
  }


  private static final Logger _LOGGER =
   Logger.getLogger(OHWFunctions.class.getName(),
                    "oracle.help.web.uix.resource.LoggerBundle");
}
