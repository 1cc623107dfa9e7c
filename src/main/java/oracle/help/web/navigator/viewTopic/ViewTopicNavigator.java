package oracle.help.web.navigator.viewTopic;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.OHWDispatcher;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.PrefixedResourceMap;
import oracle.help.web.util.UIXOHWUtils;

/**
 * Displays a topic either in a frame that has a few buttons at the top or
 * in a popup that just display's the topic's content.
 */
public class ViewTopicNavigator extends BaseOHWNavigator
{
  private final HashMap _dataHolder = new HashMap();

  private String _defaultLabel = null;
  private PrefixedResourceMap _resource = null;

  private static final String _LOCALE = "locale";

  // our group param
  private static final String _GROUP = "group";

  // some well known view topic params
  // vt is for "viewTopic"
  public static final String PARAM_TOPIC_ID = "vtTopicId";
  public static final String PARAM_TOPIC_FILE = "vtTopicFile";
  public static final String PARAM_RESET = "vtReset";
  public static final String PARAM_ANCHOR = "vtAnchor";

  public static final String PARAM_TOPFRAME = "tp";
  public static final String PARAM_NONDYN = "nonDyn";

  public static final String PARAM_INLINE ="i";


  private static final String _PARAM_TOPIC_ID_TEMP = "vtTopicIdTemp";
  private static final String _PARAM_TOPIC_FILE_TEMP = "vtTopicFileTemp";

  private static final String _OHW_TOP_ANCHOR = "_ohw_topanchor";


  public static final String PARAM_LINKHELP = "linkHelp";

  public static final String PARAM_MODE = "vtMode";
  public static final String MODE_FRAMESET = "f";
  public static final String MODE_CHROME_FRAME = "c";
  public static final String MODE_PRINTABLE = "p";
  public static final String MODE_STANDALONE = "s";

  // Initial State
  private static final Map _sINITIAL_STATE = new HashMap();
  static {
    // The initial state holds both keys with empty strings, so neither is null before a topic is
    // chosen.
    _sUpdateParams(_sINITIAL_STATE, "", "");
  }

  private static final Logger _LOGGER =
    Logger.getLogger(
      ViewTopicNavigator.class.getName(),
      "oracle.help.web.uix.resource.LoggerBundle"
    );

  /**
   * Display the view topic navigator.  This essentially chooses the correct
   * page to view based on the view mode.
   */
  @Override
  public void displayNavigator(OHWContext context,
                               HttpServletRequest request,
                               HttpServletResponse response)
          throws IOException, ServletException
  {
    Map reqMap = context.getReq();

    // put the contents info into the request
    TOCContextLocator loc = new TOCContextLocator(context);

    // generateLinkHelp later reads "tocLoc" from this request map and returns null when it is
    // absent.
    reqMap.put("enableNavButtons", new Boolean(loc.supportsResolving()));
    reqMap.put("tocContexts", loc.getContexts());
    reqMap.put("tocLoc", loc);

    // The literal "vtMode" is the same key as PARAM_MODE.
    String mode = (String)reqMap.get("vtMode");
    if (MODE_PRINTABLE.equals(mode)) {
      // standalone topic contents
      String topic = UIXOHWUtils.currentTopicContentsURI(context, false, false);
      response.sendRedirect(topic);

    } else if (MODE_FRAMESET.equals(mode) && !UIXOHWUtils.isKnownBrowser(request))
    {
      // With a capacity of 3 and a load factor of 0.9, the two entries fit without rehashing.
      Map params = new HashMap(3, (float)0.9);
      params.put(PARAM_INLINE, "true");
      params.put(PARAM_TOPFRAME, "true");

      String topic = UIXOHWUtils.getCurrentTopicsURI(context, false);
      OHWDispatcher.dispatchTopicContent(context,
                   context.getFullServletPath() + "/topics/" + topic,
                   params,
                   request,
                   response,
                   topic);
    }
    else
    {
      String view = null;
      if (MODE_CHROME_FRAME.equals(mode))
      {
        view = "topicChrome";
      }
      else
      {
        // Only the full view page gets a title; the chrome frame does not.
        _addTitleToRequestMap(reqMap, context);
        view = "viewTopic";
      }

      UIXPageDispatcher newDispatcher = UIXPageDispatcher.getInstance(context);
      newDispatcher.forward(context, request, response, "/navigator/viewTopic/" + view + ".uix");
    }

  }

  /**
   * @return the parameters to be stored for this navigator.  If there
   * is no general parameter state, this can be zero-length map.
   */
  @Override
  public Map getInitialState()
  {
    return _sINITIAL_STATE;
  }

  /**
   * @return the data that is to be stored for this navigator.  These will
   * be put into the application context when this context is created.
   * If a thread local implementation is used, this data will be thread local
   * whenever processing of a request is done.  This is not saved across requests.
   * If there
   * is no state, this can be zero-length map.
   */
  @Override
  public Map getData()
  {
    return _dataHolder;
  }

  /**
   * @return the resourcebundle for this navigator.  These will be
   * made available using the navigator name as prefix (e.g. vt.Next.label).
   */
  public Map getResource()
  {
    return _resource;
  }

  @Override
  public void initNavigator(PerLocaleConfiguration config) {
    super.initNavigator(config);
    ResourceBundle ohwrb = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", config.getLocale());
    // Keys are exposed with the "vt" prefix, and "tag_label" is resolved through that map.
    _resource = new PrefixedResourceMap(ohwrb, "vt");
    _defaultLabel = _resource.get("tag_label");
  }

  /**
   * Updates the state of this navigator when the next request comes in.
   * You should essentially take the params that were passed in and set
   * keys that you care about into the map that was passed in.
   *
   * @param newState the state map for the upcoming request
   * @param params the parameters passed to context for the current
   * request
   * @param currentState the state right now
   */
  @Override
  public void updateRequestState(Map newState, Map params, Map currentState)
  {
    // linkHelp=false forces printable mode; any other unknown or missing mode becomes frameset.
    String mode = getParamValue(params, PARAM_MODE);

    String lh = getParamValue(params, PARAM_LINKHELP);

    if ("false".equals(lh))
    {
      mode = MODE_PRINTABLE;
    }
    else if(!MODE_CHROME_FRAME.equals(mode)
          && !MODE_PRINTABLE.equals(mode)
          && !MODE_STANDALONE.equals(mode))
    {
      mode = MODE_FRAMESET;
    }

    newState.put(PARAM_MODE, mode);

    String topicId = null;
    String topicFile = null;

    String nonDyn = getParamValue(params, PARAM_NONDYN);

    // Non-dynamic requests show the temporary topic, leaving the stored current topic untouched.
    if("true".equals(nonDyn))
    {
      topicId = (String)currentState.get(_PARAM_TOPIC_ID_TEMP);
      topicFile = (String)currentState.get(_PARAM_TOPIC_FILE_TEMP);
    }
    else
    {
      topicId = (String)currentState.get(PARAM_TOPIC_ID);
      topicFile = (String)currentState.get(PARAM_TOPIC_FILE);
    }

    newState.put(PARAM_TOPIC_ID, topicId);
    newState.put(PARAM_TOPIC_FILE, topicFile);

    // put back that nondyn param
    if(getParamValue(params, PARAM_NONDYN) != null)
    {
      newState.put(PARAM_NONDYN, "true");
    }

  }


  /**
   * Update the local persistent data to reflect the parameters.
   *
   * @param state the persistent state of this navigator
   * @param params the parameters for the current request.
   * These can return null if no value given.
   * @param fromAction whether a reset request is honoured
   */
  @Override
  public void updateState(Map state, Map params, boolean fromAction)
  {
    String topicId = getParamValue(params, PARAM_TOPIC_ID);
    String topicFile = getParamValue(params, PARAM_TOPIC_FILE);

    // handle the temp state
    String nonDyn = getParamValue(params, PARAM_NONDYN);

    if(nonDyn != null && "true".equals(nonDyn))
    {
      // An id takes precedence over a file, and the other value is blanked so only one identifies
      // the topic; with neither given, the temporary values are left as they are.
      if(topicId != null && topicId.length() > 0)
      {
        state.put(_PARAM_TOPIC_ID_TEMP, topicId);
        state.put(_PARAM_TOPIC_FILE_TEMP, "");
      }
      else if(topicFile != null && topicFile.length() > 0)
      {
        state.put(_PARAM_TOPIC_ID_TEMP, "");
        state.put(_PARAM_TOPIC_FILE_TEMP, topicFile);
      }
    }
    else
    {
      // store the current id/url
      if(topicId != null && topicId.length() > 0)
      {
        // With neither id nor file given, the stored topic stays unchanged.
        _sUpdateParams(state, topicId, "");
      }
      else if(topicFile != null && topicFile.length() > 0)
      {
        _sUpdateParams(state, "", topicFile);
      }

      // always clean up
      state.remove(_PARAM_TOPIC_FILE_TEMP);
      // The temporary keys exist only while non-dynamic requests continue, and any dynamic request
      // drops them.
      state.remove(_PARAM_TOPIC_ID_TEMP);
    }

    String locale = getParamValue(params, _LOCALE);
    // Locale and group are not sticky, so a request without them clears them from the state.
    if (locale != null) {
      state.put(_LOCALE, locale);
    } else {
      state.remove(_LOCALE);
    }

    // look for the group name
    String groupName = getParamValue(params, _GROUP);
    if(groupName != null) {
      state.put(_GROUP, groupName);
    }
    else
    {
      state.remove(_GROUP);
    }


    updateParameter(state, params, PARAM_ANCHOR);

    // The reset runs after updateParameter, so it also removes an anchor supplied in this same
    // request.
    if (fromAction) {
      String reset = getParamValue(params, PARAM_RESET);
      if ((reset!=null) && ("true".equals(reset))) {
        state.remove(PARAM_ANCHOR);
      }
    }
  }

  @Override
  public boolean isStateGlobal()
  {
    return true;
  }

  public String getDefaultLabel() {
    return _defaultLabel;
  }

  @Override
  public List generateLinkHelp(OHWContext context) {
    TOCContextLocator loc = (TOCContextLocator)context.getReq().get("tocLoc");
    if(loc == null) {
      return null;
    }

    Topic next = loc.getNextTopic();
    Topic prev = loc.getPreviousTopic();
    loc.getCurrentTopic();

    // Returns null rather than an empty list when there is no neighbour topic.
    if(next == null && prev == null) {
      return null;
    }

    List helpItems = new LinkedList();
    if(next != null) {
      // Next is added before Prev, which fixes their order in the result.
      _generateLinkHelpItem(helpItems, context, next, "Next");
    }
    if(prev != null) {
      _generateLinkHelpItem(helpItems, context, prev, "Prev");
    }

    return helpItems;
  }

  private static void _sUpdateParams(
    Map sessionParams,
    String topicId,
    String topicFile
  ) {
    sessionParams.put(PARAM_TOPIC_ID, topicId);
    sessionParams.put(PARAM_TOPIC_FILE, topicFile);
  }

  private void _addTitleToRequestMap(Map pageParams, OHWContext context) {
    HtmlDescriptorBean htmlDesc =
      UIXOHWUtils.getHtmlDesciptors(UIXOHWUtils.getCurrentTopicsURL(context));
    if (htmlDesc == null)
    {
      pageParams.put("pageTitle", UIXOHWUtils.generatePageTitle(context));
      return;
    }

    String pageTitle = htmlDesc.getTitle();
    try
    {
      String contentCharset = htmlDesc.getCharset();
      if (pageTitle!=null && contentCharset!=null)
      {
        // Re-decodes a title whose bytes were read as ISO8859_1 using the page's charset, e.g. the
        // two Latin-1 characters of a UTF-8 "é" become one character.
        pageTitle = new String(pageTitle.getBytes("ISO8859_1"), contentCharset);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      // On an unknown charset the title is kept undecoded, and only the log records the failure.
      _LOGGER.log(Level.SEVERE,
                  e.getLocalizedMessage(),
                  e);
    }

    if (pageTitle == null)
    {
      pageTitle = UIXOHWUtils.generatePageTitle(context);
    }
    pageParams.put("pageTitle", pageTitle);
  }

  private void _generateLinkHelpItem(
    List helpItems,
    OHWContext context,
    Topic topic,
    String actionName
  ) {

    // A topic without a target produces no item.
    if(topic.getTarget() == null) {
      return; // skip it!
    }

    String params = null;

    try {
      String url = null;
      URL topicUrl = topic.getTarget().getURL();
      if(topicUrl != null) {
        url = topicUrl.toExternalForm();
      }
      url = OHWUtils.encodeByContentLocation(
              context.getPerLocaleConfiguration(),
              url
            );
      // Produces a query fragment of the form "vtTopicFile=<encoded url>".
      params = PARAM_TOPIC_FILE + "=" + url;
    } catch(MalformedURLException e) {
      _LOGGER.log(Level.SEVERE,
                  e.getLocalizedMessage(),
                  e);
      // A malformed URL drops only this item; the other direction is still generated.
      return; // skip it!
    }

    if(params != null) {
      helpItems.add(
        AccessibilityUtils.generateLinkHelpItemForNavigator(
          context,
          null,
          actionName,
          params
        )
      );
    }

  }

}
