/*
 * Each test starts its own HelpServer and stops it in a finally block, so a failed assertion does
 * not leave the server running. The first test checks that a first request on the demo
 * configuration redirects into the first book's state. The second points the server at a missing
 * configuration file and records the controller's log messages. It checks both the error page on
 * three kinds of path and the logged code.
 */
package oracle.help.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The servlet starting on a configuration, or failing to.
 */
public class OHWControllerTest
{
  @Test
  public void firstRequestRedirectsToTheFirstBook() throws Exception
  {
    HelpServer server = new HelpServer("/helpsets/ohwconfig.xml");
    try
    {
      // fetch does not follow redirects, so the 302 status and its Location header can be read.
      HelpServer.Response res = server.fetch("/ohw/help/");
      assertEquals(302, res.code);
      assertTrue(res.headers.get("Location").get(0),
                 res.headers.get("Location").get(0).contains("/ohw/help/state?navSetId=guide&navId=0&"));
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  public void missingConfigurationIsLoggedAndEveryRequestGetsTheErrorPage() throws Exception
  {
    final List<String> messages = new ArrayList<String>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord record)
      {
        messages.add(record.getMessage());
      }
      public void flush() {}
      public void close() {}
    };
    // The handler is added before the server starts, so it also catches messages logged while the
    // configuration loads. It is removed in finally so that later tests do not keep adding to this
    // list.
    Logger logger = Logger.getLogger(OHWController.class.getName());
    logger.addHandler(handler);
    HelpServer server = new HelpServer("/helpsets/missing.xml");
    try
    {
      // The three paths are the start page, a topic requested by id, and a topic file.
      String[] paths = { "/ohw/help/", "/ohw/help?topic=intro", "/ohw/help/topics/guide/intro.html" };
      for (int i = 0; i < paths.length; i++)
      {
        String page = server.get(paths[i]).body;
        assertTrue(page, page.contains("<h2>Help Configuration Error</h2>"));
        assertTrue(page, page.contains("OHW configuration file error detected."));
      }
      assertTrue(messages.toString(), messages.contains("HELP-30003"));
    }
    finally
    {
      server.stop();
      logger.removeHandler(handler);
    }
  }
}
