package oracle.help.web.data;

/**
 * The branding of one locale: the text shown as the help system's title.
 */
public class BrandingBean
{
  /**
   * @param text the branding text, or null for none
   */
  public BrandingBean(String text)
  {
    _text = text;
  }

  /**
   * @return the branding text, or null
   */
  public String getText()
  {
    return _text;
  }

  /**
   * Set once, so the bean never changes after construction.
   */
  private final String _text;
}
