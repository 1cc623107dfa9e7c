/*
 * Stand-in for the UIX framework's Page (not served by any registry): names the page a request
 * is for.
 */
package oracle.cabo.servlet;

/**
 * A page, identified by its name, e.g. "/navigator/contents/contents" for the page file
 * "/navigator/contents/contents.uix".
 */
public class Page
{
  /**
   * Creates a page.
   *
   * @param name the page's name
   */
  public Page(String name)
  {
    _name = name;
  }

  /**
   * @return the page's name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * @return the page's name
   */
  @Override
  public String toString()
  {
    return _name;
  }

  private final String _name;
}
