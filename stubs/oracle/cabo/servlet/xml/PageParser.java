/*
 * Part of the stand-in for the UIX page framework (not served by any registry): reads a page
 * file with the JDK's SAX parser and compiles the ${...} expressions of its attribute values
 * and texts with javax.el.
 */
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.FunctionMapper;
import javax.el.ValueExpression;
import javax.el.VariableMapper;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Parses one page file into a {@link UIXPageDescription}. Malformed XML fails at once; the
 * errors of all expressions (bad syntax, unknown functions) are collected and reported together.
 * Both are thrown as a SAXException whose message names the file and line of each error, one
 * error per line.
 */
final class PageParser extends DefaultHandler2
{
  /**
   * The namespace of the UIX elements; elements of any other namespace are HTML.
   */
  static final String UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";

  /**
   * Parses a page file.
   *
   * @param provider the file
   * @param resolver the resolver of names relative to the file (used by its includes)
   * @param manager  the registry of the page functions
   * @return the parsed page
   * @throws IOException  if the file cannot be read
   * @throws SAXException if the file is not well-formed XML or an expression is bad
   */
  static UIXPageDescription parse(InputStreamProvider provider, NameResolver resolver,
                                  ParserManager manager) throws IOException, SAXException
  {
    String displayName = provider.getDisplayName();
    PageParser handler = new PageParser(displayName, manager);
    SAXParser parser = _newParser();
    try
    {
      parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
    }
    catch (SAXException e)
    {
      // without a lexical handler only the doctype is lost
    }
    InputStream in = provider.openInputStream();
    try
    {
      InputSource source = new InputSource(in);
      source.setSystemId(provider.getIdentifier());
      parser.parse(source, handler);
    }
    catch (SAXParseException e)
    {
      throw new SAXException(_location(displayName, e.getLineNumber()) + e.getMessage(), e);
    }
    finally
    {
      in.close();
    }
    if (!handler._errors.isEmpty())
    {
      StringBuilder message = new StringBuilder();
      for (String error : handler._errors)
      {
        if (message.length() > 0)
          message.append('\n');
        message.append(error);
      }
      throw new SAXException(message.toString());
    }
    return new UIXPageDescription(handler._doctype, handler._roots, resolver, manager,
                                  displayName);
  }

  //
  // SAX callbacks
  //

  @Override
  public void setDocumentLocator(Locator locator)
  {
    _locator = locator;
  }

  @Override
  public void startPrefixMapping(String prefix, String uri)
  {
    _pendingPrefixes.put(prefix, uri);
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    _flushText();
    Map<String, String> namespaces = new HashMap<String, String>(_namespaces.getFirst());
    namespaces.putAll(_pendingPrefixes);
    _pendingPrefixes.clear();
    _namespaces.addFirst(namespaces);

    PageNode.Element element = new PageNode.Element((uri == null) ? "" : uri, localName);
    for (int i = 0; i < attributes.getLength(); i++)
    {
      String name = attributes.getQName(i);
      _where = "<" + qName + "> attribute " + name;
      element.getAttributes().add(
        new PageNode.Attribute(name,
                               _compile(attributes.getValue(i), namespaces, _getLine())));
    }
    if (_elements.isEmpty())
      _roots.add(element);
    else
      _elements.getFirst().getChildren().add(element);
    _elements.addFirst(element);
  }

  @Override
  public void endElement(String uri, String localName, String qName)
  {
    _flushText();
    _elements.removeFirst();
    _namespaces.removeFirst();
  }

  @Override
  public void characters(char[] ch, int start, int length)
  {
    if (_text.length() == 0)
      _textLine = _getLine();
    _text.append(ch, start, length);
  }

  @Override
  public void ignorableWhitespace(char[] ch, int start, int length)
  {
    characters(ch, start, length);
  }

  @Override
  public void startDTD(String name, String publicId, String systemId)
  {
    StringBuilder doctype = new StringBuilder("<!DOCTYPE ").append(name);
    if (publicId != null)
    {
      doctype.append(" PUBLIC \"").append(publicId).append('"');
      if (systemId != null)
        doctype.append(" \"").append(systemId).append('"');
    }
    else if (systemId != null)
      doctype.append(" SYSTEM \"").append(systemId).append('"');
    _doctype = doctype.append('>').toString();
  }

  //
  // Private methods
  //

  private PageParser(String displayName, ParserManager manager)
  {
    _displayName = displayName;
    _manager = manager;
    _namespaces.addFirst(new HashMap<String, String>());
  }

  private static SAXParser _newParser() throws SAXException
  {
    synchronized (_sPARSER_FACTORY)
    {
      try
      {
        return _sPARSER_FACTORY.newSAXParser();
      }
      catch (ParserConfigurationException e)
      {
        throw new SAXException(e);
      }
    }
  }

  private static SAXParserFactory _createParserFactory()
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setValidating(false);
    try
    {
      // a doctype must not make the parser fetch a DTD
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",
                         false);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (Exception e)
    {
      // a parser without these features reads pages all the same
    }
    return factory;
  }

  private int _getLine()
  {
    return (_locator == null) ? 0 : _locator.getLineNumber();
  }

  private static String _location(String displayName, int line)
  {
    return displayName + ((line > 0) ? ":" + line : "") + ": ";
  }

  /**
   * Turns the collected text into a text node of the current element; text outside the root
   * element is dropped.
   */
  private void _flushText()
  {
    if (_text.length() == 0)
      return;
    String text = _text.toString();
    _text.setLength(0);
    if (_elements.isEmpty())
      return;
    int line = _textLine;
    _where = "text in <" + _elements.getFirst().getLocalName() + ">";
    PageValue value = _compile(text, _namespaces.getFirst(), line);
    _elements.getFirst().getChildren().add(new PageNode.Text(value));
  }

  /**
   * Compiles a text, literal text with ${...} expressions in it, into one expression; on error,
   * records it and returns the text as a constant. The literal text is read by javax.el's
   * rules: "\${" stands for a literal "${", and a backslash before another character is
   * dropped too.
   */
  private PageValue _compile(String text, Map<String, String> namespaces, int line)
  {
    ValueExpression expression;
    try
    {
      expression = _sFACTORY.createValueExpression(new ParseContext(new Functions(namespaces)),
                                                   text, Object.class);
    }
    catch (ELException e)
    {
      _errors.add(_location(_displayName, line) + _where + ": " + e.getMessage());
      expression = _sFACTORY.createValueExpression(text, Object.class);
    }
    return new PageValue(expression, line);
  }

  /**
   * Maps "prefix:name" to the function registered under that name for the namespace that the
   * prefix is bound to.
   */
  private final class Functions extends FunctionMapper
  {
    Functions(Map<String, String> namespaces)
    {
      _namespaceMap = namespaces;
    }

    @Override
    public Method resolveFunction(String prefix, String localName)
    {
      String namespace = _namespaceMap.get(prefix);
      if (namespace == null)
        return null;
      return _manager.getFunction(namespace, localName);
    }

    private final Map<String, String>  _namespaceMap;
  }

  /**
   * The ELContext that expressions are compiled in: it only knows the functions.
   */
  private static final class ParseContext extends ELContext
  {
    ParseContext(FunctionMapper functions)
    {
      _functions = functions;
    }

    @Override
    public ELResolver getELResolver()
    {
      return _NO_RESOLVER;
    }

    @Override
    public FunctionMapper getFunctionMapper()
    {
      return _functions;
    }

    @Override
    public VariableMapper getVariableMapper()
    {
      return null;
    }

    private final FunctionMapper _functions;
    private static final ELResolver _NO_RESOLVER = new CompositeELResolver();
  }

  private final String                          _displayName;
  private final ParserManager                   _manager;
  private Locator                               _locator;
  private String                                _doctype;
  private String                                _where = "";
  private final List<PageNode.Element>          _roots = new ArrayList<PageNode.Element>();
  private final LinkedList<PageNode.Element>    _elements = new LinkedList<PageNode.Element>();
  private final LinkedList<Map<String, String>> _namespaces =
    new LinkedList<Map<String, String>>();
  private final Map<String, String>             _pendingPrefixes = new HashMap<String, String>();
  private final StringBuilder                   _text = new StringBuilder();
  private int                                   _textLine;
  private final List<String>                    _errors = new ArrayList<String>();

  private static final SAXParserFactory  _sPARSER_FACTORY = _createParserFactory();
  private static final ExpressionFactory _sFACTORY = ExpressionFactory.newInstance();
}
