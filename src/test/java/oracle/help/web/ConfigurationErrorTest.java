package oracle.help.web;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The page that every request gets when the configuration file cannot be read.
 */
public class ConfigurationErrorTest
{
  @BeforeClass
  public static void startServer() throws Exception
  {
    _server = new HelpServer("/helpsets/missing.xml");
  }

  @AfterClass
  public static void stopServer() throws Exception
  {
    _server.stop();
  }

  @Test
  public void everyRequestGetsTheConfigurationErrorPage() throws Exception
  {
    String[] paths = { "/ohw/help/", "/ohw/help?topic=intro", "/ohw/help/topics/guide/intro.html" };
    for (int i = 0; i < paths.length; i++)
    {
      String page = _server.get(paths[i]).body;
      assertTrue(page, page.contains("<h2>Help Configuration Error</h2>"));
      assertTrue(page, page.contains("OHW configuration file error detected."));
    }
  }

  private static HelpServer _server;
}
