/*
 * Stand-in for the UIX framework's BajaContext (not served by any registry): everything about
 * the request that a page is rendered for.
 */
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.share.nls.LocaleContext;

/**
 * The context of one request to the page framework.
 */
public interface BajaContext
{
  /**
   * @return the broker that serves the request's pages
   */
  PageBroker getPageBroker();

  /**
   * @return the request
   */
  HttpServletRequest getServletRequest();

  /**
   * @return the response
   */
  HttpServletResponse getServletResponse();

  /**
   * @return the decoder that tells which page the request is for
   */
  PageDecoder getPageDecoder();

  /**
   * @return the locale of the request's pages
   */
  LocaleContext getLocaleContext();

  /**
   * Returns a property stored for this request.
   *
   * @param namespace the property's namespace
   * @param name      the property's name
   * @return the value, or null
   */
  Object getProperty(String namespace, Object name);

  /**
   * Returns a service of the servlet environment; the stand-in knows ServletContext.class.
   *
   * @param serviceClass the class of the service
   * @param defaultValue what to return when there is no such service
   * @return the service, or defaultValue
   */
  Object getService(Class serviceClass, Object defaultValue);
}
