/*
 * Stand-in for the UIX framework's HttpAgents (not served by any registry): recognizes the
 * common browsers from a request's User-Agent header.
 */
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

/**
 * Finds whether a request comes from one of the common browsers.
 * <p>
 * Application codes: 0 unknown, 1 a known browser (Internet Explorer, Edge, Opera, Chrome,
 * Firefox and other Gecko browsers, Safari, or any other "Mozilla/" agent).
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
    return new Agent(_isKnown(userAgent) ? _KNOWN : _UNKNOWN);
  }

  //
  // Private methods
  //

  private static boolean _isKnown(String userAgent)
  {
    if (userAgent == null)
      return false;
    if (userAgent.startsWith("Mozilla/") || userAgent.startsWith("Opera"))
      return true;
    for (int i = 0; i < _MARKERS.length; i++)
    {
      if (userAgent.indexOf(_MARKERS[i]) >= 0)
        return true;
    }
    return false;
  }

  private static final int _UNKNOWN = 0;
  private static final int _KNOWN   = 1;

  /**
   * The parts of a User-Agent header that name a common browser.
   */
  private static final String[] _MARKERS = {
    "MSIE ", "Trident/", "Edg/", "Edge/", "EdgA/", "EdgiOS/", "OPR/", "Chrome/", "CriOS/",
    "Chromium/", "Firefox/", "FxiOS/", "Gecko/", "Safari/" };
}
