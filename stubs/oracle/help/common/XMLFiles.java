/* Stand-in for the shared help library's reading of a book's XML files (not served by any
   registry): one DOM reader for the link, index and contents files, and the lookups they share. */
package oracle.help.common;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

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

  /**
   * @param parent an element
   * @param name an element name
   * @return the child elements of parent with that name, in document order
   */
  public static List<Element> children(Element parent, String name)
  {
    List<Element> children = new ArrayList<Element>();
    for(Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if(n instanceof Element && name.equals(n.getNodeName()))
        children.add((Element)n);
    }
    return children;
  }

  /**
   * Finds the topic of an id in a book's map.
   * @param idMap the book's map, String topic id to absolute java.net.URL (may be null)
   * @param id the topic id
   * @param what what names the id, for the log message, e.g. "Keyword editor"
   * @param logger where an unknown id is logged
   * @return the target of the topic, or null (logged) when the id is not in the map
   */
  public static Target target(Map idMap, String id, String what, Logger logger)
  {
    Object url = (idMap == null) ? null : idMap.get(id);
    if(url instanceof URL)
      return new Target((URL)url);
    logger.log(Level.WARNING, what + ": unknown topic id " + id);
    return null;
  }
}
