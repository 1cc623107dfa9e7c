/*
 * Turns demo topic URLs into locations relative to the helpsets and back through OHWUtils, and
 * checks that anything outside every book maps to null.
 */
package oracle.help.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.URL;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.DemoBooks;

import org.junit.BeforeClass;
import org.junit.Test;

public class OHWUtilsTest
{
  private static PerLocaleConfiguration _plc;

  @BeforeClass
  public static void readDemoConfiguration() throws Exception
  {
    _plc = DemoBooks.configuration();
  }

  @Test
  public void contentLocationRoundTrip() throws Exception
  {
    URL config = _plc.getLibrary().mapIDToURL("config");
    String location = OHWUtils.encodeByContentLocation(_plc, config.toExternalForm());
    // The location is the book's directory followed by the topic's path inside it.
    assertEquals("guide/topics/config.html", location);
    assertEquals(config, OHWUtils.decodeByContentLocation(_plc, location));
    assertEquals(_plc.getLibrary().mapIDToURL("users"),
                 OHWUtils.decodeByContentLocation(_plc, "admin/users.html"));
  }

  @Test
  public void outsideEveryBookIsNull() throws Exception
  {
    String outside = new File("src/main/webapp/helpsets/ohwconfig.xml").toURI().toURL()
                       .toExternalForm();
    assertNull(OHWUtils.encodeByContentLocation(_plc, outside));
    // A matching path on another host is not inside any book.
    assertNull(OHWUtils.encodeByContentLocation(_plc, "http://example.com/guide/intro.html"));
    assertNull(OHWUtils.decodeByContentLocation(_plc, "nobook/intro.html"));
    // A path that climbs out of the book with ".." decodes to null rather than to a file beside
    // the books.
    assertNull(OHWUtils.decodeByContentLocation(_plc, "guide/../ohwconfig.xml"));
  }
}
