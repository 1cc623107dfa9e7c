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
  public void missingConfigurationIsLogged() throws Exception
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
    Logger logger = Logger.getLogger(OHWController.class.getName());
    logger.addHandler(handler);
    HelpServer server = new HelpServer("/helpsets/missing.xml");
    try
    {
      server.fetch("/ohw/help/");
      assertTrue(messages.toString(), messages.contains("HELP-30003"));
    }
    finally
    {
      server.stop();
      logger.removeHandler(handler);
    }
  }
}
