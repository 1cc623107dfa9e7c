/*
 * Supplies the pt_BR texts for the same HELP-300xx message keys as the other locale bundles. When
 * getBundle resolves locale pt_BR, it loads this class and chains LoggerBundle_pt behind it as
 * parent. As a result, a key missing from this table is answered with the pt text rather than
 * failing. ListResourceBundle obtains the pairs from getContents and looks keys up by exact string
 * match. For that reason the constants here must keep the same values as in the other bundles.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_pt_BR extends ListResourceBundle {
    /**
     * The same static table is returned each time; ListResourceBundle reads it to build its lookup
     * map. Keys must be Strings, and a null key or value there makes that build throw
     * NullPointerException.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * The values equal those declared in the other locale bundles, and lookup compares strings. A
     * constant taken from any of these classes therefore finds the matching row here. Being
     * compile-time constants, they are copied into callers at compile time.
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
     * This ID and HELP-30006 and HELP-30009 have no -CAUSE or -ACTION key in this bundle. Such a
     * lookup falls through to the parent chain.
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
     * The first row maps a class name to an empty value, and every other row maps one constant to
     * its Brazilian Portuguese text. Patterns containing {0} take one MessageFormat argument; for
     * example, HELP-30006 formatted with "x/y" gives "não é possível encontrar o caminha x/y de
     * UIX". Rows without a placeholder ignore any arguments passed.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
          "não é possível encontrar o parâmetro servlet init {0} necessário"
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
          "O parâmetro init necessário para o servlet da Ajuda não foi encontrado."
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
          "Verifique a definição do servlet da Ajuda no arquivo web.xml da aplicação."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG, "erro crítico na configuração do OHW: {0}" },
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
          "Ocorreu um erro crítico no arquivo de configuração OHW que causou MalformedURLException."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Corrija o arquivo de configuração OHW." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
          "Erro crítico na configuração do OHW. Config URL: {0}"
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
          "Ocorreu um erro crítico no arquivo de configuração OHW."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
          "Corrija o arquivo de configuração OHW."
        },
        { FAIL_TO_LOAD_UIX_FILE, "falha ao carregar o arquivo UIX" },
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Ocorreu uma falha ao carregar o arquivo UIX." },
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Verifique se o arquivo UIX é válido." },
        { FAIL_TO_PARSE_FILE, "falha ao fazer parse {0}" },
        { UIX_PATH_CAN_NOT_BE_FOUND, "não é possível encontrar o caminha {0} de UIX" },
        { UNEXPECTED_OHW_UIX_ERROR, "O OHW está encontrando um erro inesperado." },
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Ocorreu um erro inesperado em OHW-UIX." },
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Registre um bug na aplicação." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "não foi possível instanciar o navegador do tipo {0}" },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "O navegador especificado não pôde ser instanciado." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Registre um bug na aplicação." },
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "não foi possível carregar o apelido de classe do tipo {0}" },
    };
}
