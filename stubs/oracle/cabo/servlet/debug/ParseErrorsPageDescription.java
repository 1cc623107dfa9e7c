/*
 * Stand-in for the UIX framework's ParseErrorsPageDescription (not served by any registry): a
 * page that shows why a page file could not be parsed.
 */
package oracle.cabo.servlet.debug;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * Lists the parse errors of a page file as an HTML page, sent with HTTP 500.
 */
public final class ParseErrorsPageDescription implements PageDescription, PageRenderer
{
  private ParseErrorsPageDescription(String displayName, String errors)
  {
    _displayName = displayName;
    _errors = errors;
  }

  /**
   * Parses a page file like PageDescriptionUtils.createPageDescription, but returns a page that
   * lists the errors when the file cannot be parsed.
   *
   * @param context  the request's context
   * @param page     the page
   * @param resolver the resolver of names relative to the page file
   * @param provider the page file
   * @param manager  the registry of the functions the page may call
   * @return the page's description, or the page of its errors
   * @throws IOException if the file cannot be read
   */
  public static PageDescription createPageDescriptionOrErrors(BajaContext context, Page page,
                                                              NameResolver resolver,
                                                              InputStreamProvider provider,
                                                              ParserManager manager)
    throws IOException
  {
    try
    {
      return PageDescriptionUtils.createPageDescription(context, page, resolver, provider,
                                                        manager);
    }
    catch (SAXException e)
    {
      return new ParseErrorsPageDescription(provider.getDisplayName(),
                                            (e.getMessage() == null) ? e.toString() :
                                                                       e.getMessage());
    }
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
    HttpServletResponse response = context.getServletResponse();
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.write("<html><head><title>Parse errors</title></head><body>\n<h1>Parse errors in ");
    out.write(_escape(_displayName));
    out.write("</h1>\n<ul>\n");
    String[] errors = _errors.split("\n");
    for (int i = 0; i < errors.length; i++)
    {
      out.write("<li>");
      out.write(_escape(errors[i]));
      out.write("</li>\n");
    }
    out.write("</ul>\n</body></html>\n");
    out.flush();
  }

  private static String _escape(String text)
  {
    if (text == null)
      return "";
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private final String _displayName;
  private final String _errors;
}
