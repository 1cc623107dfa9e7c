package oracle.help.web.uix;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.util.BajaHttpUtils;

/**
  * PageDescription which will send an error.  Allows you to send
  * errors independent of the lifecycle.
  * <p>
  * @see UIXPageBroker
  */
final class ErrorPageDescription implements PageDescription, 
                                             PageRenderer
{
  //
  // Constructors
  //

  public ErrorPageDescription(Throwable error)
  {
    // The error is kept as given, null included, and is only read when the page is rendered.
    _error = error;
  }

  //
  // Methods to fulfill PageDescription - we implement these, since we're the
  // PageRenderer as well
  //

  /**
   * @see PageDescription#getPageRenderer
   */
  public PageRenderer getPageRenderer(BajaContext context)
  {
    // This object serves as both description and renderer, so no separate renderer has to be
    // built.
    return this;
  }

  /**
   * @see PageDescription#getEventHandler
   */
  public EventHandler getEventHandler(BajaContext context)
  {
    // Error pages take no events, so the shared no-op handler is returned.
    return NullEventHandler.sharedInstance();
  }

  //
  // Methods to fulfill PageRenderer
  //

  /**
   * @see PageRenderer#renderPage
   */
  public void renderPage(BajaContext context, 
                         Page        page) throws IOException
  {
    // Rendering sends an HTTP error built from the stored Throwable instead of writing page
    // content.
    BajaHttpUtils.sendHttpError(context, _error);
  }

  //
  // Property support is unimplemented - always returns null
  //
  
  /**
   * @see PageDescription#getProperty
   */
  public Object getProperty(String propertyName, Object contextObject)
  {
    // Every property lookup yields null, whatever the name or context object.
    return null;
  }

  //
  // Private variables
  //

  private Throwable _error;
}
