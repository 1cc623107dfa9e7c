/*
 * Stand-in for the UIX framework's PageDescription (not served by any registry): a page as it
 * was read, able to render itself.
 */
package oracle.cabo.servlet;

/**
 * A parsed page.
 */
public interface PageDescription
{
  /**
   * Returns the object that renders the page for a request.
   *
   * @param context the request's context
   * @return the renderer
   */
  PageRenderer getPageRenderer(BajaContext context);
}
