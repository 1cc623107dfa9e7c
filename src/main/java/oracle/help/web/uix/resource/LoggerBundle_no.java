/*
 * Provides the Norwegian (no) texts for the help web layer's log message IDs through
 * ListResourceBundle. getContents exposes the static table, and the base class turns its rows into
 * a key lookup the first time a message is requested. Public constants define the IDs once and the
 * table keys on them, so lookups by constant and table rows cannot drift apart. Primary messages
 * are short lowercase lines, often with a {0} slot, while the -CAUSE and -ACTION rows are full
 * sentences.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_no extends ListResourceBundle {
    /**
     * The -CAUSE and -ACTION suffixes build the explanation and remedy keys from the base ID, so
     * one message is three lookups.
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
    public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
    public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
    public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
    public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
    public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
    public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";
    /**
     * The last ID, like HELP-30005 and HELP-30006, has a primary text only.
     */
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";
    
    /**
     * Kept public and argument-free because bundle lookup creates instances through reflection.
     */
    public LoggerBundle_no() {
        super();
    }

    /**
     * Order of rows does not affect lookup, since the base class indexes them by key. Every key
     * and value must be non-null, or the first lookup throws NullPointerException.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "finner ikke nødvendig initialiseringsparameter for servlet: {0}" }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "Fant ikke den nødvendige initialiseringsparameteren for hjelpeservletten." }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Kontroller definisjonen for hjelpeservletten i filen web.xml i applikasjonen." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG, "kritisk feil i OHW-konfigurasjon: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "En kritisk feil i OHW-konfigurasjonsfilen forårsaket et MalformedURLException." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Rett opp OHW-konfigurasjonsfilen." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Det oppstod en kritisk feil i konfigurasjonen for OHW. Konfigurasjons-URL: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "Det var en kritisk feil i OHW-konfigurasjonsfilen." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Rett opp OHW-konfigurasjonsfilen." }, 
        { FAIL_TO_LOAD_UIX_FILE, "kan ikke laste UIX-filen" }, 
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Det oppstod en feil ved lasting av UIX-filen." }, 
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Kontroller at UIX-filen er gyldig." }, 
        { FAIL_TO_PARSE_FILE, "kan ikke analysere {0}" }, 
        { UIX_PATH_CAN_NOT_BE_FOUND, "finner ikke UIX-banen {0}" }, 
        { UNEXPECTED_OHW_UIX_ERROR, "Det oppstod en uventet feil i OHW." }, 
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Det oppstod en uventet feil i OHW-UIX." }, 
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Logg en feil mot applikasjonen." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "kan ikke starte navigator av typen {0}" }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Kunne ikke opprette en forekomst for den angitte navigatoren." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Logg en feil mot applikasjonen." }, 
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "kan ikke laste klassealias av typen {0}" }, 
    };

    /**
     * Called by ListResourceBundle when it first needs a key; rows missing here are then sought in
     * the parent bundle that getBundle assigns, if one exists.
     */
    protected Object[][] getContents() {
        return contents;
    }


}
