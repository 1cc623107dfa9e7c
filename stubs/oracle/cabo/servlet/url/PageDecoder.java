/*
 * Stand-in for the UIX framework's PageDecoder (not served by any registry): tells which page a
 * request is for.
 */
package oracle.cabo.servlet.url;

import oracle.cabo.servlet.Page;

/**
 * Decodes the requested page from a request.
 */
public interface PageDecoder
{
  /**
   * @return the requested page, or null if the request names none
   */
  Page decodeRequestedPage();
}
