/* Stand-in for the shared help library's Target (not served by any registry): where a topic's
   page is, as an absolute URL. */
package oracle.help.common;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The location of a help topic: the absolute URL of its page.
 */
public class Target
{
  /**
   * Creates a target for a page.
   * @param url absolute URL of the topic's page
   */
  public Target(URL url)
  {
    _url = url;
  }

  /**
   * Returns the page's URL. The exception belongs to the library's contract (its callers handle
   * it); this stand-in never throws it.
   * @return the URL given to the constructor
   * @throws MalformedURLException never, here
   */
  public URL getURL() throws MalformedURLException
  {
    return _url;
  }

  /**
   * @return the URL in external form, for messages
   */
  public String toString()
  {
    return String.valueOf(_url);
  }

  private final URL _url;
}
