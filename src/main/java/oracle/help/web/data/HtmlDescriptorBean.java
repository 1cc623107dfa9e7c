package oracle.help.web.data;

/**
 * What a topic's HTML says about itself: its title and the charset named by its Content-Type
 * meta tag. Either may be null.
 */
public class HtmlDescriptorBean
{
  /**
   * @param title the text of the title element, or null
   * @param charset the charset of the Content-Type meta tag, or null
   */
  public HtmlDescriptorBean(String title, String charset)
  {
    // Both values are kept as given. The search falls back to UTF-8 when the charset is null.
    _title = title;
    _charset = charset;
  }

  /**
   * @return the title, or null
   */
  public String getTitle()
  {
    return _title;
  }

  /**
   * @return the charset, or null
   */
  public String getCharset()
  {
    return _charset;
  }

  private final String _title;
  private final String _charset;
}
