/*
 * Checks how getResetParameters escapes a navigator state value inside a script string. The
 * OHWContext used has a proxy request that answers every call with an empty string, and its
 * current navigator state is a fixed map.
 */
package oracle.help.web.uix;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.help.web.OHWContext;
import oracle.help.web.state.UserState;

import org.junit.Test;

public class OHWFunctionsTest
{
  @Test
  public void resetParametersEscapeABackslashBeforeAQuote()
  {
    final Map state = new HashMap();
    state.put("phrase", "a\\'b");
    // The handler returns "" for every method, so only calls that expect a String or Object get a
    // usable answer.
    HttpServletRequest req = (HttpServletRequest)Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
      (proxy, method, args) -> "");
    OHWContext ctx = new OHWContext(req, "/ohw/help")
    {
      public CurrentNavigatorInfo getNav()
      {
        return new CurrentNavigatorInfo()
        {
          public Map getState()
          {
            return state;
          }
        };
      }
    };
    ctx.setUserState(new UserState());
    // in the script string: a, an escaped backslash, an escaped quote, b
    assertEquals("oldNavId=0,navId=0,phrase=a\\\\\\'b", OHWFunctions.getResetParameters(ctx));
  }
}
