/*
 * Stand-in for the UIX framework's UIFactory (not served by any registry): makes the rendering
 * context of a page.
 */
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

/**
 * Creates rendering contexts; a page broker's factory is used for each of its pages.
 */
public interface UIFactory
{
  /**
   * Creates the rendering context of a page.
   *
   * @param context      the request's context
   * @param writer       where the page is written
   * @param page         the page
   * @param htmlEncoding the character encoding of the output
   * @return the rendering context
   */
  RenderingContext createRenderingContext(BajaContext context, PrintWriter writer, Page page,
                                          String htmlEncoding);
}
