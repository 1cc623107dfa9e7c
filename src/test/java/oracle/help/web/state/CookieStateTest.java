package oracle.help.web.state;

import static org.junit.Assert.assertTrue;

import oracle.help.web.HelpServer;

import org.junit.Test;

/**
 * The cookie state manager with a configured cookie expiration.
 */
public class CookieStateTest
{
  @Test
  public void stateCookieLastsTheConfiguredSeconds() throws Exception
  {
    HelpServer server = new HelpServer(HelpServer.demoConfig(
        "<param name=\"stateManager\" value=\"cookie\"/>" +
        "<param name=\"cookieExpiration\" value=\"3600\"/>"));
    try
    {
      String cookie = server.fetch("/ohw/help/").headers.get("Set-Cookie").toString();
      assertTrue(cookie, cookie.contains("ORA_OHW_navstate=") && cookie.contains("Max-Age=3600"));
    }
    finally
    {
      server.stop();
    }
  }
}
