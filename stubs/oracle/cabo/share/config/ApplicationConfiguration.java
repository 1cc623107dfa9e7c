/*
 * Stand-in for the UIX framework's ApplicationConfiguration (not served by any registry): the
 * settings of the page framework for one web application.
 */
package oracle.cabo.share.config;

import java.util.Map;

/**
 * The page framework's settings, read by UIXPageBroker from the init parameters of the servlet
 * (or, failing those, of the servlet context) named by the keys below. Values of "true" and
 * "false" are stored as Booleans.
 */
public class ApplicationConfiguration
{
  /**
   * Key of a Boolean: whether changed page files are parsed again (default true).
   */
  public static final String CHECK_MODIFIED = "uix.checkModified";

  /**
   * Key of a Boolean: whether a page with parse errors is shown as a list of those errors
   * instead of an HTTP error (default false).
   */
  public static final String DISPLAY_PARSE_ERRORS = "uix.displayParseErrors";

  /**
   * Creates a configuration holding the given properties.
   *
   * @param properties the properties, kept as they are
   */
  public ApplicationConfiguration(Map properties)
  {
    _properties = properties;
  }

  /**
   * Returns the value of a property.
   *
   * @param key the property key, e.g. {@link #CHECK_MODIFIED}
   * @return its value, or null if it is not set
   */
  public Object getProperty(Object key)
  {
    return _properties.get(key);
  }

  private final Map _properties;
}
