package oracle.help.web.util;

import java.lang.reflect.Method;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Collection of utility methods for locating certain sorts of web app dirs
 * that are fairly common across all frameworks.
 * For a given servlet and webapp,
 * these methods return a url format string which represents the deployment
 * directory for that type of data.
 */
public class ServletUtils
{
  // lazy calculated thing to invoke
  private static Method _sGetContextPath;
  // true iff method is not available on the pltf and there is no hope
  private static boolean _sGetContextPathUnavailable;
  /**
   * Returns a String of the pattern '/&lt;web-context&gt;', or an empty string.
   *
   * If the server environment supports servlet api >= 2.2 and provides
   * a valid pathToAppRoot, the the return value is '/&lt;pathToAppRoot&gt;'.
   * The path to the web app root can be specified
   * in an arbitrary HttpServletRequest object, and if null is
   * provided, then this method returns an empty stirng.  If in a 2.1 or 2.0 servlet api
   * environment, the empty string is returned.
   *
   * @param req the ServletRequest object to be examined for the pathToAppRoot.
   */
  public static String getContextURI(ServletRequest req)
  {
    String retVal = "";
    // if there is a valid servlet request, check for the
    // access to the context path
    if (req != null)
    {
      // if we haven't been turned off, go ahead and try
      if (_sGetContextPathUnavailable == false)
      {
        try
        {
          // A request that is not an HttpServletRequest fails this cast, and that also sets the
          // unavailable flag for every later call.
          HttpServletRequest httpServletReq = (HttpServletRequest)req;
          if (_sGetContextPath == null)
          {
            _sGetContextPath = 
              HttpServletRequest.class.getMethod("getContextPath");
          }
          // finally invoke the thing
          retVal = (String)_sGetContextPath.invoke(httpServletReq);
        } catch (Exception t)
        {
          // disable for good, won't work with this platform
          _sGetContextPathUnavailable = true;
        }
      }
    }
    return retVal;
  }
}
