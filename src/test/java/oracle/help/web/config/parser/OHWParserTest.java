/*
 * Reads configurations with OHWParser and checks the model it builds. The demo test parses the
 * webapp's ohwconfig.xml and maps the configured navigator class names onto the web navigator
 * classes. It then walks the locale, the branding, both books and their navigators. The two
 * failure tests write a small file into a temporary folder and expect ConfigParseException from
 * building the parser and reading its configuration.
 */
package oracle.help.web.config.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.LocaleInfo;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.UIXNavigatorManagerFactory;
import oracle.help.web.navigator.viewTopic.ViewTopicNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OHWParserTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void demoConfigurationGivesOneLocaleWithTwoBooksEndingInViewTopic() throws Exception
  {
    OHWParser p = new OHWParser(
      new File("src/main/webapp/helpsets/ohwconfig.xml").toURI().toURL(), null);
    // Each alias pairs a navigator class name with its oracle.help.web counterpart. All three are
    // registered before getGlobalConfiguration is called.
    p.addNavAlias("oracle.help.navigator.tocNavigator.TOCNavigator",
                  "oracle.help.web.navigator.tocNavigator.TOCNavigator");
    p.addNavAlias("oracle.help.navigator.keywordNavigator.KeywordNavigator",
                  "oracle.help.web.navigator.keywordNavigator.KeywordNavigator");
    p.addNavAlias("oracle.help.navigator.searchNavigator.SearchNavigator",
                  "oracle.help.web.navigator.searchNavigator.SearchNavigator");
    GlobalConfiguration gc = p.getGlobalConfiguration();
    // The navigator manager factory is set before getNavigatorManager is used below.
    gc.setNavMgrFactory(new UIXNavigatorManagerFactory());

    assertEquals(1, gc.getKnownLocaleInfos().size());
    assertEquals("session", gc.getParameters().get("statemanager"));
    PerLocaleConfiguration plc =
      gc.getPerLocaleConfiguration((LocaleInfo)gc.getKnownLocaleInfos().iterator().next());
    assertEquals("en_US", plc.getLocale().toString());
    assertEquals("Demo Help", plc.getBrandings().getText());

    List sets = plc.getNavigatorManager().getNavigatorSets();
    assertEquals(2, sets.size());
    String[] ids = { "guide", "admin" };
    String[] labels = { "User Guide", "Administration" };
    for (int i = 0; i < 2; i++)
    {
      NavigatorSetBean set = (NavigatorSetBean)sets.get(i);
      assertEquals(ids[i], set.getId());
      assertEquals(labels[i], set.getLabel());
      List<NavigatorBean> navs = set.getNavigators();
      // Each book has four navigators. The one at index 3 is the View Topic navigator, and the
      // manager reports that same index.
      assertEquals(4, navs.size());
      assertEquals("Contents", navs.get(0).getLabel());
      assertEquals("Search", navs.get(2).getLabel());
      assertTrue(navs.get(3).getRealNavigator() instanceof ViewTopicNavigator);
      assertEquals(3, plc.getNavigatorManager().getViewTopicNavigatorIndex(set));
    }
  }

  @Test
  public void brokenConfigurationThrows() throws Exception
  {
    File broken = tmp.newFile("ohwconfig.xml");
    // The elements are never closed, so the XML is not well-formed.
    Files.write(broken.toPath(), "<helpConfiguration><locales>".getBytes(StandardCharsets.UTF_8));
    _assertFails(broken.toURI().toURL());
  }

  @Test
  public void missingHelpSetThrows() throws Exception
  {
    File config = tmp.newFile("ohwconfig.xml");
    // The XML is well-formed, but it names a help set, x/x.hs, that does not exist in the
    // temporary folder.
    Files.write(config.toPath(),
      ("<helpConfiguration version=\"2.0\"><locales><locale language=\"en\"><books>" +
       "<helpSet id=\"x\" location=\"x/x.hs\"/></books></locale></locales></helpConfiguration>")
        .getBytes(StandardCharsets.UTF_8));
    _assertFails(config.toURI().toURL());
  }

  private static void _assertFails(URL url)
  {
    // The parser is built inside the lambda, so an exception from either the constructor or
    // getGlobalConfiguration satisfies the assertion.
    assertThrows(ConfigParseException.class, () -> new OHWParser(url, null).getGlobalConfiguration());
  }
}
