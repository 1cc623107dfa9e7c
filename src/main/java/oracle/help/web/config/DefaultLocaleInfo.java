package oracle.help.web.config;

import java.util.Locale;

/**
 * A configured locale with its optional group; two infos are equal when their locales and groups
 * are (a null group equals an empty one).
 */
public class DefaultLocaleInfo implements LocaleInfo
{
  /**
   * @param locale the locale
   * @param group the group, or null
   */
  public DefaultLocaleInfo(Locale locale, String group)
  {
    _locale = locale;
    // "" is folded into null so equals, hashCode and toString treat an empty group and no group
    // alike.
    _group = (group == null || "".equals(group)) ? null : group;
  }

  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * @return the group, or null when the locale has none
   */
  public String getGroup()
  {
    return _group;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DefaultLocaleInfo))
      return false;
    DefaultLocaleInfo other = (DefaultLocaleInfo)o;
    return _locale.equals(other._locale) &&
           ((_group == null) ? other._group == null : _group.equals(other._group));
  }

  public int hashCode()
  {
    // A null group adds 0, matching equals, where two null groups are equal.
    return _locale.hashCode() * 31 + ((_group == null) ? 0 : _group.hashCode());
  }

  public String toString()
  {
    return (_group == null) ? _locale.toString() : _locale + " :: " + _group;
  }

  private final Locale _locale;
  private final String _group;
}
