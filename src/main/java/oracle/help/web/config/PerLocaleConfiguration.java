package oracle.help.web.config;

import java.util.Locale;

import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;
import oracle.help.web.navigator.NavigatorManager;

/**
 * The configuration of one locale: its books, its branding and, made on first use, its
 * NavigatorManager.
 */
public class PerLocaleConfiguration
{
  /**
   * @param gc the global configuration this locale belongs to
   * @param info the locale
   * @param library the locale's books
   * @param brandings the locale's branding
   */
  public PerLocaleConfiguration(GlobalConfiguration gc, LocaleInfo info,
                                LibraryBean library, BrandingBean brandings)
  {
    _globalConfiguration = gc;
    _localeInfo = info;
    _library = library;
    _brandings = brandings;
  }

  public GlobalConfiguration getGlobalConfiguration()
  {
    return _globalConfiguration;
  }

  public LocaleInfo getLocaleInfo()
  {
    return _localeInfo;
  }

  public Locale getLocale()
  {
    return _localeInfo.getLocale();
  }

  public LibraryBean getLibrary()
  {
    return _library;
  }

  public BrandingBean getBrandings()
  {
    return _brandings;
  }

  /**
   * Returns the locale's NavigatorManager, made and initialised on the first call through the
   * global configuration's NavigatorManagerFactory.
   * @return the navigator manager
   */
  public synchronized NavigatorManager getNavigatorManager()
  {
    // Synchronized so each locale gets exactly one manager.
    if (_navigatorManager == null)
    {
      // The factory must be set on the global configuration before the first call;
      // getNavMgrFactory returns null until then.
      NavigatorManager nm = _globalConfiguration.getNavMgrFactory().createNavMgr();
      nm.init(this);
      // Assigned only after init returns, so other callers never get a manager that is not
      // initialised, and an init that throws leaves the next call to try again.
      _navigatorManager = nm;
    }
    return _navigatorManager;
  }

  private final GlobalConfiguration _globalConfiguration;
  private final LocaleInfo _localeInfo;
  private final LibraryBean _library;
  private final BrandingBean _brandings;
  private NavigatorManager _navigatorManager = null;
}
