package oracle.help.web.uix;

import java.io.PrintWriter;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.DefaultUIFactory;
import oracle.cabo.ui.RenderingContext;

/**
 * The customized OHW UI factory
 * This is the standard UI-generating factory for OHW.
 *
 * 
 */
public class OHWUIFactory extends DefaultUIFactory
{
  /**
   * @return a RenderingContext created by the default factory, with the
   *  OHW data provider added.
   */
  @Override
  public RenderingContext createRenderingContext(
                                BajaContext context,
                                PrintWriter writer,
                                Page        page,
                                String      htmlEncoding)
  {
    // The default context is built first; the OHW provider is then added on top.
    RenderingContext rc = super.createRenderingContext(context,
                                                       writer,
                                                       page,
                                                       htmlEncoding);
    // Makes the "ohw" data object available to every page this factory renders.
    rc.addDataProvider(OHWDataProvider.getInstance());
    return rc;

  }
}
