/*
 * Holds French log-message texts as a ListResourceBundle. String constants give each message ID,
 * and a static table maps those IDs to French wording, which getContents exposes to ResourceBundle
 * lookup. Events that carry a cause and an action share a base ID, and the two extra keys are
 * formed from it by appending a suffix. The constant values match those of the sibling locale
 * bundles one for one, so a key taken from any of these classes finds the corresponding row here.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_fr extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle instantiates this class by reflection, both for French locales and
   * when building the parent chain of LoggerBundle_fr_CA, which is why it needs this public
   * no-argument constructor.
   */
  public LoggerBundle_fr() {
  }

  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
    REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE";
  /**
   * Resolves to "HELP-30001-ACTION". The suffix must match across bundles, or a locale would miss
   * the row and fall back to its parent's text.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
    REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-ACTION";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
    CRITICAL_ERROR_IN_OHW_CONFIG + "-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
    CRITICAL_ERROR_IN_OHW_CONFIG + "-ACTION";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
    CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
    CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL + "-ACTION";
  public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE =
    FAIL_TO_LOAD_UIX_FILE + "-CAUSE";
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION =
    FAIL_TO_LOAD_UIX_FILE + "-ACTION";
  
  /**
   * No -CAUSE or -ACTION keys are declared for HELP-30005, HELP-30006 or HELP-30009, so only the
   * base text exists for them here.
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
  
  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE =
    UNEXPECTED_OHW_UIX_ERROR + "-CAUSE";
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
    UNEXPECTED_OHW_UIX_ERROR + "-ACTION";
  
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
    COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-CAUSE";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
    COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE + "-ACTION";  
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009"; 

  

  /**
   * Hands ListResourceBundle the static table as it is. The table is read when the bundle first
   * resolves a key, and a key listed twice would keep only one of its texts.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * The first row uses a class name as its key and has no text. In the rows holding {0}, each
   * apostrophe is doubled because MessageFormat treats a lone apostrophe as the start of quoted
   * text, which would swallow the placeholder. A doubled apostrophe prints as one, so HELP-30008
   * with "Foo" reads "impossible d'instancier un navigateur de type Foo". The HELP-30002 text is
   * two literals joined with +, which the compiler folds into one constant.
   */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
      "param\u00e8tre d''initialisation de servlet obligatoire {0} introuvable" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
      "Le param\u00e8tre d'initialisation de servlet d'aide obligatoire est introuvable." },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
      "V\u00e9rifiez la d\u00e9finition du servlet d'aide dans le fichier web.xml de l'application." },
    { CRITICAL_ERROR_IN_OHW_CONFIG,
      "erreur critique dans la configuration OHW (Oracle Help for Web)"+ " : {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
      "Une erreur critique ayant g\u00e9n\u00e9r\u00e9 une exception MalformedURLException s'est produite dans " +
      "le fichier de configuration OHW (Oracle Help for Web)." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
        "Corrigez le fichier de configuration OHW (Oracle Help for Web)." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
        "Erreur critique dans la configuration OHW. URL de configuration : {0}" }, 
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
        "Une erreur critique s'est produite dans le fichier de configuration OHW (Oracle Help for Web)." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
        "Corrigez le fichier de configuration OHW (Oracle Help for Web)." },
    { FAIL_TO_LOAD_UIX_FILE, "\u00e9chec du chargement du fichier UIX" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE, 
      "Echec lors du chargement du fichier UIX." },
    { FAIL_TO_LOAD_UIX_FILE_ACTION, 
      "V\u00e9rifiez que le fichier UIX est valide." },
    { FAIL_TO_PARSE_FILE, "\u00e9chec de l''analyse de l''\u00e9l\u00e9ment {0}" },
    { UIX_PATH_CAN_NOT_BE_FOUND, "impossible de trouver le chemin du fichier UIX {0}" },    
    { UNEXPECTED_OHW_UIX_ERROR, "OHW (Oracle Help for Web) a d\u00e9tect\u00e9 une erreur inattendue." },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Une erreur inattendue s'est produite dans OHW-UIX."},
    { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Consignez un bug concernant l'application." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "impossible d''instancier un navigateur de type {0}"},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Le navigateur indiqu\u00e9 n'a pas pu \u00eatre instanci\u00e9."},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Consignez un bug concernant l'application."},
    { UNRECOGNIZED_NAV_ALIAS_CLASS, "impossible de charger un alias de classe de type {0}" },    
  };
}
