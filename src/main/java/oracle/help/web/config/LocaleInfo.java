package oracle.help.web.config;

import java.util.Locale;

/**
 * Names one configured locale (one &lt;locale&gt; of the configuration file).
 */
public interface LocaleInfo
{
  /**
   * @return the locale
   */
  public Locale getLocale();
}
