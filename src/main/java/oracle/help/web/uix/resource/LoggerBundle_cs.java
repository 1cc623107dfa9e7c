package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * Czech bundle, found for locales whose language is cs. The key constants copy those of the base
 * bundle, and the contents keys must match them one for one. Keep this file in step with the base
 * bundle whenever message ids are added, renamed or removed.
 */
public class LoggerBundle_cs extends ListResourceBundle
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
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
    "HELP-30007-CAUSE";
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
   * Returns the shared static array itself, so any change made to its elements at run time affects
   * every later lookup in this bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * The texts keep the {0} placeholder, which MessageFormat fills with the single argument passed
   * at log time. The first row is the same marker entry with an empty value as in the base bundle.
   * HELP-30005, HELP-30006 and HELP-30009 have only a main text here, as in the base.
   */
  static final Object[][] contents =
  { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "HELP-30001", "nelze najít požadovaný inicializační parametr servletu {0}" },
    { "HELP-30001-CAUSE",
      "Nebyl nalezen požadovaný inicializační parametr pro servlet nápovědy." },
    { "HELP-30001-ACTION",
      "Zkontrolujte definici servletu nápovědy v souboru web.xml aplikace." },
    { "HELP-30002", "závažná chyba v konfiguraci OHW: {0}" },
    { "HELP-30002-CAUSE",
      "Vyskytla se závažná chyba v konfiguračním souboru OHW, jež způsobila výjimku MalformedURLException." },
    { "HELP-30002-ACTION", "Opravte konfigurační soubor OHW." },
    { "HELP-30003",
      "Závažná chyba v konfiguraci OHW. Adresa URL pro konfiguraci: {0}" },
    { "HELP-30003-CAUSE",
      "Došlo k závažné chybě v konfiguračním souboru OHW." },
    { "HELP-30003-ACTION", "Opravte konfigurační soubor OHW." },
    { "HELP-30004", "nelze načíst soubor UIX" },
    { "HELP-30004-CAUSE", "Při načítání souboru UIX došlo k selhání." },
    { "HELP-30004-ACTION", "Zajistěte, aby soubor UIX byl platný." },
    { "HELP-30005", "selhání syntaktické analýzy {0}" },
    { "HELP-30006", "nelze nalézt cestu k souboru UIX {0}" },
    { "HELP-30007", "Aplikace OHW zjistila neočekávanou chybu." },
    { "HELP-30007-CAUSE", "Došlo k neočekávané chybě v aplikaci OHW-UIX." },
    { "HELP-30007-ACTION", "Zaprotokolujte chybu aplikace." },
    { "HELP-30008", "nelze vytvořit instanci navigátoru typu {0}" },
    { "HELP-30008-CAUSE",
      "Nebylo možné vytvořit instanci zadaného navigátoru." },
    { "HELP-30008-ACTION", "Zaprotokolujte chybu aplikace." },
    { "HELP-30009", "nelze načíst alias třídy typu {0}" } };
}
