/*
 * Supplies the ro-locale texts for the HELP-300xx log message keys through ResourceBundle.
 * getBundle picks this class from its _ro suffix, and ListResourceBundle turns the getContents
 * pairs into the map that handles key lookups. Callers name entries with the public constants,
 * whose values must stay identical across all locale bundles so the same key resolves in each
 * language. Keys absent here fall through to the parent bundle chain.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_ro extends ListResourceBundle {
    /**
     * This is called by ListResourceBundle when it first needs a key, and the returned pairs
     * become its lookup map. A null key or value in the table causes NullPointerException at that
     * point.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * The -CAUSE and -ACTION keys are the main ID plus a suffix, giving for example HELP-30008 →
     * HELP-30008-CAUSE. Only IDs 30001–30004, 30007 and 30008 declare these companions here.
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
     * Like HELP-30005 and HELP-30006, this ID has a message text only.
     */
    public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

    /**
     * The rows pair each key with Romanian text, after a first row mapping a class name to an
     * empty value. The texts use non-ASCII letters such as ţ and ş, so this source must be
     * compiled with the encoding it is saved in; otherwise those characters are stored wrongly.
     * {0} marks the single MessageFormat argument, so formatting the HELP-30005 text with "f.uix"
     * yields "eşec la interpretarea f.uix".
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
          "nu se poate găsi parametrul init obligatoriu pentru servlet, {0}"
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
          "Parametrul init obligatoriu pentru servletul de asistenţă nu a fost găsit."
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
          "Verificaţi definiţia servletului de asistenţă în fişierul web.xml al aplicaţiei."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG, "eroare critică în configuraţia OHW: {0}" },
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
          "A survenit o eroare critică în fişierul de configurare OHW, care a condus la MalformedURLException."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Corectaţi fişierul de configurare OHW." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
          "Eroare critică în configuraţia OHW. URL de configurare: {0}"
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
          "A survenit o eroare critică în fişierul de configurare OHW."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
          "Corectaţi fişierul de configurare OHW."
        },
        { FAIL_TO_LOAD_UIX_FILE, "eşec la încărcarea fişierului UIX" },
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "A survenit un eşec la încărcarea fişierului UIX." },
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Asiguraţi-vă că fişierul UIX este valid." },
        { FAIL_TO_PARSE_FILE, "eşec la interpretarea {0}" },
        { UIX_PATH_CAN_NOT_BE_FOUND, "nu se poate găsi calea UIX {0}" },
        { UNEXPECTED_OHW_UIX_ERROR, "OHW a întâlnit o eroare neaşteptată." },
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "A survenit o eroare neaşteptată în OHW-UIX." },
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Înregistraţi un bug pentru aplicaţie." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "nu se poate instanţia navigatorul de tip {0}" },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Navigatorul specificat nu a putut fi instanţiat." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Înregistraţi un bug pentru aplicaţie." },
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "nu s-a putut încărca pseudonimul de clasă cu tipul {0}" },
    };
}
