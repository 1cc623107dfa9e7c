/*
 * Builds a GlobalConfiguration from the configuration XML file. It reads the parameters, the
 * custom protocol entries and the locales, and for each locale it reads the branding text and the
 * helpsets, which bring in map files and link locations. Control runs from getGlobalConfiguration
 * through _parseConfiguration to _parseLocale and _parseHelpSet. Each of these reads a DOM through
 * _parse and finds elements by local name, so prefixed and plain elements match alike. A missing
 * or broken file stops the whole parse with ConfigParseException; only the public readMap turns
 * such a failure into an empty map.
 */
package oracle.help.web.config.parser;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.help.common.View;
import oracle.help.web.config.DefaultLocaleInfo;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;
import oracle.help.web.data.BrandingBean;
import oracle.help.web.data.LibraryBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reads ohwconfig.xml (locales with their brandings and books, parameters, custom protocols)
 * and the helpsets, map files it names. Relative locations are resolved against the file that
 * names them.
 */
public class OHWParser
{
  /**
   * @param configURL the URL of ohwconfig.xml
   * @param config the servlet's configuration (may be null)
   */
  public OHWParser(URL configURL, ServletConfig config)
  {
    _configURL = configURL;
  }

  /**
   * Registers a navigator alias: views of the given type are served by the given class.
   * @param type a navigator type as helpsets name it
   * @param className the class that implements it
   */
  public void addNavAlias(String type, String className)
  {
    // A later call with the same type replaces the class name. GlobalConfiguration copies the
    // aliases when it is built, so aliases added after getGlobalConfiguration do not reach a
    // configuration that already exists.
    _navAliases.put(type, className);
  }

  /**
   * Reads the configuration file and the helpsets it names.
   * @return the configuration
   * @throws ConfigParseException when a file is missing or broken, or a locale has no book
   */
  public GlobalConfiguration getGlobalConfiguration()
    throws ConfigParseException
  {
    // Each call reparses every file and returns a new configuration.
    return _parseConfiguration();
  }

  /**
   * Reads a map file.
   * @param mapFile the URL of the map file
   * @return topic id to absolute URL (resolved against the map file), in file order; empty (and
   *         logged) when the file is missing or broken
   */
  public static Map readMap(URL mapFile)
  {
    try
    {
      return _readMap(mapFile);
    }
    catch (ConfigParseException e)
    {
      _LOGGER.log(Level.WARNING, e.getMessage(), e);
      // The map is new, empty and modifiable, so callers can treat a failed read like a file with
      // no entries.
      return new LinkedHashMap();
    }
  }

  // -----------------------------------------------------------------------
  //                         PRIVATE METHODS
  // -----------------------------------------------------------------------

  private GlobalConfiguration _parseConfiguration()
    throws ConfigParseException
  {
    if (_configURL == null)
      throw new ConfigParseException("no configuration file");
    Element root = _parse(_configURL).getDocumentElement();
    if (!"helpConfiguration".equals(_name(root)))
      throw new ConfigParseException(_configURL + ": the root element is not helpConfiguration");

    Map parameters = new HashMap();
    Element params = _child(root, "parameters");
    if (params != null)
    {
      // Names are lower-cased with a fixed locale, so "Foo" and "FOO" both become the key "foo" on
      // any platform. A param with an empty name is skipped, and for a repeated name the last
      // value wins.
      for (Element p : _children(params, "param"))
      {
        String name = p.getAttribute("name");
        if (!"".equals(name))
          parameters.put(name.toLowerCase(Locale.ENGLISH), p.getAttribute("value"));
      }
    }

    Map protocols = new HashMap();
    Element registry = _child(root, "customProtocolRegistry");
    if (registry != null)
    {
      for (Element c : _children(registry, "customProtocol"))
      {
        // An entry without a name or a class is dropped; for a repeated name the last class wins.
        if (!"".equals(c.getAttribute("name")) && !"".equals(c.getAttribute("class")))
          protocols.put(c.getAttribute("name"), c.getAttribute("class"));
      }
    }

    // The global configuration is created before any locale is parsed, because each
    // PerLocaleConfiguration keeps a reference back to it.
    GlobalConfiguration gc = new GlobalConfiguration(parameters, _navAliases, protocols);

    Element locales = _child(root, "locales");
    List<Element> localeList = (locales == null) ? Collections.<Element>emptyList() :
                                                   _children(locales, "locale");
    if (localeList.isEmpty())
      throw new ConfigParseException(_configURL + ": no locale is configured");
    // Locales are added in file order, so the first one here becomes the fallback default when no
    // locale is marked default.
    for (Element l : localeList)
      _parseLocale(gc, l);
    return gc;
  }

  private void _parseLocale(GlobalConfiguration gc, Element l)
    throws ConfigParseException
  {
    // getAttribute returns "" for a missing attribute. So <locale language="en"/> gives
    // Locale("en", "", ""), whose string form is "en". A missing group also becomes null inside
    // DefaultLocaleInfo.
    Locale locale = new Locale(l.getAttribute("language"), l.getAttribute("country"),
                               l.getAttribute("variant"));
    DefaultLocaleInfo info = new DefaultLocaleInfo(locale, l.getAttribute("group"));

    String brandingText = null;
    Element brandings = _child(l, "brandings");
    Element branding = (brandings == null) ? null : _child(brandings, "branding");
    Element text = (branding == null) ? null : _child(branding, "brandingText");
    // hasAttribute tells a missing text (branding null) apart from text="" (empty branding). Only
    // the first brandings, branding and brandingText elements are read.
    if (text != null && text.hasAttribute("text"))
      brandingText = text.getAttribute("text");

    List books = new ArrayList();
    Element bookList = _child(l, "books");
    if (bookList != null)
    {
      for (Element hs : _children(bookList, "helpSet"))
      {
        String id = hs.getAttribute("id");
        String location = hs.getAttribute("location");
        if ("".equals(id) || "".equals(location))
          throw new ConfigParseException(_configURL + ": a helpSet needs an id and a location");
        // The location is resolved against the configuration file. For example,
        // file:/app/ohwconfig.xml with "help/hs.xml" gives file:/app/help/hs.xml.
        books.add(_parseHelpSet(id, _resolve(_configURL, location)));
      }
    }
    if (books.isEmpty())
      throw new ConfigParseException(_configURL + ": locale " + info + " has no book");

    PerLocaleConfiguration plc =
      new PerLocaleConfiguration(gc, info, new LibraryBean(books), new BrandingBean(brandingText));
    // Only "true", in any case, marks the default. If several locales are marked,
    // GlobalConfiguration keeps the first one.
    gc.addPerLocaleConfiguration(plc, "true".equalsIgnoreCase(l.getAttribute("default")));
  }

  private BookBean _parseHelpSet(String id, URL hsURL)
    throws ConfigParseException
  {
    Element root = _parse(hsURL).getDocumentElement();
    if (!"helpset".equals(_name(root)))
      throw new ConfigParseException(hsURL + ": the root element is not helpset");

    Element titleElement = _child(root, "title");
    // Without a title element, the book's id is used as its title.
    String title = (titleElement == null) ? id : titleElement.getTextContent().trim();

    Map map = new LinkedHashMap();
    Element maps = _child(root, "maps");
    if (maps != null)
    {
      // putAll lets a later map file override an earlier one for the same topic id. Within a
      // single file, _readMap keeps the first entry instead.
      for (Element ref : _children(maps, "mapref"))
        map.putAll(_readMap(_resolve(hsURL, ref.getAttribute("location"))));
    }

    List linkFiles = new ArrayList();
    Element links = _child(root, "links");
    if (links != null)
    {
      for (Element ref : _children(links, "linkref"))
        linkFiles.add(_resolve(hsURL, ref.getAttribute("location")));
    }

    List views = new ArrayList();
    for (Element v : _children(root, "view"))
    {
      String label = _childText(v, "label");
      String type = _childText(v, "type");
      String data = _childText(v, "data");
      if (type == null)
        throw new ConfigParseException(hsURL + ": a view has no type");
      // Data is resolved against the helpset's URL. Each view gets a read-only wrapper around this
      // same map, not a separate copy.
      URL dataURL = (data == null) ? null : _resolve(hsURL, data);
      views.add(new View(type, label, dataURL, Collections.unmodifiableMap(map)));
    }

    return new BookBean(id, title, hsURL, map, views, linkFiles);
  }

  private static Map _readMap(URL mapFile)
    throws ConfigParseException
  {
    Element root = _parse(mapFile).getDocumentElement();
    if (!"map".equals(_name(root)))
      throw new ConfigParseException(mapFile + ": the root element is not map");
    Map map = new LinkedHashMap();
    // The "*" search returns all descendants in document order, so mapID elements are found at any
    // depth, not only as direct children.
    NodeList ids = root.getElementsByTagName("*");
    for (int i = 0; i < ids.getLength(); i++)
    {
      Element e = (Element)ids.item(i);
      if (!"mapID".equals(_name(e)))
        continue;
      String target = e.getAttribute("target");
      String url = e.getAttribute("url");
      // An entry without a target or a url is skipped, and the first url for a target wins.
      if (!"".equals(target) && !"".equals(url) && !map.containsKey(target))
        map.put(target, _resolve(mapFile, url));
    }
    return map;
  }

  private static URL _resolve(URL base, String location)
    throws ConfigParseException
  {
    try
    {
      // Surrounding blanks are trimmed so they do not become part of the URL. An absolute location
      // ignores the base.
      return new URL(base, location.trim());
    }
    catch (MalformedURLException e)
    {
      throw new ConfigParseException(base + ": bad location " + location, e);
    }
  }

  private static Document _parse(URL url)
    throws ConfigParseException
  {
    InputStream in = null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // a DOCTYPE's DTD is not fetched
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // no error output on stderr: the exception carries the message
      builder.setErrorHandler(new ErrorHandler()
      {
        public void warning(SAXParseException e)
        {
        }

        public void error(SAXParseException e) throws SAXException
        {
          // Recoverable errors are rethrown like fatal ones, so they also end the parse; warnings
          // are ignored.
          throw e;
        }

        public void fatalError(SAXParseException e) throws SAXException
        {
          throw e;
        }
      });
      in = url.openStream();
      // Passing the URL as system id lets relative references inside the document resolve against
      // the file's own location.
      return builder.parse(in, url.toExternalForm());
    }
    catch (IOException e)
    {
      // This catch comes before the general one, so read failures such as a missing file are
      // reported as "cannot read". Parse errors are reported as "cannot parse".
      throw new ConfigParseException(url + ": cannot read: " + e, e);
    }
    catch (Exception e)
    {
      throw new ConfigParseException(url + ": cannot parse: " + e.getMessage(), e);
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
          // ignore
        }
      }
    }
  }

  private static String _name(Node n)
  {
    String local = n.getLocalName();
    // getLocalName is null for nodes without namespace information, so the full node name is used.
    // With namespaces, "x:locale" gives "locale".
    return (local == null) ? n.getNodeName() : local;
  }

  private static List<Element> _children(Element parent, String name)
  {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      // Only direct element children are matched, and they are kept in document order; deeper
      // elements are not searched.
      if (n instanceof Element && name.equals(_name(n)))
        list.add((Element)n);
    }
    return list;
  }

  private static Element _child(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && name.equals(_name(n)))
        return (Element)n;
    }
    return null;
  }

  private static String _childText(Element parent, String name)
  {
    Element e = _child(parent, name);
    if (e == null)
      return null;
    String s = e.getTextContent().trim();
    // Blank text counts as absent, so <type> </type> leads to the "a view has no type" error.
    return "".equals(s) ? null : s;
  }

  private final URL _configURL;
  private final Map _navAliases = new HashMap();

  private static final Logger _LOGGER = Logger.getLogger(OHWParser.class.getName());
}
