package oracle.help.web.data;

/**
 * A link for a page: its text and its destination URL.
 */
public class LinkBean
{
  /**
   * @param text the text shown for the link
   * @param destination the URL the link goes to
   */
  public LinkBean(String text, String destination)
  {
    // Stored as given; the destination is not checked or resolved, so it may be relative or null.
    _text = text;
    _destination = destination;
  }

  /**
   * @return the text shown for the link
   */
  public String getText()
  {
    return _text;
  }

  /**
   * @return the URL the link goes to
   */
  public String getDestination()
  {
    return _destination;
  }

  private final String _text;
  private final String _destination;
}
