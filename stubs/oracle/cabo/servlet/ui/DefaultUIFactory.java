/*
 * Stand-in for the UIX framework's DefaultUIFactory (not served by any registry): makes a
 * rendering context tied to the request, with no data providers yet.
 */
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;

/**
 * The plain UIFactory. Subclasses add their data providers to the context it creates.
 */
public class DefaultUIFactory implements UIFactory
{
  /**
   * Returns a {@link BajaRenderingContext} for the request, in the request's locale.
   *
   * @see UIFactory#createRenderingContext
   */
  public RenderingContext createRenderingContext(BajaContext context, PrintWriter writer,
                                                 Page page, String htmlEncoding)
  {
    return new BajaRenderingContext(context, writer);
  }
}
