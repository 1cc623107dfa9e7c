/*
 * Holds the Dutch (nl) log message texts for the help web layer as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is Dutch, and getContents
 * supplies the key/value rows it indexes. Keys come from the public constants, so each ID and its
 * -CAUSE and -ACTION companions stay in step with the other locale classes. Texts containing {0}
 * are MessageFormat patterns whose caller must pass one argument.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_nl extends ListResourceBundle {
    /**
     * The IDs are compile-time String constants, so classes that reference them get the literal
     * inlined at compile time; changing a value here means recompiling those callers.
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
     * Only a primary message exists for this ID, with no -CAUSE or -ACTION row, so a lookup of
     * HELP-30005-CAUSE finds nothing in this bundle.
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
     * A public no-argument constructor is required so getBundle can instantiate the class
     * reflectively.
     */
    public LoggerBundle_nl() {
        super();
    }

    /**
     * Each row is {key, text}, and the trailing comma after the last row is legal in a Java array
     * initializer. A key repeated in two rows would not fail: the later row's text would replace
     * the earlier one in the lookup map.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, "Kan verplichte servletinitialisatieparameter {0} niet vinden." }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, "De verplichte initialisatieparameter voor de Help-servlet is niet gevonden." }, 
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, "Controleer de Help-servletdefinitie in het web.xml-bestand van de applicatie." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG, "Kritieke fout in OHW-configuratie: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, "Er is een kritieke fout in het OHW-configuratiebestand die een MalformedURLException heeft veroorzaakt." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Corrigeer het OHW-configuratiebestand." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, "Kritieke fout in OHW-configuratie. Configuratie-URL: {0}" }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, "Er is een kritieke fout opgetreden in het OHW-configuratiebestand." }, 
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, "Corrigeer het OHW-configuratiebestand." }, 
        { FAIL_TO_LOAD_UIX_FILE, "Laden van UIX-bestand is mislukt." }, 
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Er is een fout opgetreden bij het laden van het UIX-bestand." }, 
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Zorg ervoor dat het UIX-bestand geldig is." }, 
        { FAIL_TO_PARSE_FILE, "Fout bij ontleden van {0}" }, 
        { UIX_PATH_CAN_NOT_BE_FOUND, "Kan UIX-pad niet vinden: {0}" }, 
        { UNEXPECTED_OHW_UIX_ERROR, "Er is een onverwachte fout opgetreden in OHW." }, 
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Er is een onverwachte fout opgetreden in OHW-UIX." }, 
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Dien een foutenrapport in voor de applicatie." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "Navigator van type {0} kan niet worden geïnstantieerd." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "De opgegeven navigator kan niet worden geïnstantieerd." }, 
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Dien een foutenrapport in voor de applicatie." }, 
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "Kan klassenalias van het type {0} niet laden." }, 
    };

    /**
     * The same static array is returned on every call; ListResourceBundle copies its pairs into
     * its own map once, so the map is built only once per bundle instance.
     */
    protected Object[][] getContents() {
        return contents;
    }


}
