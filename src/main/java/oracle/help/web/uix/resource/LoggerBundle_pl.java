/*
 * Maps the help web layer's log message IDs to Polish (pl) texts by extending ListResourceBundle.
 * The constants define each ID, the contents table pairs every ID with its text, and getContents
 * returns that table so the base class can index it when getBundle loads this locale. Messages
 * with {0} are MessageFormat patterns: formatting HELP-30006 with "/help/nav.uix" yields the path
 * in place of {0}, and formatting with no argument leaves {0} unchanged.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_pl extends ListResourceBundle {
    /**
     * Each ID string is also the lookup key, so a new message needs a constant here and a matching
     * row in the table below.
     */
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = "HELP-30001-CAUSE";
    public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = "HELP-30001-ACTION";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = "HELP-30002-CAUSE";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = "HELP-30002-ACTION";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = "HELP-30003-CAUSE";
    public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = "HELP-30003-ACTION";
    public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
    public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
    public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";
    /**
     * Parse failures have no -CAUSE or -ACTION pair, so callers looking up those suffixed keys for
     * this ID get a MissingResourceException unless a parent bundle supplies them.
     */
    public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
    public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
    public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
    public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
    public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";
    
    /**
     * getBundle builds class-based bundles through this public no-argument constructor.
     */
    public LoggerBundle_pl() {
        super();
    }

    /**
     * The table is static and final, so every instance shares it; the array's cells are still
     * mutable, and any edit made before the first lookup would reach the built map. The trailing
     * comma after the final row is accepted by Java array initializers.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "nie znaleziono parametru {0} wymaganego do inicjalizacji serwletu" }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "Nie znaleziono wymaganego parametru inicjalizacyjnego dla serwletu Pomocy." }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Proszę sprawdzić definicję serwletu Pomocy w pliku web.xml aplikacji." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG, "błąd krytyczny w konfiguracji OHW: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "Wystąpił błąd krytyczny w pliku konfiguracyjnym OHW; wskutek tego błędu powstał MalformedURLException." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Proszę poprawić plik konfiguracyjny OHW." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Błąd krytyczny w konfiguracji OHW. Adres URL konfiguracji: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "Wystąpił błąd krytyczny w pliku konfiguracyjnym OHW." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Proszę poprawić plik konfiguracyjny OHW." }, 
        { FAIL_TO_LOAD_UIX_FILE, "nie udało się załadować pliku UIX" }, 
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Wystąpił błąd podczas ładowania pliku UIX." }, 
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Proszę się upewnić, że plik UIX jest poprawny." }, 
        { FAIL_TO_PARSE_FILE, "nie udało się wykonać analizy składniowej {0}" }, 
        { UIX_PATH_CAN_NOT_BE_FOUND, "nie znaleziono ścieżki UIX {0}" }, 
        { UNEXPECTED_OHW_UIX_ERROR, "OHW napotyka nieoczekiwany błąd." }, 
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Wystąpił nieoczekiwany błąd w OHW-UIX." }, 
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Proszę zarejestrować błąd aplikacji." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "nie można utworzyć instancji nawigatora typu {0}" }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Nie można było utworzyć instancji podanego nawigatora." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Proszę zarejestrować błąd aplikacji." }, 
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "nie można załadować aliasu klasy typu {0}" }, 
    };

    /**
     * Returns the shared array directly; the base class copies the rows into its own map on first
     * lookup and casts each key to String, so a non-String key would throw ClassCastException
     * there.
     */
    protected Object[][] getContents() {
        return contents;
    }


}
