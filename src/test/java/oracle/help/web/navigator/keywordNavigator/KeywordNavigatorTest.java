package oracle.help.web.navigator.keywordNavigator;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.help.common.navigator.keywordNavigator.KeywordIndexItem;
import oracle.help.common.navigator.keywordNavigator.TopicBaseBean;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.DemoBooks;

import org.junit.Before;
import org.junit.Test;

/**
 * The keyword index of the demo User Guide, through KeywordNavigator as the program drives it:
 * finding a typed keyword and listing a keyword's topics.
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
    _state = new HashMap(_nav.getInitialState());
  }

  @Test
  public void findBeforeFirstKeyword()
  {
    _request(new String[] { "action", "find", "keywordInput", "aardvark" });
    assertEquals("0", _state.get("kwValue"));
    assertEquals("anchors", _keywordAtState());
  }

  @Test
  public void findBetweenTwoKeywords()
  {
    // "dog" falls between "disk space" and "editor".
    _request(new String[] { "action", "find", "keywordInput", "dog" });
    assertEquals("editor", _keywordAtState());
  }

  @Test
  public void findAfterLastKeyword()
  {
    _request(new String[] { "action", "find", "keywordInput", "zebra" });
    int last = ((Integer)_nav.getData().get("numEntries")).intValue() - 1;
    assertEquals(String.valueOf(last), _state.get("kwValue"));
    assertEquals("timeout", _keywordAtState());
  }

  @Test
  public void listsTopicsOfKeyword()
  {
    _request(new String[] { "action", "find", "keywordInput", "configuration" });
    String position = (String)_state.get("kwValue");
    Map req = _request(new String[] { "accesstype", "topics", "topicid", position });
    Map data = (Map)req.get("topicData");
    assertEquals("/navigator/index/topics.uix", req.get("page"));
    assertEquals("configuration", data.get("currentNodeTitle"));
    assertEquals(new Integer(3), data.get("numEntries"));
    // keywordTopicsBlockSize is 2: the first block holds the first two topics in file order.
    List entries = (List)data.get("entries");
    assertEquals(2, entries.size());
    assertEquals("Configuration Settings", ((TopicBaseBean)entries.get(0)).getText());
    assertEquals("Installing", ((TopicBaseBean)entries.get(1)).getText());
  }

  @Test
  public void topicsBlockPastTheLastTopicRestartsAtOne()
  {
    _request(new String[] { "action", "find", "keywordInput", "configuration" });
    String position = (String)_state.get("kwValue");
    // "configuration" has 3 topics and the index 14 keywords: position 5 is past its topics.
    Map req = _request(new String[] { "accesstype", "topics", "topicid", position, "value", "5" });
    assertEquals(new Integer(1), ((Map)req.get("topicData")).get("tpFixedValue"));
  }

  /**
   * Runs one request through updateState and updateRequestState.
   * @param params name/value pairs of the request parameters
   * @return the request map
   */
  private Map _request(String[] params)
  {
    return DemoBooks.request(_nav, _state, DemoBooks.params(params));
  }

  /**
   * @return the text of the keyword at the state's kwValue, from the keyword page shown for it
   */
  private String _keywordAtState()
  {
    int position = Integer.parseInt((String)_state.get("kwValue"));
    Map req = _request(new String[0]);
    List entries = (List)((Map)req.get("topicData")).get("entries");
    int blockSize = ((Integer)_nav.getData().get("keywordsBlockSize")).intValue();
    return ((KeywordIndexItem)entries.get(position % blockSize)).getText();
  }

  private KeywordNavigator _nav;
  private Map _state;
}
