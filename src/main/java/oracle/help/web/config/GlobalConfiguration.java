package oracle.help.web.config;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.help.web.converter.CustomProtocolConverter;
import oracle.help.web.navigator.NavigatorManagerFactory;

/**
 * The whole configuration read from ohwconfig.xml: the parameters (names lower-cased), the
 * navigator aliases, the custom protocol converters and one PerLocaleConfiguration per configured
 * locale.
 */
public class GlobalConfiguration
{
  /**
   * Creates a configuration without locales; OHWParser adds them.
   * @param parameters lower-cased parameter name to String value
   * @param navAliases navigator type to the class name that implements it
   * @param customProtocols custom protocol name to the name of its CustomProtocolConverter class
   */
  public GlobalConfiguration(Map parameters, Map navAliases, Map customProtocols)
  {
    _parameters = Collections.unmodifiableMap(new HashMap(parameters));
    _navAliases = Collections.unmodifiableMap(new HashMap(navAliases));
    // This copy stays mutable: getCustomProtocolConverter removes a protocol whose converter
    // cannot be made, so it is not tried again.
    _customProtocols = new HashMap(customProtocols);
  }

  /**
   * @return the parameters, lower-cased name to String value (read-only)
   */
  public Map getParameters()
  {
    return _parameters;
  }

  /**
   * @return navigator type to implementing class name (read-only)
   */
  public Map getNavigatorAliases()
  {
    return _navAliases;
  }

  /**
   * @return the object that picks a request's locale
   */
  public LocaleDeterminer getLocaleDeterminer()
  {
    return _localeDeterminer;
  }

  /**
   * @return the configured LocaleInfos, in configuration order
   */
  public Collection getKnownLocaleInfos()
  {
    // _perLocale is a LinkedHashMap, so locales come in the order they were added, which is
    // configuration order.
    return Collections.unmodifiableCollection(_perLocale.keySet());
  }

  /**
   * @return the locale marked default="true", else the first one; null without locales
   */
  public LocaleInfo getDefaultLocaleInfo()
  {
    if (_defaultLocaleInfo != null)
      return _defaultLocaleInfo;
    if (_perLocale.isEmpty())
      return null;
    // With no locale marked default, the first one added is the default.
    return (LocaleInfo)_perLocale.keySet().iterator().next();
  }

  /**
   * @param info a configured locale
   * @return its configuration; the default locale's for an unknown or null info
   */
  public PerLocaleConfiguration getPerLocaleConfiguration(LocaleInfo info)
  {
    // A null or unknown info falls back to the default locale's configuration; null is returned
    // only when no locale was added.
    PerLocaleConfiguration plc = (info == null) ? null :
                                 (PerLocaleConfiguration)_perLocale.get(info);
    if (plc == null && !_perLocale.isEmpty())
      plc = (PerLocaleConfiguration)_perLocale.get(getDefaultLocaleInfo());
    return plc;
  }

  /**
   * Adds the configuration of one locale.
   * @param plc the locale's configuration
   * @param isDefault whether the locale is the default one
   */
  public void addPerLocaleConfiguration(PerLocaleConfiguration plc, boolean isDefault)
  {
    _perLocale.put(plc.getLocaleInfo(), plc);
    // Only the first locale marked default counts; later marks are ignored. Adding an equal info
    // again replaces its configuration but keeps its place in the order.
    if (isDefault && _defaultLocaleInfo == null)
      _defaultLocaleInfo = plc.getLocaleInfo();
  }

  /**
   * Returns the converter registered for a custom protocol, made on first use.
   * @param name the protocol name
   * @return the converter, or null when none is registered or its class cannot be made
   */
  public synchronized CustomProtocolConverter getCustomProtocolConverter(String name)
  {
    // Synchronized because _converters and _customProtocols are plain HashMaps that this method
    // changes.
    if (name == null)
      return null;
    CustomProtocolConverter converter = (CustomProtocolConverter)_converters.get(name);
    if (converter != null)
      return converter;
    String className = (String)_customProtocols.get(name);
    if (className == null)
      return null;
    try
    {
      // One instance is made per protocol and handed to every later caller.
      converter = (CustomProtocolConverter)ClassLoaderUtils.loadClass(className).newInstance();
      _converters.put(name, converter);
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, "cannot create the converter " + className +
                  " of custom protocol " + name, e);
      // do not try again
      _customProtocols.remove(name);
    }
    // Still null here when the class could not be made.
    return converter;
  }

  /**
   * @param factory the factory that makes each locale's NavigatorManager
   */
  public void setNavMgrFactory(NavigatorManagerFactory factory)
  {
    _navMgrFactory = factory;
  }

  /**
   * @return the factory that makes each locale's NavigatorManager, or null when none was set
   */
  public NavigatorManagerFactory getNavMgrFactory()
  {
    return _navMgrFactory;
  }

  private final Map _parameters;
  private final Map _navAliases;
  private final Map _customProtocols;
  private final Map _converters = new HashMap();
  private final Map _perLocale = new LinkedHashMap();
  private LocaleInfo _defaultLocaleInfo = null;
  private final LocaleDeterminer _localeDeterminer = new LocaleDeterminer();
  /**
   * Volatile so a factory set on one thread is seen by getNavigatorManager on another.
   */
  private volatile NavigatorManagerFactory _navMgrFactory = null;

  private static final Logger _LOGGER =
    Logger.getLogger(GlobalConfiguration.class.getName());
}
