package oracle.help.web;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.share.util.ContextUtils;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.parser.ConfigParseException;
import oracle.help.web.config.parser.OHWParser;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.NavigatorManager;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.UIXNavigatorManagerFactory;
import oracle.help.web.state.CookieBasedStateManager;
import oracle.help.web.state.SessionBasedStateManager;
import oracle.help.web.state.StateManager;
import oracle.help.web.state.UserState;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AuxiliaryPageDispatcher;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWDispatcher;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/** Main servlet controller for Oracle Help for the Web.
  */
public class OHWController extends HttpServlet
{
  // -----------------------------------------------------------------------
  //                         PRIVATE INSTANCE VARIABLES
  // -----------------------------------------------------------------------
  private GlobalConfiguration _config      = null;
  private UIXPageDispatcher  _uixDispatcher = null;
  private String _forcedFullServletPath    = null;

  // One time generated build number
  private static String _OHW_VERSION = "unknown";

  /** The key of the global configuration object. */
  private static final String OHW_CONFIG_KEY =
                                "oracle.help.web.global_configuration";
  /** The PARAM name in the web.xml file for the config file URL. */
  private static final String OHW_CONFIG_PARAM_NAME = "ohwConfigFileURL";
  /** The PARAM name in the web.xml file for the fully qualified servlet path. */
  private static final String OHW_CONFIG_PARAM_SERVLET_PATH = "ohwServletPath";
  /** The PARAM name in the web.xml file for the extensions used. */
  private static final String OHW_CONFIG_BOOK_EXT = "ohwBookExtensionClasses";
  /** Name of the iHelp book extension class. */
  private static final String _IHELP_PARSER_CLASS
                             = "oracle.help.ihelp.IHelpBookExtension";
  /** Name of the init parameter specifying the strategy for managing the
   * state of the request. Can be 'cookie' or 'session' (default).
   */
  private static final String _PARAM_STATE_MANAGER  = "statemanager";
  /** Name of the init parameter specifying the cookie expiration.
   */
  private static final String _PARAM_COOKIE_EXPIRE  = "cookieexpiration";
  /** The value for the _PARAM_STATE_MANAGER constant representing the
   * cookie state manager.
   */
  private static final String _VAL_SM_COOKIE        = "cookie";
  /** The value for the _PARAM_STATE_MANAGER constant representing the
   * session state manager.
   */
  private static final String _VAL_SM_SESSION       = "session";
  /** The prefix for a topic request. */
  private static final String _TOPICS_REQUEST_PREFIX = "/topics/";
  /** The prefix for a webapp file. */
  private static final String _WEBAPP_FILE_REQUEST_PREFIX = "/webapp/";
  /** The subdirectory in the webapp that contains webapp files. */
  private static final String _WEBAPP_REQUEST_SUBDIR = "/ohw_resources";

  // expire webapp files in one year
  private static final long _YEAR_IN_MILLIS = 365L * 24 * 60 * 60 * 1000;

  /** Logger used for logging exceptions. */
  private static final Logger _LOGGER =
     Logger.getLogger(OHWController.class.getName(),
                      "oracle.help.web.uix.resource.LoggerBundle");

  // -----------------------------------------------------------------------
  //                         PUBLIC METHODS
  // -----------------------------------------------------------------------

  
  /**
   * Returns the OHW version: the implementation version of the package,
   * or a generated value if none is set.
   * @return the OHW version
   */
  public static String sGetOHWVersion()
  {
    return _OHW_VERSION;
  }

  // -----------------------------------------------------------------------
  //                         SERVLET METHODS
  // -----------------------------------------------------------------------
  
  
  
  
  /**
   * Overrides base class implementation.
   * @param config The servlet config object.
   */
  public void init(ServletConfig config)
  {
    try
    {
      super.init(config);
      // get the implementation version of this package
      Package myOHWPkg = this.getClass().getPackage();
      String myOHWVersion = myOHWPkg.getImplementationVersion();
      if (myOHWVersion != null)
        _OHW_VERSION = myOHWVersion;
      else
        _OHW_VERSION = "u-" + System.currentTimeMillis();
        

      config.getServletContext();

      // initialize the UIX page dispatcher first, so that a failed configuration still gets the
      // configuration error page
      _uixDispatcher = new UIXPageDispatcher(this);

      // Set up the global configuration
      _createOHWConfiguration(config);

      String servletPath = config.getInitParameter(OHW_CONFIG_PARAM_SERVLET_PATH);
      if (servletPath != null && !"".equals(servletPath))
        _forcedFullServletPath = servletPath;
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  /**
   * Overrides base class implementation.
   */
  public void destroy()
  {
    super.destroy();
    _config = null;
  }

 
  
  /** Extracts all of the parameters for this request and instantiates a new
   * OHWContext object based on it.  This method dispatches to the other
   * methods that save the user state and generate the HTML content back to
   * the browser.
   * @param req The HttpServletRequest.
   * @param res The HttpServletResponse.
   * @throws javax.servlet.ServletException If there are exceptions.
   * @throws java.io.IOException  If there are exceptions.
   */
    
  protected void go(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
  {
    // if user isn't configure correctly, it's an error
    if (_config == null)
    {
      // When the configuration failed to load, a context is built from only the request and the
      // forced servlet path, so that the error page can still render through UIX.
      OHWContext dummyc = new OHWContext(req, _forcedFullServletPath);
      _uixDispatcher.storeInstance(dummyc);
      AuxiliaryPageDispatcher.dispatchConfigurationErrorPage(dummyc, req, res,
                                      "OHW configuration file error detected." +
                                      " Please contact the system administrator.");
      return;
    }

    // extract any parameters from static path or parameter map
    Map params = null;

    // Inline pages carry their parameters in the static path info rather than the query string, so
    // they are parsed from the path; any other request takes its decoded query and form
    // parameters.
    if (LinkUtils.isInlinePage(req))
      params = LinkUtils.getParametersFromStaticPath(req.getPathInfo());
    else
      params = _generateParameterMap(req);

    // calculate the OHWContext, extract the state information, and create the
    // initial Navigator state.
    OHWContext oc         = createOHWContext(req, params);
    // The user state has to be resolved and attached before the associative link, accessibility
    // and topic branches run, because each of them may read it through the context.
    UserState  ustate     = getPreviousUserState(params, req, oc);
    oc.setUserState(ustate);

    // check if this is an associative link request
    String aLinkTopic = StringUtils.getSingletonString(params.get("aLinkTopic"));
    if (aLinkTopic != null && !"".equals(aLinkTopic))
    {
      AuxiliaryPageDispatcher.dispatchALinkPage(oc, req, res,
          oc.getLibrary().getAssociativeLink(aLinkTopic), params);
      return;
    }

    // check for accessibility link description
    String accessibilityLinkDescription =
        StringUtils.getSingletonString(params.get("accLinkDesc"));

    if (accessibilityLinkDescription != null && !"".equals(accessibilityLinkDescription))
    {
      res.setContentType("text/plain");
      String desc =
        (String)oc.getResource().get(accessibilityLinkDescription);
      if (desc == null)
        desc = (String)oc.getResource().get("acc_no_desc");
      PrintWriter w = res.getWriter();
      w.write(desc);
      w.close();
      return;
    }

    // check if this is a topic request
    String path = req.getPathInfo();

    // "path" could be null if this just a navigator refresh
    if (path != null && path.startsWith(_TOPICS_REQUEST_PREFIX))
    {

      if (path.length() > _TOPICS_REQUEST_PREFIX.length())
        goTopicContent(oc, req, res, path.substring(_TOPICS_REQUEST_PREFIX.length()));
      else
        AuxiliaryPageDispatcher.dispatchNoTopicPage(oc, req, res);
      return;
    }

    // check if this is a webapp file request
    if (path != null && path.startsWith(_WEBAPP_FILE_REQUEST_PREFIX))
    {
      // retrieve the requested file name and create the URL
      int prefixEnd = _WEBAPP_FILE_REQUEST_PREFIX.length();
      // The search for the next '/' starts at the end of the prefix. For "/webapp/x/img/a.gif" it
      // finds the slash at index 9, and filePath becomes "/img/a.gif", so the segment straight
      // after the prefix is dropped.
      int slashPos = path.indexOf('/', prefixEnd);
      URL reqURL = null;
      // There should be a '/' after the _WEBAPP_FILE_REQUEST_PREFIX
      // which points to the next directory.
      if (slashPos > 0)
      {
        // filePath will still have the preceeding '/'
        String filePath = path.substring(slashPos);
        // don't ever allow ".." in a request
        if (filePath.indexOf("..") == -1)
        {
          // URL to the resource inside the deployed webapp
          String resourcePath = _WEBAPP_REQUEST_SUBDIR + filePath;

          reqURL = ContextUtils.getResource(getServletContext(), resourcePath);

          // reject any attempt to access a directory
          if (reqURL != null && "file".equals(reqURL.getProtocol()))
          {
            // A directory check is only possible when the resource resolves to a file: URL.
            // Resources inside an archive or on the classpath are not checked here.
            File f = new File(reqURL.getPath());
            if (f.isDirectory())
              reqURL = null;
          }

          // not found in the webapp, so look it up on the classpath
          if (reqURL == null)
            reqURL = UIXOHWUtils.getWebappResourceFromClasspath(resourcePath);

        }
      }
      // This branch also covers a path with no second slash and a path containing "..". All of
      // them answer 404.
      if (reqURL == null)
      {
        res.setContentType("text/plain");
        res.sendError(HttpServletResponse.SC_NOT_FOUND, "Resource not found");
        PrintWriter w = res.getWriter();
        w.println("Resource not found");
      }
      else
      {
        URLConnection reqConn = reqURL.openConnection();
        String contentType = _fixContentType(reqURL, reqConn.getContentType());

        // set up the response for public access
        res.setContentType(contentType);
        // A webapp file is marked public and cacheable for a year, so any change to one of these
        // files will not reach clients that already cached it until that year runs out.
        res.setHeader("Cache-Control", "public");
        res.setDateHeader("Expires", System.currentTimeMillis() + _YEAR_IN_MILLIS);

        int contentLength = reqConn.getContentLength();
        // A length of zero or less (-1 means unknown) is not sent, and the container then decides
        // how to frame the body.
        if (contentLength > 0)
          res.setContentLength(contentLength);

        // copy data from the resource to the response byte by byte
        OutputStream os = res.getOutputStream();
        InputStream is = new BufferedInputStream(reqConn.getInputStream());
        int currentByte;
        // The input stream is closed even when the copy fails. Wrapping the input in a buffered
        // stream keeps the byte-by-byte read from turning into one underlying read per byte.
        try
        {
          while ((currentByte = is.read()) >= 0)
            os.write(currentByte);
        }
        finally
        {
          is.close();
        }
        os.close();
      }
      return;
    }

    // save off initial navigator state
    int event = updateStateFromRequest(req, res, oc, ustate, params);
    // State is saved before any redirect or page output, because the redirected request reloads it
    // from the state manager.
    getStateManager().saveState(ustate, req, res);

    // redirect to appropriate place
    if (event == REQUEST_EVENT.CASE_REDIRECT)
    {
      _redirectToNavigator(oc, params, req, res);
    }
    else if (event == REQUEST_EVENT.CASE_DISP_NAVIGATOR)
    {
      // from here down, only the "real" navigator object is used
      OHWNavigator nav = oc.getNav().getNavigatorBean()
                                    .getRealNavigator();
      // The navigator gets a read-only view of the state, so updateRequestState cannot change what
      // was just saved.
      Map st = Collections.unmodifiableMap(oc.getNav()
          .getState());
      try
      {
        nav.updateRequestState(oc.getReq(), params, st, oc);
      }
      catch (Exception e)
      {
        _LOGGER.log(Level.SEVERE, "HELP-30007");
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);
        AuxiliaryPageDispatcher.dispatchUserWarningPage(
                                    oc, req, res,
                                    "Unexpected Error",
                                    "OHW has encountered an unexpected "
                                    + "error. Please contact the system administrator.");
        return;
      }
      nav.displayNavigator(oc, req, res);
    }
  }

  protected void goTopicContent(OHWContext oc,
                                HttpServletRequest req, HttpServletResponse res,
                                String path)
    throws ServletException, IOException
  {
    Map params = _generateParameterMap(req);
    OHWDispatcher.dispatchTopicContent(oc, oc.getRequestURI(), params, req, res, path);
  }

  /**
   * If the given contentType is null or unknown, look up the mime type
   * of the URL from the servlet context.
   */
  private String _fixContentType(URL url, String contentType)
  {
    String s = contentType;
    // Connections often report "content/unknown" for resources with no known type. In that case
    // the servlet context maps the type from the URL's extension, and the result can still be
    // null.
    if (s == null || "content/unknown".equals(s))
    {
      String urlString = url.toExternalForm();
      ServletContext sc = getServletContext();
      s = sc.getMimeType(urlString);
    }
    return s;
  }

  private NavigatorManager _navManager(OHWContext oc)
  {
    return oc.getPerLocaleConfiguration().getNavigatorManager();
  }

  /**
   * Given a case where we need to update navigator state based
   * on the initial request url(s), update the state of the given navigator
   * bean.
   */
  private void _updateStateForNavigator(
    OHWContext oc,
    String navSetId, int navIdx,
    Map params, boolean replace
    )
  {
    NavigatorManager nm = _navManager(oc);
    NavigatorSetBean nsb = nm.getNavigatorSetById(navSetId);
    // if not valid already, get out
    if (nsb == null)
      return;
    List nbs = nsb.getNavigators();
    // An index outside the navigator list, including the -1 that _getInt returns for bad input,
    // makes this a silent no-op.
    if (navIdx >= 0 && navIdx < nbs.size())
    {
      NavigatorBean nb = (NavigatorBean)nbs.get(navIdx);
      Map state = null;
      OHWNavigator nav = nb.getRealNavigator();
      // Global navigators share one state map across all navigator sets. All others keep a
      // separate map for each set and index.
      if (nav.isStateGlobal())
      {
        state = oc.getUserState().getGlobalState();
      }
      else
      {
        state = oc.getUserState().getNavigatorState(navSetId, navIdx);
      }

      // pass in state to navigator to update
      nav.updateState(state, params, replace);
    }
  }
  
 /** Based on the request parameters, update the user state to reflect
   * the request that came back from the browser.
   * @param req The HttpServletRequest.
   * @param res The HttpServletResponse.
   * @param oc The OHWContext object containing the request data.
   * @param us The user state object we're trying to compute.
   * @param params The map of parameters for this request.
   * @return an int indicating to what request event the incoming url
   *         maps.
   */

  
  protected int updateStateFromRequest(HttpServletRequest req,
                                       HttpServletResponse res,
                                       OHWContext oc, UserState us, Map params)
  {
    // first, check if there's a request for viewtopic, which is used
    // to reference and show a particular topic.
    String topicId = _getString(params, "topic");
    // A topic request takes priority over any navigator event parameters in the same request, and
    // it always displays the navigator rather than redirecting.
    if (topicId != null)
    {
      BookBean bo = oc.getLibrary().getBookForTopicId(topicId);
      NavigatorSetBean nsb = null;
      if (bo != null)
        nsb = _navManager(oc).getNavigatorSetForBook(bo);
      else
        nsb = (NavigatorSetBean)_navManager(oc).getNavigatorSets().get(0);
      String navSetId = nsb.getId();
      us.setSelectedNavSetId(navSetId);

      // Force selection of the view topic navigator.
      int navId = oc.getPerLocaleConfiguration().getNavigatorManager().
                                       getViewTopicNavigatorIndex(nsb);
      us.setSelectedNavigatorForNavSet(navSetId, navId);

      // Next, we need to update the state for the view topic navigator
      // with the topic ID and any anchor, locale and group.
      Map vtState = new HashMap();
      String[] topicValues = new String[] {topicId};
      vtState.put("vtTopicId", topicValues);

      // utilize vtAnchor in params, if it exists.
      String vtAnchor = _getString(params, "vtAnchor");
      if (vtAnchor != null && !"".equals(vtAnchor))
      {
        String[] vtAnchors = new String[] {vtAnchor};
        vtState.put("vtAnchor", vtAnchors);
      }

      String locale = _getString(params, "locale");
      if (locale != null && !"".equals(locale))
      {
        String[] s = new String[] {locale};
        vtState.put("locale", s);
      }
      String group = _getString(params, "group");
      if (group != null && !"".equals(group))
      {
        String[] s = new String[] {group};
        vtState.put("group", s);
      }
      // Because replace is false, the topic, anchor, locale and group are merged into the view
      // topic navigator's existing state.
      _updateStateForNavigator(oc, navSetId, navId, vtState, false);
      return REQUEST_EVENT.CASE_DISP_NAVIGATOR;
    }


    // event type, e.g. switchApp when the user is switching apps
    String event = _getString(params, "event");

    // eventSource, e.g. navId for a click on a navigator tab or navSetId
    // for a change in the navigator set select list
    String eventSource = _getString(params, "source");

    String oldNavId = _getString(params, "oldNavId");
    String newNavId = _getString(params, "navId");
    String oldNavSetId = _getString(params, "oldNavSetId");
    String newNavSetId = _getString(params, "navSetId");

    String oldValidNavSetId = oldNavSetId;
    String newValidNavSetId = newNavSetId;

    // check the oldNavSetId and newNavSetId to make sure they are
    // valid before going any further
    NavigatorManager nm = _navManager(oc);

    // Unknown set ids are treated as absent, so stale or forged ids in a request fall back to the
    // defaults below.
    if (nm.getNavigatorSetById(oldValidNavSetId) == null)
      oldValidNavSetId = null;
    if (nm.getNavigatorSetById(newValidNavSetId) == null)
      newValidNavSetId = null;

    // if this request isn't fully configured to change anything,
    // just take the defaults for the active app and navigator
    // and continue.
    // Note that newNavId could be "v" for the view topic nav id
    if (newValidNavSetId == null || newNavId == null)
    {
      String selId = ((NavigatorSetBean)_navManager(oc)
                            .getNavigatorSets().get(0)).getId();
      us.setSelectedNavSetId(selId);
      us.setSelectedNavigatorForNavSet(selId, 0);
      return REQUEST_EVENT.CASE_REDIRECT;
    }

    int event_case = REQUEST_EVENT.CASE_DISP_NAVIGATOR;

    // Decide which navigator to display based on the event and
    // eventSource parameters
    String newValidNavSetIdToSet = newValidNavSetId;
    int navIdxToSet = -1;
    boolean switchingApp = false;
    // It counts as an app switch only when the set select list fired the event and the set
    // actually changed. Everything else stays in the old set.
    if ("switchApp".equals(event) &&
        "navSetId".equals(eventSource) &&
        oldValidNavSetId != null && !oldValidNavSetId.equals(newValidNavSetId))
    {
      // the user is switching between applications: issue a redirect
      event_case = REQUEST_EVENT.CASE_REDIRECT;
      switchingApp = true;

      // for switching app set, lookup the active navigator id for that set
      // id.
      navIdxToSet = us.getSelectedNavigatorForNavSet(newValidNavSetId);
    }
    else
    {
      // use the old nav set (or new nav set if not set) and the new nav
      newValidNavSetId = (oldValidNavSetId == null ? newValidNavSetId : oldValidNavSetId);
      newValidNavSetIdToSet = newValidNavSetId;
      navIdxToSet = _getNavIndex(oc, newNavId);
    }

    // update the selected navigator set and navigator in the state right
    // away so that the right tab is selected.
    us.setSelectedNavSetId(newValidNavSetIdToSet);
    us.setSelectedNavigatorForNavSet(newValidNavSetIdToSet, navIdxToSet);

    // boolean to keep track if we override params
    boolean modifiedParameters = false;
    // When the set and navigator are unchanged, or there is no old one, the parameters are merged
    // into the current navigator. Otherwise the old navigator gets them merged and the new one
    // gets its state replaced. A "replace" only happens when not switching apps.
    if (((newValidNavSetIdToSet.equals(oldValidNavSetId) || oldValidNavSetId == null))
          &&
        ((newNavId.equals(oldNavId)) || oldNavId == null))
    {
      // the same navigator set and navigator: update the state of the
      // given navigator.
      _updateStateForNavigator(oc, newValidNavSetIdToSet, navIdxToSet, params, false);
    }
    else
    {
      modifiedParameters = true;
      int oldNavIdx = _getNavIndex(oc, oldNavId);
      // the user is either switching navigators within an application or
      // loading an application.
      if (oldNavIdx != -1)
        _updateStateForNavigator(oc, oldValidNavSetId, oldNavIdx, params, false);

      // if this is a switch app, don't update the params.  they only indicate
      // the most recently active tab and not the parameters so don't save off.
      if (!switchingApp)
      {
        // new state needs to reflect parameters returning from back end.
        _updateStateForNavigator(oc, newValidNavSetIdToSet, navIdxToSet, params, true);
      }
    }

    // Any change of navigator or set forces a redirect, so the browser URL reflects the new tab's
    // state.
    if (modifiedParameters)
      return REQUEST_EVENT.CASE_REDIRECT;
    return event_case;
  }

  /** Returns the stored user state if it matches the locale and group of
   * the request, otherwise generates a default user state.
   * @param params The parameter map from the request.
   * @param req The HttpServletRequest object.
   * @param oc The OHWContext object representing the data contained in the
   * request.
   * @return UserState previous state, or a brand new object.
   */
  protected UserState getPreviousUserState(Map params,
                                           HttpServletRequest req,
                                           OHWContext oc)
  {
    String event =
        StringUtils.getSingletonString(params.get("event"));
    
    // The "resetState" event skips loading entirely and always builds a fresh default state.
    if (!"resetState".equals(event))
    {
      // attempt to retrieve the state from the state manager  
      UserState state    = getStateManager().loadState(req);
      
      // The empty string is used as the "no group" value, so that a missing group and the internal
      // none marker compare equal to a request without a group.
      String stateGroup = "";
      
      // Check if the group name is present in UserState
      if (state != null)
      {
        stateGroup = state.getStateGroup();
        // if the group is not set or is the internal "none" value, map to ""
        if (stateGroup == null ||
            "--OHW-INTERNAL-GROUP-NONE".equals(stateGroup))
        {
          stateGroup = "";
        }
      }
      
      String userGroup = oc.getUserSpecifiedGroup();
      // if userGroup is null compare against ""
      userGroup = (userGroup!=null) ? userGroup: "";
      // if the state exists and is the same locale as requested then return it
      if (state != null &&
        state.getStateLocale().toString().equals(oc.getLocale().toString()) &&
        stateGroup.equals(userGroup))
      {
        NavigatorManager nm = _navManager(oc);
        NavigatorSetBean navigatorSetBean =
          nm.getNavigatorSetById(state.getSelectedNavSetId());
        if (navigatorSetBean == null)
        {
          navigatorSetBean = (NavigatorSetBean)
            nm.getNavigatorSets().get(0);
          state.setSelectedNavSetId(navigatorSetBean.getId());
        }
  
        // When a stored navigator index no longer exists in the configured set, it is clamped to
        // 0.
        if (state.getSelectedNavigatorId() >=
          navigatorSetBean.getNavigators().size())
        {
          state.setSelectedNavigatorForNavSet(navigatorSetBean.getId(), 0);
        }
  
        return state;  
      }
    }

    // either the request indicates a state reset or there was no state available
    // in the request.  in either case, instantiate a new user state object.
    UserState us = new UserState();
    String s = ((NavigatorSetBean)oc.getNavigatorSets().get(0)).getId();
    us.setSelectedNavSetId(s);
    us.setSelectedNavigatorForNavSet(s, 0);

    // initialize the user state based on the configuration.
    Iterator navSets = oc.getNavigatorSets().iterator();
    while (navSets.hasNext())
    {
      NavigatorSetBean nsb = (NavigatorSetBean)navSets.next();
      Iterator navs = nsb.getNavigators().iterator();
      String navSetID = nsb.getId();

      while (navs.hasNext())
      {
        // since we're getting the initial state for navigator beans, use
        // the navigator to return the initial state.
        NavigatorBean nb = (NavigatorBean)navs.next();
        OHWNavigator nav = nb.getRealNavigator();
        Map state = null;

        if (nav.isStateGlobal())
          state = us.getGlobalState();
        else
          state = us.getNavigatorState(navSetID, nb.getId());

        // inject the initial state into the appropriate state
        state.putAll(nav.getInitialState());
      }
    }
    us.setStateLocale(oc.getLocale());
    
    // set the the current state group, which may be null.
    us.setStateGroup(oc.getUserSpecifiedGroup());
    
    return us;
  }

  /** Returns the state manager.
   * @return The StateManager instance.
   */
  protected StateManager getStateManager()
  {
    String smName = getConfigurationParameter(_PARAM_STATE_MANAGER);

    if (_VAL_SM_COOKIE.equals(smName))
    {
      CookieBasedStateManager cbs = CookieBasedStateManager.sharedInstance();

      // The expiration is parsed only until the shared instance reports it has been checked. A
      // malformed value is logged, and expiration stays -1.
      if (!cbs.expirationChecked())
      {
        int expiration = -1;

        // Extract the cookie expiration.
        String strExp = getConfigurationParameter(_PARAM_COOKIE_EXPIRE);
        if (strExp != null)
        {
          try
          {
            expiration = Integer.parseInt(strExp);
          }
          catch (NumberFormatException ne)
          {
            _LOGGER.log(Level.SEVERE, ne.getLocalizedMessage(), ne);
          }
        }

        cbs.setExpiration(new Integer(expiration));
      }

      return cbs;
    }
    else
    {
      // Any value other than "cookie", including null, selects session-based state.
      return SessionBasedStateManager.INSTANCE;
    }
  }

  /** Creates an OHWContext object.  This method is primarily here so that it
   * can be overridden by subclasses who need a more sophisticated context
   * object.
   * @param req The request.
   * @param params The parameter map.
   * @return The context instance.
   */
  protected OHWContext createOHWContext(HttpServletRequest req,
                                        Map params)
  {
    GlobalConfiguration gc = getOHWConfiguration();
    OHWContext oc = new OHWContext(gc, params, req, getServletContext(),
                                   _forcedFullServletPath);
    // store the thread-local instance of this context object for
    // later use by UIX.
    _uixDispatcher.storeInstance(oc);
    return oc;
  }

  /** Overrides base class implementation.
   * @param req The HttpServletRequest.
   * @param res The HttpServletResponse.
   */
  protected void doGet(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
    go(req, res);
  }

  /** Overrides base class implementation.
   * @param req The HttpServletRequest.
   * @param res The HttpServletResponse.
   */
  protected void doPost(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
  {
    go(req, res);
  }

  /** Returns the OHWConfiguration instance currently in use by Oracle Help.
   * @return The OHWConfiguration object being used.
   */
  protected final GlobalConfiguration getOHWConfiguration()
  {
    return _config;
  }

  /** Convience method to return general configuration parameters specified
   * in the web application.
   * @param param The parameter name.
   * @return The value of the parameter or null if not found.
   */
  protected final String getConfigurationParameter(String param)
  {
    // This throws a NullPointerException when the configuration failed to load, so callers must
    // run only after the null check in go.
    return (String)getOHWConfiguration().getParameters().get(param);
  }

  // -----------------------------------------------------------------------
  //                         PRIVATE METHODS
  // -----------------------------------------------------------------------

  /** Reads the web.xml file for the application and then loads the config
   * file from the URL specified in web.xml.
   * @param sc The ServletConfig object.
   * @throws javax.servlet.ServletException If there are exceptions.
   */
  private void _createOHWConfiguration(ServletConfig sc)
    throws ServletException
  {
    getServletContext();

    // Get the name of the OHW config file from the web.xml file.
    String url = sc.getInitParameter(OHW_CONFIG_PARAM_NAME);
    if(url == null || url.length() == 0)
    {
      _LOGGER.log(Level.SEVERE,
                        "HELP-30001",
                        OHW_CONFIG_PARAM_NAME);
    }
    else
    {
      URL configURL = null;
      OHWParser parser = null;

      // parse the configuration file
      try
      {
        // the url is resolved through OHWUtils first.
        String fixup = OHWUtils.resolveConfigURLLocation(url);
        // A resolved location that starts with '/' is looked up inside the webapp. Anything else
        // must be an absolute URL.
        if (fixup.startsWith("/"))
          configURL    = _getResource(fixup);
        else
          configURL    = new URL(fixup);

        parser    = new OHWParser(configURL, sc);
        // register the web implementations of the standard navigators
        parser.addNavAlias("oracle.help.navigator.tocNavigator.TOCNavigator",
                           "oracle.help.web.navigator.tocNavigator.TOCNavigator");
        parser.addNavAlias("oracle.help.navigator.glossary.GlossaryNavigator",
                           "oracle.help.web.navigator.glossary.GlossaryNavigator");

        parser.addNavAlias("oracle.help.navigator.keywordNavigator.KeywordNavigator",
                           "oracle.help.web.navigator.keywordNavigator.KeywordNavigator");

        parser.addNavAlias("oracle.help.navigator.searchNavigator.SearchNavigator",
                           "oracle.help.web.navigator.searchNavigator.SearchNavigator");
      }
      catch (MalformedURLException murle)
      {
        _LOGGER.log(Level.SEVERE, "HELP-30002",
                          OHW_CONFIG_PARAM_NAME + "\n" + murle.getMessage());
      }

      GlobalConfiguration config = null;

      try
      {
        if (null != parser)
          config = parser.getGlobalConfiguration();
      }
      catch (ConfigParseException cpe)
      {
        String mesg   = "" + configURL + " :: " + cpe.getMessage();
        _LOGGER.log(Level.SEVERE, "HELP-30003", mesg);
      }

      // On a parse failure the previous _config is kept. On first init it stays null, and go then
      // serves the configuration error page.
      if (config != null)
        _config   = config;
      
      if (_config != null)
        _config.setNavMgrFactory(new UIXNavigatorManagerFactory());
    }
  }

  /** Helper method to return a URL resource.  Tries to use ServletContext first
   * and then if that fails, tries to load the resource from filesystem. If
   * no resource is found <code>null</code> value is returned.
   * @param s The name of the resource.
   * @return The URL of the resource.
   */
  private URL _getResource(String s)
  {
    URL config = null;

    try
    {
      ServletContext sc = getServletContext();
      config = ContextUtils.getResource(sc, s);
      if (config == null)
      {
        // This falls back to the real filesystem path when the container does not expose the
        // resource through the context.
        String realPath = sc.getRealPath(s);
        if (realPath != null)
        {
          File f = new File(realPath);
          if (f.exists())
            config = f.toURL();
        }
      }
    }
    catch (MalformedURLException murle)
    {
      _LOGGER.log(Level.SEVERE, murle.getLocalizedMessage(), murle);
    }
    return config;
  }

  /**
   * Issue a redirect to the request navigator index and state causing the
   * latest request url to reflect the state to the user.
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   */
  private void _redirectToNavigator(OHWContext oc, Map params,
                                    HttpServletRequest request,
                                    HttpServletResponse response)
    throws ServletException, IOException
  {
    UserState us = oc.getUserState();

    boolean isInlinePage = LinkUtils.isInlinePage(request);

    // At this point, redirect based on the currently selected nav set,
    // navigator, and state. NOTE that this _does not_ include event and
    // event source information.
    StringBuffer urlBuf =
      new StringBuffer(oc.getFullServletPath());

    // use map for storing query parameters if inline page
    Map queryParams = null;

    // An inline page collects its parameters in a map that is rendered as a static path at the
    // end. Other pages build a query string after "/state" instead.
    if (isInlinePage)
      queryParams = new HashMap(11, 0.75f);
    else
    {
      // append "/state" to the servlet path if not inline page
      urlBuf.append("/state");
    }

    // add in the navigator set and index
    _appendParam(queryParams, urlBuf,
                 '?',
                 "navSetId",
                 us.getSelectedNavSetId());
    _appendParam(queryParams, urlBuf,
                 "navId",
                 String.valueOf(us.getSelectedNavigatorId()));

    // include the locale if it is set in the incoming parameters
    String localeString =
          StringUtils.getSingletonString(params.get("locale"));
    if (localeString != null && !"".equals(localeString))
      _appendParam(queryParams, urlBuf,
                   "locale",
                   localeString);
    // and group
    String groupString =
          StringUtils.getSingletonString(params.get("group"));
    if (groupString != null && !"".equals(groupString))
      _appendParam(queryParams, urlBuf,
                   "group",
                   groupString);

    // append vtAnchor if its set
    String anchor =
      StringUtils.getSingletonString(params.get("vtAnchor"));
    if (anchor != null && !"".equals(anchor))
      _appendParam(queryParams, urlBuf,
                   "vtAnchor",
                   anchor);

    // add in the state values
    Map state = oc.getNav().getState();
    Iterator md = state.entrySet().iterator();
    while (md.hasNext())
    {
      Map.Entry e = (Map.Entry)md.next();
      // skip locale and group, they were added from the parameters
      String key = (String)e.getKey();
      // Locale and group come from the request parameters, not the navigator state, so they are
      // never duplicated in the URL.
      if ("locale".equals(key) ||
          "group".equals(key))
        continue;

      // The cast assumes every navigator state value is a String.
      String val = (String)e.getValue();
      _appendParam(queryParams, urlBuf,
                   e.getKey().toString(),
                   val);
    }

    if (isInlinePage)
    {
      String path = LinkUtils.generateStaticPath(queryParams);
      urlBuf.append(path);
    }

    // Now finally send the redirect response; the redirected URL doesn't
    // include the event and eventSource.
    response.sendRedirect(urlBuf.toString());
  }

  /**
   * Helper method to put a name value pair into the given map, or to append
   * it to the redirect url if there is no map, preceded by '&'.
   */
  private void _appendParam(
      Map params,
      StringBuffer s, String name, String value
      )
  {
    _appendParam(params, s, '&', name, value);
  }

  private void _appendParam(
      Map params,
      StringBuffer s,
      char sep,
      String name,
      String value
      )
  {
    if (params != null)
      params.put(name, value);
    else
    {
      s.append(sep);
      s.append(name);
      s.append('=');
      try
      {
        // Each value is URL-encoded as UTF-8, which matches the UTF-8 decoding in
        // _generateParameterMap.
        s.append(EncoderUtils.encodeString(value, "UTF-8"));
      }
      catch (UnsupportedEncodingException e)
      {
        // append the value unencoded
        s.append(value);
      }
    }
  }

  /**
   * Returns the first value of the given parameter from the map.
   * @return The first value, or null if there is none.
   */
  private String _getString(Map params, String name)
  {
    Object o = params.get(name);
    // Parameter values are always String arrays here, and any other type, or an empty array, is
    // reported as absent.
    if (o instanceof String[])
    {
      String[] s = (String[])o;
      if (s.length > 0)
        return s[0];
    }
    return null;
  }

  /**
   * Generates a parameter map from a request object.
   * @param req
   * @return The generated parameter map.
   */
  private Map _generateParameterMap(HttpServletRequest req)
  {
    HashMap h = new HashMap();
    Enumeration e = req.getParameterNames();
    while (e.hasMoreElements())
    {
      String paramName = (String)e.nextElement();
      String[] paramVals = req.getParameterValues(paramName);
      if (paramVals != null && paramVals.length > 0)
      {
        // decode the param values
        String[] decodedParamVals = new String[paramVals.length];
        // A value whose decoding fails is left null in the array, and it is not dropped.
        for (int i = 0; i < paramVals.length; i++)
        {
          try
          {
            // decode the value as UTF-8
            decodedParamVals[i] =
                CaboHttpUtils.decodeRequestParameter(
                    paramVals[i],
                    "UTF-8",
                    null);
          }
          catch (UnsupportedEncodingException ex)
          {
            // ignore
          }
        }
        
        h.put(paramName, decodedParamVals);
      }
    }
    // The map is read-only, so navigators cannot alter the request parameters that later steps
    // read.
    return Collections.unmodifiableMap(h);
  }

  private static interface REQUEST_EVENT
  {
    /** Redirect to the navigator. */
    final static int CASE_REDIRECT = 10;
    /** Display the navigator. */
    final static int CASE_DISP_NAVIGATOR = 20;

    /** Indicates that the response has been fired off to the client. */
    final static int CASE_RESPONSE_FIRED = 30;
  }

  private int _getInt(String s)
  {
    try
    {
      return Integer.parseInt(s);
    }
      catch (NumberFormatException e)
    {
      return -1;
    }
  }

  private int _getNavIndex(OHWContext oc, String nav)
  {
    // "v" is the id of the view topic navigator, whose index the context resolves. A non-numeric
    // id gives -1.
    if ("v".equals(nav))
      return oc.getCurrentViewTopicNavIndex();
    return _getInt(nav);
  }


}
