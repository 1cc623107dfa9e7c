/*
 * Stand-in for the UIX framework's DefaultPageEncoder (not served by any registry): takes the
 * requested page from the request's path.
 */
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Decodes the page from the request's path info: "/a/b" is the page "/a/b". A request without
 * path info is for the default page.
 */
public class DefaultPageEncoder implements PageDecoder
{
  /**
   * Creates the decoder.
   *
   * @param context         the request's context
   * @param defaultPageName the page of a request without path info; null for none
   */
  public DefaultPageEncoder(BajaContext context, String defaultPageName)
  {
    _context = context;
    _defaultPageName = defaultPageName;
  }

  /**
   * @see PageDecoder#decodeRequestedPage
   */
  public Page decodeRequestedPage()
  {
    String name = _context.getServletRequest().getPathInfo();
    if ((name == null) || (name.length() == 0) || "/".equals(name))
      name = _defaultPageName;
    return (name == null) ? null : new Page(name);
  }

  private final BajaContext _context;
  private final String      _defaultPageName;
}
