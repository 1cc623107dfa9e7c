/*
 * Part of the stand-in for the UIX page framework (not served by any registry): a parsed page,
 * which renders itself into the response as HTML.
 */
package oracle.cabo.servlet.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.util.BajaHttpUtils;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RenderingContext;

import org.xml.sax.SAXException;

/**
 * A parsed UIX page. Rendering gets the rendering context from the broker's UIFactory, writes
 * the page (see {@link PageWriter}) and sends it as "text/html; charset=UTF-8" through the
 * response's writer. If the rendering fails (an expression throws, an include is missing or
 * broken), nothing of the page is sent and the request gets HTTP 500 with the error's message.
 */
final class UIXPageDescription implements PageDescription, PageRenderer
{
  UIXPageDescription(String doctype, List<PageNode.Element> roots, NameResolver resolver,
                     ParserManager manager, String displayName)
  {
    _doctype = doctype;
    _roots = roots;
    _resolver = resolver;
    _manager = manager;
    _displayName = displayName;
  }

  /**
   * @see PageDescription#getPageRenderer
   */
  public PageRenderer getPageRenderer(BajaContext context)
  {
    return this;
  }

  /**
   * @see PageRenderer#renderPage
   */
  public void renderPage(BajaContext context, Page page) throws IOException
  {
    StringWriter buffer = new StringWriter();
    PrintWriter out = new PrintWriter(buffer);
    RenderingContext rendering = context.getPageBroker().getUIFactory()
                                        .createRenderingContext(context, out, page, _ENCODING);
    try
    {
      new PageWriter(rendering).writePage(this);
    }
    catch (RuntimeException | IOException | SAXException e)
    {
      _LOGGER.log(Level.SEVERE, "Cannot render " + _displayName, e);
      BajaHttpUtils.sendHttpError(context, e);
      return;
    }
    out.flush();
    HttpServletResponse response = context.getServletResponse();
    response.setContentType("text/html; charset=" + _ENCODING);
    PrintWriter writer = response.getWriter();
    writer.write(buffer.toString());
    writer.flush();
  }

  String getDoctype()
  {
    return _doctype;
  }

  List<PageNode.Element> getRoots()
  {
    return _roots;
  }

  /**
   * @return the resolver of names relative to this page
   */
  NameResolver getResolver()
  {
    return _resolver;
  }

  ParserManager getManager()
  {
    return _manager;
  }

  String getDisplayName()
  {
    return _displayName;
  }

  private final String                 _doctype;
  private final List<PageNode.Element> _roots;
  private final NameResolver           _resolver;
  private final ParserManager          _manager;
  private final String                 _displayName;

  private static final String _ENCODING = "UTF-8";
  private static final Logger _LOGGER = Logger.getLogger(UIXPageDescription.class.getName());
}
