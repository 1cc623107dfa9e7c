package oracle.help.web.uix;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.servlet.xml.UIXPageBroker;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;

/**
 * PageBroker for OHW.  Uses the OHWUIFactory and OHWPageDescriptionCache
 *  for OHW customizations.
 */
public class OHWPageBroker extends UIXPageBroker
{
  /**
   * Return the UIFactory of this PageBroker.
   * This implementation returns a shared instance of the
   *  OHWUIFactory.
   * <P>
   * @return shared OHWUIFactory instance
   */
  public UIFactory getUIFactory()
  {
    // All brokers share one factory, so every rendering context gets the OHW data provider.
    return _sUIFactory;
  }

  /**
   * HttpServlet initialization.  Some init parameters are pre-configured
   *  so that the user is not obliged to specify them.
   * @see HttpServlet#init
   */
  @Override
  public void init(Servlet           servlet,
                   ServletConfig     config) throws ServletException
  {
    // The parent must initialise first, since the application configuration read below comes from
    // it.
    super.init(servlet, config);
    // Obtain a reference to the Configuration
    ApplicationConfiguration appConfig = getApplicationConfiguration();

    // Check to see if the cache shall check modification
    _checkModified = _getAppConfigBooleanParameter(appConfig,
                               ApplicationConfiguration.CHECK_MODIFIED,
                               true);
    // Parse-error display defaults to off unless the configuration sets it to a Boolean.
    _displayErrors = _getAppConfigBooleanParameter(appConfig,
                          ApplicationConfiguration.DISPLAY_PARSE_ERRORS,
                          false);
  }



  /**
   * Return the function which can handle events for this page.
   * <P>
   * This must NOT return null.
   * This implementation returns NullEventHandler.sharedInstance().
   * 
   */
  protected EventHandler getEventHandler(BajaContext context,
                                          Page        page,
                                          PageEvent event)
  {
    // Events are never handled per page; the shared no-op handler satisfies the non-null contract.
    return NullEventHandler.sharedInstance();
  }

  /**
   * Customized hook to make adjustments to the configuration.
   * <P>
   * This implementation
   *  relies on a ServletConfig init parameter named
   *  oracle.help.web.uix.baseURI to specify the base directory
   *  for the factory.
   */
  @Override
  protected ConfigurationImpl createDefaultConfiguration()
  {
    ConfigurationImpl config = super.createDefaultConfiguration();

    // Read from the servlet init parameters, so the base directory can be set without other
    // configuration.
    String baseDirPath = getServlet().getServletConfig().
                           getInitParameter(_UIX_BASE_URI);

    // If the base URI is specified, use it as the base directory.
    if (baseDirPath != null)
          config.putRelativeURI(Configuration.BASE_DIRECTORY,baseDirPath);
    return config;
  }



  /**
   * Return an object which can look files up in a cache.
   */
  protected synchronized PageDescriptionCache
                                  getPageDescriptionCache(BajaContext context,
                                                          Page        page)
  {
    // Created lazily under synchronization so concurrent first requests share one cache built from
    // the settings read in init.
    if (_descCache == null)
      _descCache = new OHWPageDescriptionCache(getDefaultParserManager(),
                                               getUIXPath(),
                                               _checkModified,
                                               _displayErrors);

    return _descCache;
  }

  // Small convenience method that reads a boolean configuration property,
  // falling back to the given default
  private static boolean  _getAppConfigBooleanParameter(
                        ApplicationConfiguration appConfig,
                        Object                   key,
                        boolean                  doesDefault)
  {
    // Only true Boolean values count; strings or other types fall back to the default.
    if (appConfig != null)
    {
      Object value = appConfig.getProperty(key);

      if (Boolean.TRUE.equals(value))
        return true;

      if (Boolean.FALSE.equals(value))
        return false;
    }
    return doesDefault;
  }

  //
  // Private variables
  //
  private PageDescriptionCache
                     _descCache       = null;
  /**
   * These defaults hold only until init overwrites them.
   */
  private boolean    _checkModified   = true;
  private boolean    _displayErrors   = true;

  //
  // Private constants
  //
  private static final String _UIX_BASE_URI      =
                       "oracle.help.web.uix.baseURI";
  private static final UIFactory _sUIFactory = new OHWUIFactory();
}
