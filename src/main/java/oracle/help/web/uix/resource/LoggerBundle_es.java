/*
 * Supplies the Spanish text for the help-system log messages, keyed by the same strings as the
 * Greek bundle. Constant fields give callers names for those keys, and the static contents table
 * maps each key to its Spanish text. ListResourceBundle pulls that table through getContents on
 * the first lookup and answers later lookups from it. Most entries form a base, -CAUSE and -ACTION
 * triple.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Spanish locale because of the _es suffix.
 */
public class LoggerBundle_es extends ListResourceBundle
{
  /**
   * These values must match keys in contents exactly; if a key is absent here and in every parent
   * bundle, getString throws MissingResourceException.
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
   * Only a base message exists for this key; asking for HELP-30005-CAUSE or -ACTION finds nothing
   * in this table.
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";

  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";
  /**
   * Like 30005 and 30006, this key has no cause or action text in the table.
   */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

  /**
   * Rows pair a key with its Spanish text, and the leading row maps a class-name key to an empty
   * string. Each {0} is the slot for the single argument the caller supplies. A null key or value
   * makes ListResourceBundle throw NullPointerException when it loads the table.
   */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "HELP-30001", "no se ha encontrado el parámetro de inicialización de servlet necesario {0}" },
    { "HELP-30001-CAUSE", "No se ha encontrado el parámetro de inicialización necesario para el servlet de ayuda." },
    { "HELP-30001-ACTION", "Compruebe la definición del servlet de ayuda en el archivo web.xml de la aplicación." },

    { "HELP-30002", "error crítico en la configuración de OHW: {0}" },
    { "HELP-30002-CAUSE", "Se ha producido un error crítico en el archivo de configuración de OHW que causó una excepción MalformedURLException." },
    { "HELP-30002-ACTION", "Corrija el archivo de configuración de OHW." },

    { "HELP-30003", "Error crítico en la configuración de OHW. URL de configuración: {0}" },
    { "HELP-30003-CAUSE", "Se ha producido un error crítico en el archivo de configuración de OHW." },
    { "HELP-30003-ACTION", "Corrija el archivo de configuración de OHW." },

    { "HELP-30004", "fallo al cargar el archivo UIX" },
    { "HELP-30004-CAUSE", "Se ha producido un fallo al cargar el archivo UIX." },
    { "HELP-30004-ACTION", "Asegúrese de que el archivo UIX es válido." },

    { "HELP-30005", "fallo al analizar {0}" },
    { "HELP-30006", "no se ha encontrado la ruta de acceso de UIX {0}" },

    { "HELP-30007", "OHW ha encontrado un error inesperado." },
    { "HELP-30007-CAUSE", "Se ha producido un error inesperado en OHW-UIX." },
    { "HELP-30007-ACTION", "Registre un bug de la aplicación." },

    { "HELP-30008", "no se puede instanciar el navegador de tipo {0}" },
    { "HELP-30008-CAUSE", "No se ha podido instanciar el navegador especificado." },
    { "HELP-30008-ACTION", "Registre un bug de la aplicación." },

    { "HELP-30009", "no se puede cargar el alias de clase de tipo {0}" }
  };

  /**
   * Hands back the static array without copying it; the parent class builds its lookup map from
   * these rows once.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
