/*
 * Stand-in for the UIX framework's BajaHttpUtils (not served by any registry): answers a request
 * with an HTTP error.
 */
package oracle.cabo.servlet.util;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

/**
 * HTTP helpers of the page framework.
 */
public final class BajaHttpUtils
{
  private BajaHttpUtils()
  {
  }

  /**
   * Answers the request with HTTP 500 (internal server error), with the error's message as the
   * status message. If the response is already committed, the error is only logged.
   *
   * @param context the request's context
   * @param error   the error; may be null
   * @throws IOException if the error cannot be sent
   */
  public static void sendHttpError(BajaContext context, Throwable error) throws IOException
  {
    String message = "Internal server error";
    if (error != null)
      message = (error.getMessage() != null) ? error.getMessage() : error.toString();
    HttpServletResponse response = context.getServletResponse();
    if (response.isCommitted())
    {
      _LOGGER.log(Level.SEVERE, message, error);
      return;
    }
    response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message);
  }

  private static final Logger _LOGGER = Logger.getLogger(BajaHttpUtils.class.getName());
}
