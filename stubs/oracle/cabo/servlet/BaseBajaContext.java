/*
 * Stand-in for the UIX framework's BaseBajaContext (not served by any registry): the plain
 * implementation of a request's context.
 */
package oracle.cabo.servlet;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.url.DefaultPageEncoder;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.share.nls.LocaleContext;

/**
 * A request's context. Subclasses may override {@link #getPageDecoder} to choose the page.
 */
public class BaseBajaContext implements BajaContext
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
   * Returns a decoder that takes the page from the request's path info.
   *
   * @see BajaContext#getPageDecoder
   */
  public PageDecoder getPageDecoder()
  {
    return new DefaultPageEncoder(this, null);
  }

  /**
   * Returns the locale context set by {@link #setLocaleContext}, or else one for the request's
   * locale.
   *
   * @see BajaContext#getLocaleContext
   */
  public LocaleContext getLocaleContext()
  {
    if (_localeContext == null)
    {
      Locale locale = (_request == null) ? null : _request.getLocale();
      _localeContext = new LocaleContext(locale);
    }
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
   * @param value     the value; null removes the property
   */
  public void setProperty(String namespace, Object name, Object value)
  {
    if (value == null)
      _properties.remove(_key(namespace, name));
    else
      _properties.put(_key(namespace, name), value);
  }

  /**
   * Returns the servlet context for ServletContext.class, else the default value.
   *
   * @see BajaContext#getService
   */
  public Object getService(Class serviceClass, Object defaultValue)
  {
    if (serviceClass != ServletContext.class)
      return defaultValue;
    if ((_servlet != null) && (_servlet.getServletConfig() != null))
      return _servlet.getServletConfig().getServletContext();
    return (_request == null) ? defaultValue : _request.getServletContext();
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
