/*
 * Stand-in for the UIX framework's UIXPageBroker (not served by any registry): serves the UIX
 * pages of an application, holding its configuration, its page parser registry and its factory
 * of rendering contexts.
 */
package oracle.cabo.servlet.xml;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBroker;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;

/**
 * The broker of an application's UIX pages. Subclasses say where the page descriptions come
 * from ({@link #getPageDescriptionCache}) and which factory makes their rendering contexts
 * ({@link #getUIFactory}).
 * <p>
 * Settings, read at {@link #init} from the servlet's init parameters or, failing those, the
 * servlet context's: {@link ApplicationConfiguration#CHECK_MODIFIED} and
 * {@link ApplicationConfiguration#DISPLAY_PARSE_ERRORS} ("true" or "false"), and "uix.path",
 * the directory of the web application that page names are relative to (see
 * {@link #getUIXPath}).
 */
public abstract class UIXPageBroker implements PageBroker
{
  /**
   * Initializes the broker for a servlet: stores the servlet and its configuration, reads the
   * application configuration and creates the rendering configuration through
   * {@link #createDefaultConfiguration} (the stand-in's renderer reads nothing from it, so it is
   * not kept).
   *
   * @param servlet the servlet whose requests this broker serves
   * @param config  the servlet's configuration
   * @throws ServletException if the broker cannot be initialized
   */
  public void init(Servlet servlet, ServletConfig config) throws ServletException
  {
    _servlet = servlet;
    _config = config;
    Map<String, Object> settings = new HashMap<String, Object>();
    _putBoolean(settings, ApplicationConfiguration.CHECK_MODIFIED);
    _putBoolean(settings, ApplicationConfiguration.DISPLAY_PARSE_ERRORS);
    _appConfig = new ApplicationConfiguration(settings);
    _uixPath = _getParameter(_UIX_PATH_PARAM);
    createDefaultConfiguration();
  }

  /**
   * @return the servlet given to {@link #init}
   */
  public Servlet getServlet()
  {
    return _servlet;
  }

  /**
   * @return the application configuration read at {@link #init}
   */
  public ApplicationConfiguration getApplicationConfiguration()
  {
    return _appConfig;
  }

  /**
   * Creates the rendering configuration; subclasses may adjust the one this creates.
   *
   * @return a new, empty configuration
   */
  protected ConfigurationImpl createDefaultConfiguration()
  {
    return new ConfigurationImpl();
  }

  /**
   * Returns the cache that the descriptions of the pages come from.
   *
   * @param context the request's context
   * @param page    the page
   * @return the cache
   */
  protected abstract PageDescriptionCache getPageDescriptionCache(BajaContext context,
                                                                  Page page);

  /**
   * Returns the page's description from {@link #getPageDescriptionCache}.
   *
   * @see PageBroker#getPageDescription
   */
  public PageDescription getPageDescription(BajaContext context, Page page)
  {
    PageDescriptionCache cache = getPageDescriptionCache(context, page);
    return (cache == null) ? null : cache.getPageDescription(context, page);
  }

  /**
   * @return the parser manager that extensions register with and pages are parsed with
   */
  protected ParserManager getDefaultParserManager()
  {
    return _parserManager;
  }

  /**
   * Returns the directory of the web application that page names are relative to.
   *
   * @return the "uix.path" init parameter, or null if it is not set
   */
  protected String getUIXPath()
  {
    return _uixPath;
  }

  /**
   * Lets an extension register its parts (such as page functions) with this broker's parser
   * manager.
   *
   * @param extension the extension
   */
  public void registerUIExtension(UIExtension extension)
  {
    extension.registerSelf(getDefaultParserManager());
  }

  //
  // Private methods
  //

  private void _putBoolean(Map<String, Object> settings, String name)
  {
    String value = _getParameter(name);
    if (value != null)
      settings.put(name, Boolean.valueOf(value.trim()));
  }

  private String _getParameter(String name)
  {
    if (_config == null)
      return null;
    String value = _config.getInitParameter(name);
    if ((value == null) && (_config.getServletContext() != null))
      value = _config.getServletContext().getInitParameter(name);
    return value;
  }

  private Servlet                  _servlet;
  private ServletConfig            _config;
  private ApplicationConfiguration _appConfig;
  private String                   _uixPath;
  private final ParserManager      _parserManager = new ParserManager();

  private static final String _UIX_PATH_PARAM = "uix.path";
}
