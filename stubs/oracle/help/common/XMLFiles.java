/* Stand-in for the shared help library's reading of a book's XML files (not served by any
   registry): one DOM reader for the link, index and contents files. */
package oracle.help.common;

import java.io.InputStream;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Reads the XML files of a book (link, index and contents files) with the JDK's DOM.
 */
public final class XMLFiles
{
  private XMLFiles()
  {
  }

  /**
   * Reads an XML file with the JDK's DOM, without fetching external DTDs.
   * @param url the file, may be null
   * @param what what the file is, for the log message, e.g. "link file"
   * @param logger where a file that cannot be read is logged
   * @return the document, or null (logged) when the file cannot be read
   */
  public static Document parse(URL url, String what, Logger logger)
  {
    if(url == null)
      return null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(false);
      factory.setValidating(false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      InputStream in = url.openStream();
      try
      {
        return builder.parse(in, url.toExternalForm());
      }
      finally
      {
        in.close();
      }
    }
    catch(Exception e)
    {
      logger.log(Level.WARNING, "Cannot read " + what + " " + url, e);
      return null;
    }
  }
}
