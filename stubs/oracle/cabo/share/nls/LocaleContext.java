/*
 * Stand-in for the UIX framework's LocaleContext (not served by any registry): the locale a page
 * is rendered for.
 */
package oracle.cabo.share.nls;

import java.util.Locale;

/**
 * Holds the locale of a request's pages.
 */
public class LocaleContext
{
  /**
   * Creates a locale context.
   *
   * @param locale the locale; null means the default locale of the JVM
   */
  public LocaleContext(Locale locale)
  {
    _locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /**
   * Returns the locale pages are rendered for.
   *
   * @return the locale, never null
   */
  public Locale getLocale()
  {
    return _locale;
  }

  private final Locale _locale;
}
