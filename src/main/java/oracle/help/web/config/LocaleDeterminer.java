package oracle.help.web.config;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.help.web.util.StringUtils;

/**
 * Picks the configured locale for a request: the request's "locale" (and "group") parameter when
 * it names a configured locale, else the first browser locale (Accept-Language) that matches a
 * configured one by language and country or by language only, else the default locale.
 */
public class LocaleDeterminer
{
  /**
   * @param params the request parameters (String arrays)
   * @param req the request
   * @param gc the configuration whose locales are chosen from
   * @return the effective locale info, never null when the configuration has a locale
   */
  public LocaleInfo getEffectiveLocaleInfo(Map params, HttpServletRequest req,
                                           GlobalConfiguration gc)
  {
    String locale = StringUtils.getSingletonString(params.get("locale"));
    String group = StringUtils.getSingletonString(params.get("group"));
    if (locale != null && !"".equals(locale))
    {
      // A request value such as "en-US" becomes "en_US", the form Locale.toString uses.
      String wanted = locale.replace('-', '_');
      LocaleInfo info = null;
      // A requested group is tried first; failing that, the same locale is matched without regard
      // to group.
      if (group != null && !"".equals(group))
        info = _find(gc, wanted, group, true);
      if (info == null)
        info = _find(gc, wanted, null, true);
      if (info != null)
        return info;
    }

    // Without the header, getLocales returns the server's default locale, which would then be
    // taken for a browser preference.
    if (req != null && req.getHeader("Accept-Language") != null)
    {
      Enumeration locales = req.getLocales();
      while (locales.hasMoreElements())
      {
        Locale browser = (Locale)locales.nextElement();
        // First an exact match such as "fr_CA", then any configured locale with the same language,
        // such as "fr".
        LocaleInfo info = _find(gc, browser.toString(), null, true);
        if (info == null)
          info = _find(gc, browser.getLanguage(), null, false);
        if (info != null)
          return info;
      }
    }

    return gc.getDefaultLocaleInfo();
  }

  /**
   * Finds a configured locale by its string form (or by language only when exact is false). With
   * a group, only that group matches; without one, an info without a group is preferred.
   */
  private static LocaleInfo _find(GlobalConfiguration gc, String locale,
                                  String group, boolean exact)
  {
    // A browser locale without a language gives "" here, which matches nothing.
    if (locale == null || "".equals(locale))
      return null;
    LocaleInfo any = null;
    for (Iterator it = gc.getKnownLocaleInfos().iterator(); it.hasNext();)
    {
      LocaleInfo info = (LocaleInfo)it.next();
      Locale l = info.getLocale();
      String name = exact ? l.toString() : l.getLanguage();
      if (!name.equalsIgnoreCase(locale))
        continue;
      // A LocaleInfo of another class counts as having no group.
      String infoGroup = (info instanceof DefaultLocaleInfo) ?
                         ((DefaultLocaleInfo)info).getGroup() : null;
      if (group != null)
      {
        if (group.equals(infoGroup))
          return info;
      }
      else if (infoGroup == null)
        return info;
      else if (any == null)
        any = info;
    }
    // With a group there is no fallback. Without one, an info that has no group wins, else the
    // first grouped match.
    return (group == null) ? any : null;
  }
}
