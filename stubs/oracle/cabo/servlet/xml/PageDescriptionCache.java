/*
 * Stand-in for the UIX framework's PageDescriptionCache (not served by any registry): finds the
 * parsed description of a page, parsing it when needed.
 */
package oracle.cabo.servlet.xml;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;

/**
 * Returns page descriptions, caching them as it sees fit.
 */
public interface PageDescriptionCache
{
  /**
   * Returns the description of a page.
   *
   * @param context the request's context
   * @param page    the page
   * @return the description, or null if the page cannot be found
   */
  PageDescription getPageDescription(BajaContext context, Page page);
}
