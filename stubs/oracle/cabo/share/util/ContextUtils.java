/*
 * Stand-in for the UIX framework's ContextUtils (not served by any registry): looks a resource
 * up in the web application.
 */
package oracle.cabo.share.util;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

/**
 * ServletContext helpers.
 */
public final class ContextUtils
{
  private ContextUtils()
  {
  }

  /**
   * Returns the URL of a resource of the web application, or null if there is none.
   *
   * @param context the servlet context; null gives null
   * @param path    the path within the web application; a missing leading '/' is added
   * @return the resource's URL, or null
   */
  public static URL getResource(ServletContext context, String path)
  {
    if ((context == null) || (path == null))
      return null;
    try
    {
      return context.getResource(path.startsWith("/") ? path : "/" + path);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
