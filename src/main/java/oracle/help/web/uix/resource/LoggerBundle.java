package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * English, base log message bundle. Each constant names a key in contents; a message id such as
 * "HELP-30001" maps to the text, and the "-CAUSE" and "-ACTION" suffixes map to its cause and
 * remedy. The constants and the keys in contents must stay in step, and every localized bundle
 * repeats the same key set. HELP-30005, HELP-30006 and HELP-30009 have no cause or action entries.
 */
public class LoggerBundle extends ListResourceBundle
{
  /**
   * <BR>
   * cannot find required servlet init parameter {0}
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
    "HELP-30001";
  /**
   * <BR>
   * The required init parameter for the Help servlet was not found.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
    "HELP-30001-CAUSE";
  /**
   * <BR>
   * Check the Help servlet definition in the web.xml file of the application.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
    "HELP-30001-ACTION";
  /**
   * <BR>
   * critical error in OHW configuration: {0}
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
  /**
   * <BR>
   * There was a critical error in the OHW configuration file that caused a
   * MalformedURLException.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
    "HELP-30002-CAUSE";
  /**
   * <BR>
   * Correct the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
    "HELP-30002-ACTION";
  /**
   * <BR>
   * Critical error in OHW configuration. Config URL: {0}
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL =
    "HELP-30003";
  /**
   * <BR>
   * There was a critical error in the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
    "HELP-30003-CAUSE";
  /**
   * <BR>
   * Correct the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
    "HELP-30003-ACTION";
  /**
   * <BR>
   * failing to load UIX file
   */
  public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
  /**
   * <BR>
   * There was a failure when loading the UIX file.
   */
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
  /**
   * <BR>
   * Ensure that the UIX file is valid.
   */
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";
  /**
   * <BR>
   * failure to parse {0}
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
  /**
   * <BR>
   * cannot find UIX path {0}
   */
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
  /**
   * <BR>
   * OHW is encountering an unexpected error.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
  /**
   * <BR>
   * There was an unexpected error in OHW-UIX.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
  /**
   * <BR>
   * Log a bug against the application.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
    "HELP-30007-ACTION";
  /**
   * <BR>
   * cannot instantiate navigator of type {0}
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
    "HELP-30008";
  /**
   * <BR>
   * The specified navigator could not be instantiated.
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
    "HELP-30008-CAUSE";
  /**
   * <BR>
   * Log a bug against the application.
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
    "HELP-30008-ACTION";
  /**
   * <BR>
   * cannot load class alias of type {0}
   */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

  /**
   * ListResourceBundle builds its lookup table from this array, so a duplicate key here keeps only
   * one of its values and a missing key throws MissingResourceException at lookup.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * The first row is a marker entry whose key is a class name and whose value is empty; it is not
   * a message. Texts holding {0} take one argument in MessageFormat style, so any apostrophe added
   * to such a text has to be doubled to stay literal.
   */
  static final Object[][] contents =
  { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "HELP-30001", "cannot find required servlet init parameter {0}" },
    { "HELP-30001-CAUSE",
      "The required init parameter for the Help servlet was not found." },
    { "HELP-30001-ACTION",
      "Check the Help servlet definition in the web.xml file of the application." },
    { "HELP-30002", "critical error in OHW configuration: {0}" },
    { "HELP-30002-CAUSE",
      "There was a critical error in the OHW configuration file that caused a MalformedURLException." },
    { "HELP-30002-ACTION", "Correct the OHW configuration file." },
    { "HELP-30003", "Critical error in OHW configuration. Config URL: {0}" },
    { "HELP-30003-CAUSE",
      "There was a critical error in the OHW configuration file." },
    { "HELP-30003-ACTION", "Correct the OHW configuration file." },
    { "HELP-30004", "failing to load UIX file" },
    { "HELP-30004-CAUSE", "There was a failure when loading the UIX file." },
    { "HELP-30004-ACTION", "Ensure that the UIX file is valid." },
    { "HELP-30005", "failure to parse {0}" },
    { "HELP-30006", "cannot find UIX path {0}" },
    { "HELP-30007", "OHW is encountering an unexpected error." },
    { "HELP-30007-CAUSE", "There was an unexpected error in OHW-UIX." },
    { "HELP-30007-ACTION", "Log a bug against the application." },
    { "HELP-30008", "cannot instantiate navigator of type {0}" },
    { "HELP-30008-CAUSE",
      "The specified navigator could not be instantiated." },
    { "HELP-30008-ACTION", "Log a bug against the application." },
    { "HELP-30009", "cannot load class alias of type {0}" } };
}
