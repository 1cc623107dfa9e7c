/*
 * Stand-in for the UIX framework's PageRenderer (not served by any registry): writes a page to
 * the response.
 */
package oracle.cabo.servlet;

import java.io.IOException;

/**
 * Writes a page's response.
 */
public interface PageRenderer
{
  /**
   * Writes the page to the context's response.
   *
   * @param context the request's context
   * @param page    the page
   * @throws IOException if the response cannot be written
   */
  void renderPage(BajaContext context, Page page) throws IOException;
}
