/*
 * Stand-in for the UIX framework's HttpAgents (not served by any registry): recognizes the
 * common browsers from a request's User-Agent header.
 */
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

/**
 * Finds the browser that sent a request.
 * <p>
 * Application codes: 0 unknown, 1 Internet Explorer, 2 Mozilla (Firefox and other Gecko
 * browsers, and any other "Mozilla/" agent), 3 Safari, 4 Chrome, 5 Edge, 6 Opera.
 */
public final class HttpAgents
{
  private HttpAgents()
  {
  }

  /**
   * Returns the browser that sent the request, judged by its User-Agent header. A request
   * without that header, or from a client that is not one of the common browsers (such as a
   * test client or a command line tool), gives application code 0.
   *
   * @param request the request
   * @return the browser description, never null
   */
  public static Agent getAgent(HttpServletRequest request)
  {
    String userAgent = (request == null) ? null : request.getHeader("User-Agent");
    return new Agent(_getApplication(userAgent));
  }

  //
  // Private methods
  //

  private static int _getApplication(String userAgent)
  {
    if (userAgent == null)
      return _UNKNOWN;
    // Order matters: Edge and Opera also name Chrome, Chrome also names Safari, and all of
    // them start with "Mozilla/".
    if ((userAgent.indexOf("Edg/") >= 0) || (userAgent.indexOf("Edge/") >= 0) ||
        (userAgent.indexOf("EdgA/") >= 0) || (userAgent.indexOf("EdgiOS/") >= 0))
      return _EDGE;
    if ((userAgent.indexOf("OPR/") >= 0) || userAgent.startsWith("Opera"))
      return _OPERA;
    if ((userAgent.indexOf("Chrome/") >= 0) || (userAgent.indexOf("CriOS/") >= 0) ||
        (userAgent.indexOf("Chromium/") >= 0))
      return _CHROME;
    if ((userAgent.indexOf("MSIE ") >= 0) || (userAgent.indexOf("Trident/") >= 0))
      return _IEXPLORER;
    if ((userAgent.indexOf("Firefox/") >= 0) || (userAgent.indexOf("FxiOS/") >= 0) ||
        (userAgent.indexOf("Gecko/") >= 0))
      return _MOZILLA;
    if (userAgent.indexOf("Safari/") >= 0)
      return _SAFARI;
    if (userAgent.startsWith("Mozilla/"))
      return _MOZILLA;
    return _UNKNOWN;
  }

  private static final int _UNKNOWN   = 0;
  private static final int _IEXPLORER = 1;
  private static final int _MOZILLA   = 2;
  private static final int _SAFARI    = 3;
  private static final int _CHROME    = 4;
  private static final int _EDGE      = 5;
  private static final int _OPERA     = 6;
}
