package oracle.help.web.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;

/**
 * Helpers for locating the configuration and for "content locations", the form in which topic
 * URLs travel in links and in /topics/ paths: <code>&lt;book id&gt;/&lt;path relative to the
 * directory of the book's helpset file&gt;</code>, e.g. <code>guide/topics/config.html</code>.
 */
public class OHWUtils
{
  /**
   * Only static methods; never instantiated.
   */
  private OHWUtils()
  {
  }

  /**
   * Resolves the configured location of ohwconfig.xml.
   * @param url the location from web.xml: a webapp path starting with '/' or an absolute URL
   * @return the location as given
   */
  public static String resolveConfigURLLocation(String url)
  {
    // Both forms pass through unchanged.
    return url;
  }

  /**
   * Turns an absolute topic URL into a content location.
   * @param plc the locale whose books are searched
   * @param url the absolute URL (may carry an anchor)
   * @return <code>&lt;book id&gt;/&lt;relative path&gt;</code> for the book whose directory holds
   *         the URL (the innermost one), or null when no book's directory holds it
   */
  public static String encodeByContentLocation(PerLocaleConfiguration plc, String url)
  {
    if (plc == null || url == null)
      return null;
    String normalized = url;
    try
    {
      // Puts the URL into the same toExternalForm shape as _getBookDirectory, so the prefix test
      // compares like with like. A relative URL throws here and gives null.
      normalized = new URL(url).toExternalForm();
    }
    catch (MalformedURLException e)
    {
      // not an absolute URL: no book holds it
      return null;
    }

    BookBean found = null;
    String foundDir = null;
    for (Iterator it = plc.getLibrary().getBooks().iterator(); it.hasNext();)
    {
      BookBean book = (BookBean)it.next();
      String dir = _getBookDirectory(book);
      // The longest matching directory wins, so a book inside another book's directory claims its
      // own topics. With "file:/h/" and "file:/h/guide/", the URL "file:/h/guide/a.html" goes to
      // the second.
      if (normalized.startsWith(dir) &&
          (foundDir == null || dir.length() > foundDir.length()))
      {
        found = book;
        foundDir = dir;
      }
    }
    if (found == null)
      return null;
    // Example: dir "file:/h/guide/" and URL "file:/h/guide/topics/c.html#x" give
    // "<id>/topics/c.html#x", with the anchor kept.
    return found.getId() + "/" + normalized.substring(foundDir.length());
  }

  /**
   * Turns a content location into the topic's absolute URL, refusing any location that leaves
   * its book's directory.
   * @param plc the locale whose books are searched
   * @param path the content location (a leading '/' is ignored)
   * @return the URL, or null for an unknown book or a path outside the book
   */
  public static URL decodeByContentLocation(PerLocaleConfiguration plc, String path)
  {
    return decodeByContentLocation(plc, path, true);
  }

  /**
   * Turns a content location into the topic's absolute URL.
   * @param plc the locale whose books are searched
   * @param path the content location (a leading '/' is ignored); "../" segments are resolved
   * @param insideBookOnly when true, a location that resolves outside its book's directory gives
   *        null; when false it is resolved as it is (a link from one book into another)
   * @return the URL, or null for an unknown book or an unusable path
   */
  public static URL decodeByContentLocation(PerLocaleConfiguration plc, String path,
                                            boolean insideBookOnly)
  {
    if (plc == null || path == null)
      return null;
    // Strips every leading '/', so "//guide/a.html" acts like "guide/a.html".
    while (path.startsWith("/"))
      path = path.substring(1);
    int slash = path.indexOf('/');
    // A slash at 0 or none at all means there is no book id. A slash at the end means there is no
    // path, so "guide/" gives null.
    if (slash <= 0 || slash == path.length() - 1)
      return null;
    BookBean book = plc.getLibrary().getBookById(path.substring(0, slash));
    if (book == null)
      return null;
    String dir = _getBookDirectory(book);
    try
    {
      // The relative part may be a full URL or start with '/', which replaces the base. A ".."
      // that URL resolution cannot remove stays in the result. The startsWith and "/../" tests
      // below catch both cases.
      URL url = new URL(new URL(dir), path.substring(slash + 1));
      if (insideBookOnly)
      {
        String s = url.toExternalForm();
        if (!s.startsWith(dir) || s.indexOf("/../") >= 0 || s.endsWith("/.."))
          return null;
      }
      return url;
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  /**
   * @return the external form of the directory holding the book's helpset file, ending in '/'
   */
  private static String _getBookDirectory(BookBean book)
  {
    String hs = book.getHelpSetURL().toExternalForm();
    // Keeping the '/' lets later startsWith tests match only whole directories.
    // "file:/h/guide/guide.hs" gives "file:/h/guide/".
    return hs.substring(0, hs.lastIndexOf('/') + 1);
  }
}
