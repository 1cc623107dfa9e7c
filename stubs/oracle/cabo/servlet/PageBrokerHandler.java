/*
 * Stand-in for the UIX framework's PageBrokerHandler (not served by any registry): runs one
 * request through the page framework.
 */
package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

/**
 * Handles a request: takes the page from the context's page decoder, asks the context's broker
 * for its description and renders it. A request for no page, or for a page that does not exist,
 * gets HTTP 404. Events are not dispatched: OHW's controller reads the event parameters itself.
 */
public final class PageBrokerHandler
{
  private PageBrokerHandler()
  {
  }

  /**
   * @return the shared handler
   */
  public static PageBrokerHandler sharedInstance()
  {
    return _sINSTANCE;
  }

  /**
   * Renders the page that the request is for.
   *
   * @param context the request's context
   * @throws IOException      if the response cannot be written
   * @throws ServletException if the request cannot be handled
   */
  public void handleRequest(BajaContext context) throws IOException, ServletException
  {
    Page page = context.getPageDecoder().decodeRequestedPage();
    PageDescription description = null;
    if (page != null)
      description = context.getPageBroker().getPageDescription(context, page);
    if (description == null)
    {
      context.getServletResponse().sendError(HttpServletResponse.SC_NOT_FOUND,
                                             "No such page: " + page);
      return;
    }
    description.getPageRenderer(context).renderPage(context, page);
  }

  private static final PageBrokerHandler _sINSTANCE = new PageBrokerHandler();
}
