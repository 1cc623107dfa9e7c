package oracle.help.web;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.CaboHttpUtils;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.state.UserState;
import oracle.help.web.util.PrefixedResourceMap;
import oracle.help.web.util.ServletUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/**
 * Context of a single OHW request: configuration, locale, resources
 * and user state.
 */
public class OHWContext
{
    //--------------------------------------------------------------------------------
    //  ~ Instance Variables ~
    //--------------------------------------------------------------------------------
    private final GlobalConfiguration _globalConfiguration;
    /**
     * Chosen from the same LocaleInfo as _locale, so configuration and resource bundle always
     * agree on locale.
     */
    private final PerLocaleConfiguration _perLocaleConfig;
    private final ServletContext _servletContext;
    private final String _contextURI;
    private final String _requestURI;
    private final String _fullServletPath;

    private final Locale _locale;
    private final PrefixedResourceMap _resourceMap;
    private final boolean _isKnownBrowser;

    /**
     * These stay null unless the request carried a non-empty value. They record what the user
     * asked for, while _locale holds the effective locale.
     */
    private String _userLocale = null;
    private String _userGroup = null;

    private String _printablePageFrame = null;
    //--------------------------------------------------------------------------------
    //  ~ Constructor ~
    //--------------------------------------------------------------------------------
    /**
     * The constructor.
     *
     * @param gc
     *            The global configuration.
     * @param params
     *            The request parameters.
     * @param req
     *            Request for which to operate
     * @param svc
     *            The ServletContext.
     * @param servletPath
     *            The full servlet path, or null to take it from the request.
     */
    public OHWContext(
        GlobalConfiguration gc,
        Map params,
        HttpServletRequest req,
        ServletContext svc,
        String servletPath
        )
    {
        _globalConfiguration = gc;
        _servletContext = svc;
        _isKnownBrowser = UIXOHWUtils.isKnownBrowser(req);
        _requestURI = req.getRequestURI();
        _contextURI = ServletUtils.getContextURI(req);
        
        // Use the given servlet path if any, otherwise derive it from the request.
        if (servletPath == null)
          _fullServletPath = CaboHttpUtils.getFullServletPath(req);
        else
          _fullServletPath = servletPath;
       
        // Treat empty locale/group parameters as if they were not specified.
        String userLocale = StringUtils.getSingletonString(params.get("locale"));
        if (userLocale != null && !"".equals(userLocale))
          _userLocale = userLocale;
                
        String userGroup = StringUtils.getSingletonString(params.get("group"));
        if (userGroup != null && !"".equals(userGroup))
          _userGroup = userGroup;

        // The determiner may use the parameters, the request and the configuration. Its single
        // result drives both the bundle lookup and the per-locale configuration.
        LocaleInfo localeInfo =
            gc.getLocaleDeterminer().getEffectiveLocaleInfo(
                       params, req, _globalConfiguration);

        _locale = localeInfo.getLocale();

        // Standard bundle lookup falls back to less specific locales. It throws
        // MissingResourceException only if no bundle exists at all.
        ResourceBundle bundle =
            ResourceBundle.getBundle(
                "oracle.help.web.resource.OHWBundle",
                _locale);

        // Prefix each key with "core".
        _resourceMap = new PrefixedResourceMap(bundle, "core");
        
        _perLocaleConfig = _globalConfiguration.getPerLocaleConfiguration(localeInfo);
    }
    
    /**
     * Leaves configuration, locale, resources and servlet context null. Accessors that go through
     * the per-locale or global configuration then throw NullPointerException. getMimeType returns
     * null, getPrintablePageFrame returns "_parent", and getRenderSpecial returns false.
     */
    protected OHWContext(HttpServletRequest req, String servletPath)
    {
      _requestURI = req.getRequestURI();
      _contextURI = ServletUtils.getContextURI(req);
      if (servletPath == null)
        _fullServletPath = CaboHttpUtils.getFullServletPath(req);
      else
        _fullServletPath = servletPath;

      _isKnownBrowser = true;
      _perLocaleConfig = null;
      _globalConfiguration = null;
      _locale = null;
      _resourceMap = null;
      _servletContext = null;
    }

    //--------------------------------------------------------------------------------
    //  ~ Accessor Methods ~
    //--------------------------------------------------------------------------------
    /**
     * Returns the GlobalConfiguration.
     *
     * @return The GlobalConfiguration object.
     */
    public GlobalConfiguration getGlobalConfiguration()
    {
        return _globalConfiguration;
    }

    /**
     * Returns the PerLocaleConfiguration.
     *
     */
    public PerLocaleConfiguration getPerLocaleConfiguration()
    {
      return _perLocaleConfig;
    }

    public BrandingBean getBrandings()
    {
      return getPerLocaleConfiguration().getBrandings();
    }

    /**
     * Returns the context URI for the application.
     *
     * @return The context URI for the application
     */
    public String getContextURI()
    {
        return _contextURI;
    }

    /**
     * Returns the Request URI for the application.
     *
     * @return The request URI for the application
     */
    public String getRequestURI()
    {
        return _requestURI;
    }

    public String getFullServletPath()
    {
      return _fullServletPath;
    }

    /**
     * The locale of the current request.
     */
    public Locale getLocale()
    {
        return _locale;
    }

    public String getUserSpecifiedLocale()
    {
        return _userLocale;
    }

    public String getUserSpecifiedGroup()
    {
        return _userGroup;
    }

    /**
     * A resource map for the current Locale.
     */
    public Map getResource()
    {
        return _resourceMap;
    }

    /**
     * Returns true if the "displaysitenavigation" parameter is "true".
     *
     * @return true if site navigation should be displayed.
     */
    public boolean getDisplaySiteNavigation()
    {
        // A missing parameter or any value other than "true", in any case, yields false. A
        // non-String value fails the cast.
        return "true".equalsIgnoreCase((String)getGlobalConfiguration().getParameters().get("displaysitenavigation"));
    }

    public UserState getUserState()
    {
      // Null until setUserState is called. The navigator-set lookups and everything in
      // CurrentNavigatorInfo depend on it.
      return _userState;
    }

    public CurrentNavigatorInfo getNav()
    {
      return _nav;
    }
    
    /**
     * A per-context mutable map passed to navigators when they build state strings and page
     * descriptions.
     */
    public Map getReq()
    {
       return _req;
    }

    public LibraryBean getLibrary()
    {
       return getPerLocaleConfiguration().getLibrary();
    }
    
    public List getNavigatorSets()
    {
       return getPerLocaleConfiguration().getNavigatorManager().getNavigatorSets();
    }

    public NavigatorSetBean getCurrentNavigatorSet()
    {
       return getPerLocaleConfiguration().getNavigatorManager()
          .getNavigatorSetById(getUserState().getSelectedNavSetId());
    }

    /**
     * Returns the index of the navigator that displays the view-topic
     * in the current navigator set.
     */
    public int getCurrentViewTopicNavIndex()
    {
       return getPerLocaleConfiguration().getNavigatorManager()
           .getViewTopicNavigatorIndex(getCurrentNavigatorSet());
    }
    
    public void setUserState(UserState us)
    {
      _userState = us;
    }

    public void setSelectedNavigator(OHWNavigator nav)
    {
      _selectedNavigator = nav;
    }
    //--------------------------------------------------------------------------------
    //  ~ Methods ~
    //--------------------------------------------------------------------------------
    /**
     * Get mime type for filename.
     *
     * @param fileName
     *            the File Name
     * @return the mime type, or null if there is no servlet context.
     */
    public String getMimeType(String fileName)
    {
        if (_servletContext == null)
        {
            return null;
        }
        String mimeType = _servletContext.getMimeType(fileName);

        return mimeType;
    }

    /**
     * Indicates whether the client browser is one that is unknown.
     *
     * @return true if the client browser unknown.
     */
    public boolean getRenderSpecial()
    {
        return !_isKnownBrowser;
    }
    
    /**
     * Return the frame to be used for showing the printable help page,
     * taken from the "printablepageframe" parameter.  By default it
     * returns "_parent".
     */
    public String getPrintablePageFrame()
    {
      // Computed on the first call and cached for the life of this context. A null configuration,
      // null parameter map or absent entry all fall back to "_parent".
      if (_printablePageFrame == null)
      {
        GlobalConfiguration globalConfig = getGlobalConfiguration();
        if (globalConfig != null)
        {
          Map m = globalConfig.getParameters();
          if (m != null)
            _printablePageFrame = (String)m.get("printablepageframe");
        }
        if (_printablePageFrame == null)
          _printablePageFrame = "_parent"; // default
      }
      return _printablePageFrame;
    }

    //--------------------------------------------------------------------------------
    //  ~ Inner Classes ~
    //--------------------------------------------------------------------------------
    /**
     * Information about the current Navigator the user wishes to display.
     *
     */
    public class CurrentNavigatorInfo
    {
       private String _stateString;
       private String _descString;

       public Map getState()
       {
          Map map = null;
          NavigatorBean navBean = getNavigatorBean();
          // Global-state navigators share one map across the user state. Others get a map keyed by
          // the selected nav set id and navigator index.
          if (navBean.getRealNavigator().isStateGlobal())
          {
              map = _userState.getGlobalState();
          }
          else
          {
              map = _userState.getNavigatorState(_navSet(), _navId());
          }
          
          return map;
       }

       public String getStateAsString()
       {
         // Cached after the first non-null result. Entries added to getReq() after this call do
         // not change the returned string.
         if (_stateString == null)
         {
          NavigatorBean navBean = getNavigatorBean();
          _stateString = navBean.getRealNavigator()
             .getCurrentStateAsString(getReq());
         }
         return _stateString;
       }

       public String getPageDescription()
       {
         if (_descString == null)
         {
           NavigatorBean navBean = getNavigatorBean();
           // Cached like the state string, so it reflects getReq() as it was on the first call.
           _descString = navBean.getRealNavigator()
             .getPageDescription(getReq());
         }
         return _descString;
       }
       
       public List getSiteNavigationLinks()
       {
          NavigatorBean navBean = getNavigatorBean();
          // Passes the enclosing context, not this inner object, so the navigator sees
          // configuration and user state.
          return navBean.getRealNavigator().generateLinkHelp(OHWContext.this);
       }

       public Map getData()
       {
          NavigatorBean navBean = getNavigatorBean();
          Map outMap = navBean.getRealNavigator().getData();
          
          return outMap;
       }

       public Map getResource()
       {
          NavigatorBean navBean = getNavigatorBean();
          Map resourceMap = navBean.getRealNavigator().getResource();

          return resourceMap;
       }

      /**
       * Get the selected navigator bean of the current nav set, or the
       * first one if the selection is out of range.
       * @return the selected navigator bean.
       */
       public NavigatorBean getNavigatorBean()
       {
         NavigatorSetBean navSetBean = getCurrentNavigatorSet();
         String navSetId = navSetBean.getId();
         int navId = getUserState().getSelectedNavigatorForNavSet(navSetId);
         List navBeans = navSetBean.getNavigators();
         // An out-of-range selection falls back to the first navigator. For example, with 3
         // navigators, an index of 5 or -1 returns navigator 0. An empty navigator list throws
         // IndexOutOfBoundsException.
         return ( (((navId < navBeans.size()) && (navId >= 0)))
                  ? (NavigatorBean)navBeans.get(navId)
                  : (NavigatorBean)navBeans.get(0) );
       }

       private String _navSet()
       {
          return _userState.getSelectedNavSetId();
       }

       private int _navId()
       {
          return _userState.getSelectedNavigatorForNavSet(_navSet());
       }
    }

    private UserState _userState;
    private OHWNavigator _selectedNavigator;

    /**
     * Each context owns one CurrentNavigatorInfo, so its cached strings last exactly as long as
     * this context.
     */
    private final CurrentNavigatorInfo _nav = new CurrentNavigatorInfo();
    private final Map _req = new HashMap();
}
