/*
 * Supplies Finnish texts for log messages as a java.util.ListResourceBundle. Public string
 * constants name each message ID, and a static two-column table pairs those IDs with their texts.
 * ResourceBundle lookup calls getContents to obtain the table, then resolves keys against it and
 * falls back to a parent bundle for any key absent here. Most events have a base ID plus cause and
 * action IDs formed from it by a suffix, so the three texts for one event share a prefix.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_fi extends ListResourceBundle {
  /**
   * Public and argument-free because ResourceBundle.getBundle creates this class reflectively when
   * a Finnish locale is requested.
   */
  public LoggerBundle_fi() {
  }

  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
    "HELP-30001";
  /**
   * Formed by suffixing the base ID, giving "HELP-30001-CAUSE". Joining two constants is itself a
   * compile-time constant, so these keys can be used wherever a constant expression is required.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
    REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
    REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-ACTION";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
    CRITICAL_ERROR_IN_OHW_CONFIG + "-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
    CRITICAL_ERROR_IN_OHW_CONFIG + "-ACTION";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
    CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
    CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-ACTION";
  public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE =
    FAIL_TO_LOAD_UIX_FILE + "-CAUSE";
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION =
    FAIL_TO_LOAD_UIX_FILE + "-ACTION";
  
  /**
   * These two IDs, like HELP-30009 below, have only a base message here, with no cause or action
   * rows in this bundle.
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
  
  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
    UNEXPECTED_OHW_UIX_ERROR + "-CAUSE";
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
    UNEXPECTED_OHW_UIX_ERROR + "-ACTION";
  
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
    COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-CAUSE";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
    COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-ACTION";  
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009"; 
 
  

  /**
   * Returns the single static table on every call. ListResourceBundle reads it when the bundle
   * first resolves a key and builds its lookup map from the rows, so any key not listed there
   * falls through to the parent.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
      "pakollista servlet-sovelluksen init-parametria {0} ei l\u00f6ydy" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
      "Pakollista ohje-servlet-sovelluksen init-parametria ei l\u00f6ytynyt." },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
      "Tarkista ohje-servlet-sovelluksen m\u00e4\u00e4ritys sovelluksen web.xml-tiedostosta." },
    { CRITICAL_ERROR_IN_OHW_CONFIG, "vakava virhe OHW-kokoonpanossa: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
      "Vakava MalformedURLException-poikkeuksen aiheuttava virhe OHW-kokoonpanotiedostossa." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
        "Korjaa OHW-kokoonpanotiedosto." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, 
      "Vakava virhe OHW-kokoonpanossa. Kokoonpano-URL: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "Vakava virhe OHW-kokoonpanotiedostossa." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "Korjaa OHW-kokoonpanotiedosto." },
    { FAIL_TO_LOAD_UIX_FILE, "UIX-tiedoston lataus ep\u00e4onnistui" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE, "UIX-tiedoston lataus ep\u00e4onnistui." },
    { FAIL_TO_LOAD_UIX_FILE_ACTION, "Varmista, ett\u00e4 UIX-tiedosto on sallittu." },
    { FAIL_TO_PARSE_FILE, "kohteen {0} j\u00e4sennys ep\u00e4onnistui" },
    { UIX_PATH_CAN_NOT_BE_FOUND, "UIX-polkua {0} ei l\u00f6ydy" },    
    { UNEXPECTED_OHW_UIX_ERROR, "OHW havaitsi odottamattoman virheen." },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Odottamaton virhe OHW-UIX:ss\u00e4." },
    { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Kirjaa vikailmoitus sovelluksesta." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "ei voi luoda instanssia navigoinnista, jonka tyyppi on {0}"},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "M\u00E4\u00E4ritetyn navigoinnin instanssia ei voitu luoda."},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Kirjaa vikailmoitus sovelluksesta."},
    { UNRECOGNIZED_NAV_ALIAS_CLASS, "ei voi ladata luokka-aliasta, jonka tyyppi on {0}" },    
  };
}
