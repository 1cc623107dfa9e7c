/*
 * Stand-in for the UIX framework's ConfigurationImpl (not served by any registry): a rendering
 * configuration that a page broker creates and an application adjusts.
 */
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A rendering configuration filled by key. The stand-in's renderer reads nothing from it.
 */
public class ConfigurationImpl implements Configuration
{
  /**
   * Stores a URI, relative to the web application, under the given key, e.g.
   * {@link Configuration#BASE_DIRECTORY}.
   *
   * @param key the key
   * @param uri the URI
   */
  public void putRelativeURI(Object key, String uri)
  {
    _values.put(key, uri);
  }

  private final Map _values = new HashMap();
}
