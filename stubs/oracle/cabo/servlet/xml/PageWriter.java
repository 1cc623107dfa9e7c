/*
 * Part of the stand-in for the UIX page framework (not served by any registry): writes a parsed
 * page as HTML, following the UIX elements contents, tree and include.
 */
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.el.ELException;
import javax.el.ValueExpression;

import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.ui.RenderingContext;

import org.xml.sax.SAXException;

/**
 * Writes pages:
 * <ul>
 * <li>an element outside the UIX namespace is written as an HTML element (its local name, its
 *     attributes but no namespace declarations), text and attribute values escaped;</li>
 * <li>an element whose attribute "rendered" is false is skipped with its children;</li>
 * <li>{@code <contents childData="${list}" var="x">} writes its children once per item of the
 *     list (an Iterable; any other value is a list of one, null a list of none), with x bound
 *     to it;</li>
 * <li>{@code <tree treeData="${nodes}" var="node">} writes its children once per node, with
 *     node, nodeLink and nodeDepth bound, and after an "expanded" node the same for its
 *     "nodes", one level deeper;</li>
 * <li>{@code <include source="page.uix"/>} writes the page resolved relative to the current
 *     one;</li>
 * <li>any other UIX element writes its children.</li>
 * </ul>
 */
final class PageWriter
{
  /**
   * Creates the writer of one rendering.
   *
   * @param context the rendering context, whose writer receives the output
   */
  PageWriter(RenderingContext context)
  {
    _el = new PageELContext(context);
    _out = context.getWriter();
  }

  /**
   * Writes a page: its doctype, if it has one, and its content.
   */
  void writePage(UIXPageDescription page) throws IOException, SAXException
  {
    if (page.getDoctype() != null)
    {
      _out.write(page.getDoctype());
      _out.write('\n');
    }
    _writeNodes(page.getRoots(), page, false);
  }

  //
  // Private methods
  //

  private void _writeNodes(List<? extends PageNode> nodes, UIXPageDescription page,
                           boolean rawText) throws IOException, SAXException
  {
    for (int i = 0; i < nodes.size(); i++)
    {
      PageNode node = nodes.get(i);
      if (node instanceof PageNode.Text)
        _writeText(((PageNode.Text)node).getValue(), page, rawText);
      else
        _writeElement((PageNode.Element)node, page, rawText);
    }
  }

  private void _writeElement(PageNode.Element element, UIXPageDescription page, boolean rawText)
    throws IOException, SAXException
  {
    PageNode.Attribute rendered = element.getAttribute(_RENDERED);
    if ((rendered != null) && !_isTrue(_evaluate(rendered.getValue(), page)))
      return;
    if (!PageParser.UIX_NAMESPACE.equals(element.getNamespace()))
    {
      _writeHTMLElement(element, page, rawText);
      return;
    }
    String name = element.getLocalName();
    if ("contents".equals(name) && (element.getAttribute("childData") != null))
      _writeContents(element, page, rawText);
    else if ("tree".equals(name))
      _writeTree(element, page, rawText);
    else if ("include".equals(name))
      _writeInclude(element, page, rawText);
    else
      _writeNodes(element.getChildren(), page, rawText);
  }

  private void _writeHTMLElement(PageNode.Element element, UIXPageDescription page,
                                 boolean rawText) throws IOException, SAXException
  {
    String name = element.getLocalName();
    _out.write('<');
    _out.write(name);
    List<PageNode.Attribute> attributes = element.getAttributes();
    for (int i = 0; i < attributes.size(); i++)
    {
      PageNode.Attribute attribute = attributes.get(i);
      String attributeName = attribute.getName();
      if (_RENDERED.equals(attributeName))
        continue;
      Object value = _evaluate(attribute.getValue(), page);
      if (value == null)
        continue;
      if (_BOOLEAN_ATTRIBUTES.contains(attributeName.toLowerCase()))
      {
        if (!_isTrue(value))
          continue;
        if (value instanceof Boolean)
          value = attributeName;
      }
      _out.write(' ');
      _out.write(attributeName);
      _out.write("=\"");
      _escape(_toText(value), true);
      _out.write('"');
    }
    _out.write('>');
    String lowerName = name.toLowerCase();
    if (element.getChildren().isEmpty() && _VOID_ELEMENTS.contains(lowerName))
      return;
    boolean raw = rawText || "script".equals(lowerName) || "style".equals(lowerName);
    _writeNodes(element.getChildren(), page, raw);
    _out.write("</");
    _out.write(name);
    _out.write('>');
  }

  private void _writeContents(PageNode.Element element, UIXPageDescription page,
                              boolean rawText) throws IOException, SAXException
  {
    Object data = _evaluate(element.getAttribute("childData").getValue(), page);
    String var = _getLiteral(element, "var", page);
    Iterator<?> items = _iterate(data);
    while (items.hasNext())
    {
      Object item = items.next();
      _el.enterLambdaScope((var == null) ? Collections.<String, Object>emptyMap() :
                                           Collections.singletonMap(var, item));
      try
      {
        _writeNodes(element.getChildren(), page, rawText);
      }
      finally
      {
        _el.exitLambdaScope();
      }
    }
  }

  private void _writeTree(PageNode.Element element, UIXPageDescription page, boolean rawText)
    throws IOException, SAXException
  {
    PageNode.Attribute treeData = element.getAttribute("treeData");
    if (treeData == null)
      return;
    Object nodes = _evaluate(treeData.getValue(), page);
    _writeTreeNodes(element, nodes, _getLiteral(element, "var", page), 0, page, rawText);
  }

  private void _writeTreeNodes(PageNode.Element element, Object nodes, String var, int depth,
                               UIXPageDescription page, boolean rawText)
    throws IOException, SAXException
  {
    Iterator<?> items = _iterate(nodes);
    while (items.hasNext())
    {
      Object node = items.next();
      Object expandable = _el.getProperty(node, "expandable");
      Object link = null;
      if (_COLLAPSED.equals(expandable))
        link = _el.getProperty(node, "expandDestination");
      else if (_EXPANDED.equals(expandable))
        link = _el.getProperty(node, "collapseDestination");
      Map<String, Object> variables = new HashMap<String, Object>();
      if (var != null)
        variables.put(var, node);
      variables.put(_NODE_LINK, link);
      variables.put(_NODE_DEPTH, Integer.valueOf(depth));
      _el.enterLambdaScope(variables);
      try
      {
        _writeNodes(element.getChildren(), page, rawText);
      }
      finally
      {
        _el.exitLambdaScope();
      }
      if (_EXPANDED.equals(expandable))
        _writeTreeNodes(element, _el.getProperty(node, "nodes"), var, depth + 1, page,
                        rawText);
    }
  }

  private void _writeInclude(PageNode.Element element, UIXPageDescription page,
                             boolean rawText) throws IOException, SAXException
  {
    PageNode.Attribute sourceAttribute = element.getAttribute("source");
    if (sourceAttribute == null)
      return;
    String source = _toText(_evaluate(sourceAttribute.getValue(), page));
    if (_includeDepth >= _MAX_INCLUDE_DEPTH)
      throw new IllegalStateException("Includes nested too deeply at " + source + " in " +
                                      page.getDisplayName());
    InputStreamProvider provider = page.getResolver().getProvider(source);
    Object cached = provider.getCachedResult();
    UIXPageDescription included;
    if (cached instanceof UIXPageDescription)
      included = (UIXPageDescription)cached;
    else
    {
      included = PageParser.parse(provider, page.getResolver().getResolver(source),
                                  page.getManager());
      provider.setCachedResult(included);
    }
    _includeDepth++;
    try
    {
      _writeNodes(included.getRoots(), included, rawText);
    }
    finally
    {
      _includeDepth--;
    }
  }

  /**
   * Writes a text: escaped, or in a raw-text element (script, style) as it is but with "</"
   * written "<\/", so that the text cannot end the element.
   */
  private void _writeText(PageValue value, UIXPageDescription page, boolean raw)
  {
    String text = _toText(_evaluate(value, page));
    if (raw)
      _out.write(text.replace("</", "<\\/"));
    else
      _escape(text, false);
  }

  /**
   * Evaluates a value; a failure names the page, line and expression.
   */
  private Object _evaluate(PageValue value, UIXPageDescription page)
  {
    ValueExpression expression = value.getExpression();
    try
    {
      return _el.evaluate(expression);
    }
    catch (RuntimeException e)
    {
      Throwable cause = e;
      while ((cause.getCause() != null) && (cause.getCause() != cause))
        cause = cause.getCause();
      String message = page.getDisplayName() + ":" + value.getLine() + ": " +
                       expression.getExpressionString() + ": " + e.getMessage();
      if (cause != e)
        message = message + " (" + cause + ")";
      throw new ELException(message, e);
    }
  }

  /**
   * Returns the literal value of an attribute, or null.
   */
  private String _getLiteral(PageNode.Element element, String name, UIXPageDescription page)
  {
    PageNode.Attribute attribute = element.getAttribute(name);
    return (attribute == null) ? null : _toText(_evaluate(attribute.getValue(), page));
  }

  private String _toText(Object value)
  {
    if (value == null)
      return "";
    return value.toString();
  }

  private static boolean _isTrue(Object value)
  {
    if (value instanceof Boolean)
      return ((Boolean)value).booleanValue();
    if (value == null)
      return false;
    String text = value.toString().trim();
    return !"false".equalsIgnoreCase(text) && (text.length() > 0);
  }

  private static Iterator<?> _iterate(Object data)
  {
    if (data == null)
      return Collections.emptyList().iterator();
    if (data instanceof Iterable)
      return ((Iterable<?>)data).iterator();
    return Collections.singletonList(data).iterator();
  }

  private void _escape(String text, boolean attribute)
  {
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&':
          _out.write("&amp;");
          break;
        case '<':
          _out.write("&lt;");
          break;
        case '>':
          _out.write("&gt;");
          break;
        case '"':
          if (attribute)
            _out.write("&quot;");
          else
            _out.write(c);
          break;
        default:
          _out.write(c);
      }
    }
  }

  private final PageELContext    _el;
  private final PrintWriter      _out;
  private int                    _includeDepth;

  private static final String _RENDERED   = "rendered";
  private static final String _EXPANDED   = "expanded";
  private static final String _COLLAPSED  = "collapsed";
  private static final String _NODE_LINK  = "nodeLink";
  private static final String _NODE_DEPTH = "nodeDepth";
  private static final int    _MAX_INCLUDE_DEPTH = 20;

  private static final Set<String> _VOID_ELEMENTS = new HashSet<String>(Arrays.asList(
    "area", "base", "br", "col", "embed", "hr", "img", "input", "link", "meta", "param",
    "source", "track", "wbr"));

  private static final Set<String> _BOOLEAN_ATTRIBUTES = new HashSet<String>(Arrays.asList(
    "checked", "selected", "disabled", "readonly", "multiple", "nowrap", "noshade", "compact",
    "hidden", "autofocus", "required", "defer", "async", "ismap", "noresize"));
}
