/*
 * Holds the German texts for the HELP-30001 to HELP-30009 log messages as a ListResourceBundle. A
 * base ID names a message pattern whose {0} is left for the caller to fill in. The same ID with
 * -CAUSE or -ACTION appended names the explanation and the remedy. getContents exposes the
 * contents table, from which the bundle builds its key-to-text map on the first lookup.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle choose this class for German locales, including
 * regional ones such as de_AT when no closer bundle exists.
 */
public class LoggerBundle_de extends ListResourceBundle {
    /**
     * The key strings must stay identical to those in the other locale bundles, because a lookup
     * matches on the string value, not on the constant.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
        "HELP-30001";

    /**
     * Concatenating two constants is itself a constant expression, here HELP-30001-CAUSE, so
     * callers compile the literal key in.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
        REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE";

    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
        REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-ACTION";

    /**
     * HELP-30002 Critical error in OHW configuration: {0}
     */
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = CRITICAL_ERROR_IN_OHW_CONFIG + "-CAUSE";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = CRITICAL_ERROR_IN_OHW_CONFIG + "-ACTION";

    /**
     * HELP-30003 Critical error in OHW configuration, Configuration URL: {0}
     */
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-CAUSE";

    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-ACTION";

    /**
     * HELP-30004 Fail to load UIX file.
     */
    public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";

    public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = FAIL_TO_LOAD_UIX_FILE + "-CAUSE";

    public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = FAIL_TO_LOAD_UIX_FILE + "-ACTION";

    /**
     * Only a message pattern is defined for HELP-30005, HELP-30006 and HELP-30009. This table has
     * no -CAUSE or -ACTION entries for them.
     */
    public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

    public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

    /**
     * HELP-30007 OHW encountered an unexpected error.
     */
    public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";

    public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = UNEXPECTED_OHW_UIX_ERROR + "-CAUSE";

    public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = UNEXPECTED_OHW_UIX_ERROR + "-ACTION";

    /**
     * HELP-30008 Could not instantiate Navigator of type: {0}
     */
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";

    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-CAUSE";

    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-ACTION";

    /**
     * HELP-30009 Could not load class alias of type: {0}
     */
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

    /**
     * Rows are {key, text} pairs that are read into a map, so their order and line grouping carry
     * no meaning unless a key repeats. Every row needs a non-null key and text, or
     * ListResourceBundle throws NullPointerException while loading. The leading row maps a class
     * name to an empty string rather than to message text.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "Obligatorischer Servlet-Init-Parameter {0} kann nicht gefunden werden" },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "Der obligatorische Init-Parameter f\u00FCr das Hilfe-Servlet wurde nicht gefunden." },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Pr\u00FCfen Sie die Hilfe-Servlet-Definition in der Datei web.xml der Anwendung." },
        { CRITICAL_ERROR_IN_OHW_CONFIG, "Kritischer Fehler in OHW-Konfiguration: {0}" },
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "In der OHW-Konfigurationsdatei ist ein kritischer Fehler aufgetreten und hat eine MalformedURLException ausgel\u00F6st." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Korrigieren Sie die OHW-Konfigurationsdatei." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Kritischer Fehler in OHW-Konfiguration. Konfig-URL: {0}" },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "In der OHW-Konfigurationsdatei ist ein kritischer Fehler aufgetreten." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Korrigieren Sie die OHW-Konfigurationsdatei." },
        { FAIL_TO_LOAD_UIX_FILE, "UIX-Datei konnte nicht geladen werden" },
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Beim Laden der UIX-Datei ist ein Fehler aufgetreten." },
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Stellen Sie sicher, dass die UIX-Datei g\u00FCltig ist." }, { FAIL_TO_PARSE_FILE, "Fehler beim Parsen {0}" },
        { UIX_PATH_CAN_NOT_BE_FOUND, "UIX-Pfad {0} wurde nicht gefunden" }, { UNEXPECTED_OHW_UIX_ERROR, "In OHW ist ein unerwarteter Fehler aufgetreten." },
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "In OHW-UIX ist ein unerwarteter Fehler aufgetreten." },
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Loggen Sie einen Bug f\u00FCr die Anwendung." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "Navigator vom Typ {0} kann nicht instanziiert werden" },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Der angegebene Navigator konnte nicht instanziiert werden." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Loggen Sie einen Bug f\u00FCr die Anwendung." },
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "Klassenalias vom Typ {0} kann nicht geladen werden" }
    };

    /**
     * Implements the abstract ListResourceBundle method by returning the static table directly.
     * The bundle copies the rows into its own lookup map once.
     */
    @Override
    protected Object [] [] getContents() {
        return contents;
    }
}
