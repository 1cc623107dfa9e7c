package oracle.help.web.util;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * A read-only map over the entries of a resource bundle whose keys start with a prefix:
 * <code>get("tag_label")</code> returns the String of <code>&lt;prefix&gt;.tag_label</code>.
 */
public class PrefixedResourceMap extends AbstractMap<String, String>
{
  /**
   * @param bundle the bundle
   * @param prefix the prefix, without the dot (e.g. "core")
   */
  public PrefixedResourceMap(ResourceBundle bundle, String prefix)
  {
    _bundle = bundle;
    // The dot is appended once here, so a "core" map never matches keys like "corex.title".
    _prefix = prefix + ".";
  }

  /**
   * @param key the key without the prefix
   * @return the bundle's String for the prefixed key, or null when missing
   */
  public String get(Object key)
  {
    if (key == null)
      return null;
    try
    {
      // getObject also searches parent bundles. A missing key throws MissingResourceException,
      // which is mapped to null.
      Object o = _bundle.getObject(_prefix + key);
      return (o instanceof String) ? (String)o : null;
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }

  public boolean containsKey(Object key)
  {
    // Goes through get, so non-String values count as absent, the same as in entrySet.
    return get(key) != null;
  }

  public Set<Map.Entry<String, String>> entrySet()
  {
    Map<String, String> entries = new HashMap<String, String>();
    // getKeys includes the parents' keys. The set is rebuilt on every call, so size() and each
    // iteration cost a full scan. The returned entries cannot be changed.
    for (Enumeration<String> keys = _bundle.getKeys(); keys.hasMoreElements();)
    {
      String key = keys.nextElement();
      if (key.startsWith(_prefix))
      {
        String value = get(key.substring(_prefix.length()));
        if (value != null)
          entries.put(key.substring(_prefix.length()), value);
      }
    }
    return Collections.unmodifiableMap(entries).entrySet();
  }

  private final ResourceBundle _bundle;
  private final String _prefix;
}
