/*
 * Stand-in for the UIX framework's BaseBajaContext (not served by any registry): the plain
 * implementation of a request's context.
 */
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.nls.LocaleContext;

/**
 * A request's context. Subclasses choose the page through {@link #getPageDecoder}.
 */
public abstract class BaseBajaContext implements BajaContext
{
  /**
   * Creates the context of a request.
   *
   * @param servlet  the servlet handling the request
   * @param broker   the broker serving its pages
   * @param request  the request
   * @param response the response
   */
  public BaseBajaContext(Servlet servlet, PageBroker broker, HttpServletRequest request,
                         HttpServletResponse response)
  {
    _servlet = servlet;
    _broker = broker;
    _request = request;
    _response = response;
  }

  public PageBroker getPageBroker()
  {
    return _broker;
  }

  public HttpServletRequest getServletRequest()
  {
    return _request;
  }

  public HttpServletResponse getServletResponse()
  {
    return _response;
  }

  /**
   * Returns the locale context set by {@link #setLocaleContext}.
   *
   * @see BajaContext#getLocaleContext
   */
  public LocaleContext getLocaleContext()
  {
    return _localeContext;
  }

  /**
   * Sets the locale of the request's pages.
   *
   * @param localeContext the locale context
   */
  public void setLocaleContext(LocaleContext localeContext)
  {
    _localeContext = localeContext;
  }

  public Object getProperty(String namespace, Object name)
  {
    return _properties.get(_key(namespace, name));
  }

  /**
   * Stores a property for this request.
   *
   * @param namespace the property's namespace
   * @param name      the property's name
   * @param value     the value
   */
  public void setProperty(String namespace, Object name, Object value)
  {
    _properties.put(_key(namespace, name), value);
  }

  /**
   * Returns the servlet's context for ServletContext.class, else the default value.
   *
   * @see BajaContext#getService
   */
  public Object getService(Class serviceClass, Object defaultValue)
  {
    if (serviceClass != ServletContext.class)
      return defaultValue;
    return _servlet.getServletConfig().getServletContext();
  }

  private static String _key(String namespace, Object name)
  {
    return namespace + " " + name;
  }

  private final Servlet             _servlet;
  private final PageBroker          _broker;
  private final HttpServletRequest  _request;
  private final HttpServletResponse _response;
  private LocaleContext             _localeContext;
  private final Map<String, Object> _properties = new HashMap<String, Object>();
}
