/*
 * Provides Hungarian texts for log messages through a ListResourceBundle. Each message ID is a
 * public constant, and a static table returned by getContents links it to its Hungarian wording
 * for ResourceBundle lookup. An event's cause and action keys are built by adding a suffix to its
 * base ID, keeping the three texts for one event under a common prefix. The constant values are
 * identical to those in the other locale bundles, so any of them can be used as the lookup key.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_hu extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates this bundle by reflection for Hungarian locales, so this
   * public no-argument constructor must stay.
   */
  public LoggerBundle_hu() {
  }

  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
  /**
   * Concatenating two constants yields the compile-time constant "HELP-30001-CAUSE". This suffix
   * scheme must stay identical in every locale bundle for the rows to line up.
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
  /**
   * Unlike HELP-30002, whose argument is the error detail, this message's {0} receives a
   * configuration URL according to its text. Its cause and action keys follow the same suffix
   * rule.
   */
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
   * Only base texts exist for HELP-30005, HELP-30006 and HELP-30009. No -CAUSE or -ACTION keys are
   * defined for them in this bundle.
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
   * Returns the shared static table without building a new one. ListResourceBundle reads it once,
   * when the first key is resolved, and hands any key absent from it to the parent bundle.
   */
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
      "nem tal\u00e1lhat\u00f3 a szervlet k\u00f6telez\u0151 inicializ\u00e1l\u00e1si param\u00e9tere: {0}" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
      "Nem tal\u00e1lhat\u00f3 a S\u00fag\u00f3 szervlet k\u00f6telez\u0151 inicializ\u00e1l\u00e1si param\u00e9tere." },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
      "Ellen\u0151rizze a S\u00fag\u00f3 szervlet defin\u00edci\u00f3j\u00e1t az alkalmaz\u00e1shoz tartoz\u00f3 web.xml f\u00e1jlban." },
    { CRITICAL_ERROR_IN_OHW_CONFIG, "s\u00falyos hiba az OHW konfigur\u00e1ci\u00f3j\u00e1ban: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
      "S\u00falyos hiba az OHW konfigur\u00e1ci\u00f3s f\u00e1jlban, amely MalformedURLException kiv\u00e9telt okozott." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
        "Jav\u00edtsa az OHW konfigur\u00e1ci\u00f3s f\u00e1jlt." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, 
      "S\u00falyos hiba az OHW konfigur\u00e1ci\u00f3ban. Konfigur\u00e1ci\u00f3s URL: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "S\u00falyos hiba az OHW konfigur\u00e1ci\u00f3s f\u00e1jlban." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "Jav\u00edtsa az OHW konfigur\u00e1ci\u00f3s f\u00e1jlt." },
    { FAIL_TO_LOAD_UIX_FILE, "nem siker\u00fcl bet\u00f6lteni az UIX f\u00e1jlt" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Hiba t\u00f6rt\u00e9nt az UIX f\u00e1jl bet\u00f6lt\u00e9sekor." },
    { FAIL_TO_LOAD_UIX_FILE_ACTION, "Ellen\u0151rizze az UIX f\u00e1jl \u00e9rv\u00e9nyess\u00e9g\u00e9t." },
    { FAIL_TO_PARSE_FILE, "nem elemezhet\u0151 a k\u00f6vetkez\u0151: {0}" },
    { UIX_PATH_CAN_NOT_BE_FOUND, "nem tal\u00e1lhat\u00f3 az UIX el\u00e9r\u00e9si \u00fatvonala: {0}" },    
    { UNEXPECTED_OHW_UIX_ERROR, "Az OHW v\u00e1ratlan hib\u00e1t \u00e9szlelt." },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Az OHW-UIX v\u00e1ratlan hib\u00e1ja fordult el\u0151."},
    { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Jelentse az alkalmaz\u00e1ssal kapcsolatos hib\u00e1t." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "nem hozhat\u00f3 l\u00e9tre a k\u00f6vetkez\u0151 navig\u00e1tort\u00edpus p\u00e9ld\u00e1nya: {0}"},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Nem hozhat\u00f3 l\u00e9tre a megadott navig\u00e1tor p\u00e9ld\u00e1nya."},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Jelentse az alkalmaz\u00e1ssal kapcsolatos hib\u00e1t."},
    { UNRECOGNIZED_NAV_ALIAS_CLASS, "nem t\u00f6lthet\u0151 be a(z) {0} t\u00edpus\u00fa alias" },    
  };
}
