/*
 * Supplies the pt-locale texts for the numbered HELP-300xx log messages through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle selects this class from the _pt suffix of its
 * name. ListResourceBundle then calls getContents and answers handleGetObject from a map built out
 * of the returned pairs. The public constants give callers the keys, and the contents table pairs
 * each key with its text, so a key's value must match the value used by callers and by the sibling
 * locale bundles.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_pt extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first lookup and builds its map from the pairs it
     * returns. A null key or value in the table makes that build throw NullPointerException.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each main ID has companion keys formed by adding a suffix, so HELP-30001 gives
     * HELP-30001-CAUSE and HELP-30001-ACTION. These are compile-time constants, which Java inlines
     * into calling classes, so changing a value means recompiling its callers.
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
     * HELP-30005, HELP-30006 and HELP-30009 have only a message text. Asking this bundle for a
     * -CAUSE or -ACTION variant of these IDs finds nothing here.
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
     * The first row's key is a class name rather than a message ID, paired with an empty value.
     * Texts that contain {0} are MessageFormat patterns taking one argument, so formatting the
     * HELP-30005 text with "a.uix" yields "falha na análise de a.uix". Any apostrophe added to
     * such a pattern must be doubled, because MessageFormat reads a single one as a quote.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
          "não é possível encontrar o parâmetro de inicialização obrigatório do servlet {0}"
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
          "O parâmetro de inicialização obrigatório do servlet do Auxílio não foi encontrado."
        },
        { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
          "Verifique a definição do servlet do Auxílio no ficheiro web.xml da aplicação."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG, "erro crítico na configuração do OHW: {0}" },
        { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
          "Ocorrência de erro crítico no ficheiro de configuração do OHW que causou uma MalformedURLException."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, "Corrija o ficheiro de configuração do OHW." },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
          "Erro crítico na configuração do OHW. URL da configuração: {0}"
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
          "Ocorrência de erro crítico no ficheiro de configuração do OHW."
        },
        { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
          "Corrija o ficheiro de configuração do OHW."
        },
        { FAIL_TO_LOAD_UIX_FILE, "falha no carregamento do ficheiro do UIX" },
        { FAIL_TO_LOAD_UIX_FILE_CAUSE, "Ocorrência de falha no carregamento do ficheiro do UIX." },
        { FAIL_TO_LOAD_UIX_FILE_ACTION, "Certifique-se de que o ficheiro do UIX é válido." },
        { FAIL_TO_PARSE_FILE, "falha na análise de {0}" },
        { UIX_PATH_CAN_NOT_BE_FOUND, "não é possível encontrar o percurso do UIX {0}" },
        { UNEXPECTED_OHW_UIX_ERROR, "O OHW encontrou um erro inesperado." },
        { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Ocorrência de erro inesperado no OHW-UIX." },
        { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Registe um bug em relação à aplicação." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "não é possível colocar em instâncias o navegador do tipo {0}" },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Não foi possível colocar em instâncias o navegador especificado." },
        { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Registe um bug em relação à aplicação." },
        { UNRECOGNIZED_NAV_ALIAS_CLASS, "não é possível carregar o pseudónimo da classe do tipo {0}" },
    };
}
