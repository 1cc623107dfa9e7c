/*
 * Stand-in for the UIX framework's BajaRenderingContext (not served by any registry): a
 * rendering context that knows the request it renders for.
 */
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.RenderingContext;

/**
 * A rendering context for a request.
 */
public class BajaRenderingContext extends RenderingContext
{
  /**
   * Creates the rendering context.
   *
   * @param context the request's context
   * @param writer  where the page is written
   */
  public BajaRenderingContext(BajaContext context, PrintWriter writer)
  {
    super(writer, context.getLocaleContext());
    _context = context;
  }

  /**
   * Returns the request's context of a rendering context.
   *
   * @param context a rendering context
   * @return its request's context, or null if it was not made for a request
   */
  public static BajaContext getBajaContext(RenderingContext context)
  {
    if (context instanceof BajaRenderingContext)
      return ((BajaRenderingContext)context)._context;
    return null;
  }

  private final BajaContext _context;
}
