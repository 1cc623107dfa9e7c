/*
 * Supplies the Danish texts for the help system's logged messages as a ListResourceBundle, keyed
 * by message IDs of the form HELP-300nn. Each ID names a message pattern in which {0} marks where
 * a caller-supplied argument goes. Most IDs also have companion keys, made by appending -CAUSE and
 * -ACTION, that hold the explanation and the suggested remedy. The contents table pairs each key
 * with its text, and getContents hands that table to the ResourceBundle machinery, which builds
 * its lookup map from it on first use.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * The _da suffix on the base name LoggerBundle makes ResourceBundle.getBundle choose this class
 * for the Danish locale. A key not found here is looked up in the parent bundle chain, and a key
 * that no bundle holds raises MissingResourceException.
 */
public class LoggerBundle_da extends ListResourceBundle {
  /**
   * These strings are the lookup keys, so each must equal the key the logging code passes in.
   * Being compile-time constants, they are inlined into any class that uses them.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
    "HELP-30001";

    /**
     * Derived key: HELP-30001 plus -CAUSE gives HELP-30001-CAUSE, the entry that explains why
     * HELP-30001 was logged.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
            REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE";

    /**
     * Likewise gives HELP-30001-ACTION, the entry holding the remedy for HELP-30001.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
            REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-ACTION";


    /**
     * HELP-30002 Critical error in OHW configuration: {0}
     */
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG =
            "HELP-30002";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
            CRITICAL_ERROR_IN_OHW_CONFIG + "-CAUSE";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
            CRITICAL_ERROR_IN_OHW_CONFIG + "-ACTION";


    /**
     * HELP-30003 Critical error in OHW configuration, Configuration URL: {0}
     */
    public static final String
            CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL =
            "HELP-30003";

    public static final String
            CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
            CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-CAUSE";

    public static final String
            CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
            CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-ACTION";


    /**
     * HELP-30004 Fail to load UIX file.
     */
    public static final String FAIL_TO_LOAD_UIX_FILE =
            "HELP-30004";

    public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE =
            FAIL_TO_LOAD_UIX_FILE + "-CAUSE";

    public static final String FAIL_TO_LOAD_UIX_FILE_ACTION =
            FAIL_TO_LOAD_UIX_FILE + "-ACTION";

    /**
     * HELP-30005, HELP-30006 and HELP-30009 get no -CAUSE or -ACTION keys here, so a lookup of
     * HELP-30005-CAUSE can only be answered by a parent bundle, if at all.
     */
    public static final String FAIL_TO_PARSE_FILE =
            "HELP-30005";

    public static final String UIX_PATH_CAN_NOT_BE_FOUND =
            "HELP-30006";


    /**
     * HELP-30007 OHW encountered an unexpected error.
     */
    public static final String UNEXPECTED_OHW_UIX_ERROR =
            "HELP-30007";

    public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
            UNEXPECTED_OHW_UIX_ERROR + "-CAUSE";

    public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
            UNEXPECTED_OHW_UIX_ERROR + "-ACTION";


    /**
     * HELP-30008 Could not instantiate Navigator of type: {0}
     */
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
            "HELP-30008";

    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
            COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-CAUSE";

    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
            COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-ACTION";


    /**
     * HELP-30009 Could not load class alias of type: {0}
     */
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS =
            "HELP-30009";

    /**
     * Each row is a {key, text} pair, and the rows are copied into a map. A null key or text makes
     * ListResourceBundle throw NullPointerException while loading, and if a key repeats, the later
     * row wins. The first row maps a class name to an empty string and carries no message text.
     */
    static final Object[][] contents = {

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

        {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
        "kan ikke finde den p\u00e5kr\u00e6vede servlet-initialiseringsparameter {0}"},
        {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
            "Den p\u00e5kr\u00e6vede initialiseringsparameter for hj\u00e6lpe-servlet\'en blev ikke fundet."},
        {REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
            "Tjek hj\u00e6lpe-servlet-definitionen i applikationens web.xml-fil."},


        {CRITICAL_ERROR_IN_OHW_CONFIG,
            "kritisk fejl i OHW-konfiguration: {0}"},
        {CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
            "Der opstod en kritisk fejl i OHW-konfigurationsfilen, som gav en " +
            "MalformedURLException."},
        {CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
            "Ret OHW-konfigurationsfilen."},

        {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
            "Kritisk fejl i OHW-konfiguration. Konfigurations-URL: {0}"},
        {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
            "Der opstod en kritisk fejl i OHW-konfigurationsfilen."},
        {CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
            "Ret OHW-konfigurationsfilen."},

        {FAIL_TO_LOAD_UIX_FILE,
            "kunne ikke indl\u00e6se UIX-fil"},
        {FAIL_TO_LOAD_UIX_FILE_CAUSE,
            "Der opstod en fejl under indl\u00e6sning af UIX-filen."},
        {FAIL_TO_LOAD_UIX_FILE_ACTION,
            "Kontroll\u00e9r, at UIX-filen er gyldig."},

        {FAIL_TO_PARSE_FILE,
            "kunne ikke analysere {0}"},

        {UIX_PATH_CAN_NOT_BE_FOUND,
            "kan ikke finde UIX-stien {0}"},

        {UNEXPECTED_OHW_UIX_ERROR,
            "OHW fandt en uventet fejl."},
        {UNEXPECTED_OHW_UIX_ERROR_CAUSE,
        "Der opstod en uventet fejl i OHW-UIX."},
        {UNEXPECTED_OHW_UIX_ERROR_ACTION,
            "Log en bug mod applikationen."},

        {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
           "kan ikke instantiere navigator af typen {0}"},
        {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
           "Den angivne navigator kunne ikke instantieres."},

        {COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
           "Log en bug mod applikationen."},
        {UNRECOGNIZED_NAV_ALIAS_CLASS,
           "kan ikke indl\u00e6se klassealias af typen {0}"}
    };

    /**
     * Returns the shared static array itself. ListResourceBundle reads it once to fill its lookup
     * table, so later changes to the array are not seen by a bundle that has already loaded.
     */
    protected Object [] [] getContents()
    {
      return contents;
    }
}
