package oracle.help.web.navigator.keywordNavigator;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.help.common.View;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.DemoBooks;

import org.junit.Before;
import org.junit.Test;

/**
 * The keyword index of the demo User Guide, through KeywordNavigator as the program drives it:
 * the block of a keyword's topics, and a view taken out again.
 */
public class KeywordNavigatorTest
{
  @Before
  public void setUp() throws Exception
  {
    PerLocaleConfiguration plc = DemoBooks.configuration();
    _nav = new KeywordNavigator();
    _nav.initNavigator(plc);
    _nav.addView(DemoBooks.view(plc, "guide", "Index"));
    // The initial state is copied into a HashMap so that requests can update it without changing
    // the navigator's own map.
    _state = new HashMap(_nav.getInitialState());
  }

  @Test
  public void topicsBlockPastTheLastTopicRestartsAtOne()
  {
    // The find action stores the found keyword's position in kwValue, which serves as the topicid
    // of the next request.
    _request("action", "find", "keywordInput", "configuration");
    String position = (String)_state.get("kwValue");
    // "configuration" has 3 topics: position 5 is past its topics.
    Map req = _request("accesstype", "topics", "topicid", position, "value", "5");
    // equals compares the value, so any Integer 1 passes.
    assertEquals(new Integer(1), ((Map)req.get("topicData")).get("tpFixedValue"));
  }

  @Test
  public void removedViewLeavesTheIndex() throws Exception
  {
    // The count is taken with the guide alone, before admin is added. Removing admin must restore
    // exactly this count.
    Object guideOnly = _nav.getData().get("numEntries");
    View admin = DemoBooks.view(DemoBooks.configuration(), "admin", "Index");
    _nav.addView(admin);
    _nav.removeView(admin);
    assertEquals(guideOnly, _nav.getData().get("numEntries"));
  }

  /**
   * Runs one request through updateState and updateRequestState.
   * @param params name/value pairs of the request parameters
   * @return the request map
   */
  private Map _request(String... params)
  {
    return DemoBooks.request(_nav, _state, params);
  }

  private KeywordNavigator _nav;
  private Map _state;
}
