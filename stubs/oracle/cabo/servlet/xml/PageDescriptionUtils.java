/*
 * Stand-in for the UIX framework's PageDescriptionUtils (not served by any registry): parses a
 * page file into a page description.
 */
package oracle.cabo.servlet.xml;

import java.io.IOException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * Page description helpers.
 */
public final class PageDescriptionUtils
{
  private PageDescriptionUtils()
  {
  }

  /**
   * Parses a page file.
   *
   * @param context  the request's context
   * @param page     the page
   * @param resolver the resolver of names relative to the page file (for its includes)
   * @param provider the page file
   * @param manager  the registry of the functions the page may call
   * @return the page's description
   * @throws IOException  if the file cannot be read
   * @throws SAXException if the file is not well-formed XML or one of its expressions is bad;
   *                      the message names the file and line of each error, one per line
   */
  public static PageDescription createPageDescription(BajaContext context, Page page,
                                                      NameResolver resolver,
                                                      InputStreamProvider provider,
                                                      ParserManager manager)
    throws IOException, SAXException
  {
    return PageParser.parse(provider, resolver, manager);
  }
}
