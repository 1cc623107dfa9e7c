/*
 * Gives Canadian French log-message texts as a ListResourceBundle, pairing the shared HELP-
 * message IDs with wording in a static table that getContents returns. For a fr_CA locale,
 * ResourceBundle.getBundle places this bundle ahead of LoggerBundle_fr in the lookup chain, so a
 * key missing from this table would be answered by the French one. Its IDs and key suffixes match
 * those of the sibling bundles exactly, which lets one lookup key reach the matching text in every
 * locale.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_fr_CA extends ListResourceBundle {
  /**
   * Needed as public and argument-free so that ResourceBundle.getBundle can create the bundle
   * reflectively for the fr_CA locale.
   */
  public LoggerBundle_fr_CA() {
  }

  /**
   * The base ID. The CAUSE and ACTION constants below append "-CAUSE" or "-ACTION" to it, for
   * example "HELP-30001-CAUSE", and each of these values is a compile-time constant.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
    REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND + "-CAUSE";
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
   * HELP-30005 and HELP-30006 stand alone, with no cause or action rows in this table.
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
  /**
   * This ID also has no cause or action entries, and its text takes a single argument, {0}.
   */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009"; 

  

  /**
   * Returns the one static table unchanged. ListResourceBundle builds its key map from it on the
   * first lookup, and any key not found there is passed on to the parent bundle.
   */
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
      "param\u00e8tre d''initialisation de servlet obligatoire {0} introuvable" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
      "Le param\u00e8tre obligatoire d'initialisation de servlet d'aide est introuvable." },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
      "V\u00e9rifiez la d\u00e9finition du servlet d'aide dans le fichier web.xml de l'application." },
    { CRITICAL_ERROR_IN_OHW_CONFIG,
      "erreur critique dans la configuration OHW" + " : {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
      "Une erreur critique ayant g\u00e9n\u00e9r\u00e9 une exception MalformedURLException s'est produite dans " +
      "le fichier de configuration OHW." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
        "Corrigez le fichier de configuration OHW." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
        "Erreur critique dans la configuration OHW. URL de configuration : {0}" }, 
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
        "Une erreur critique s'est produite dans le fichier de configuration OHW." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
        "Corrigez le fichier de configuration OHW." },
    { FAIL_TO_LOAD_UIX_FILE, "\u00e9chec du chargement du fichier UIX" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE, 
      "\u00c9chec lors du chargement du fichier UIX." },
    { FAIL_TO_LOAD_UIX_FILE_ACTION, 
      "V\u00e9rifiez que le fichier UIX est valide." },
    { FAIL_TO_PARSE_FILE, "\u00e9chec de l''analyse de l''\u00e9l\u00e9ment {0}" },
    { UIX_PATH_CAN_NOT_BE_FOUND, "impossible de trouver le chemin d''acc\u00e8s au fichier UIX {0}" },    
    { UNEXPECTED_OHW_UIX_ERROR, "OHW a d\u00e9tect\u00e9 une erreur inattendue." },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE, "Une erreur inattendue s'est produite dans OHW-UIX."},
    { UNEXPECTED_OHW_UIX_ERROR_ACTION, "Enregistrez un bogue concernant l'application." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, "impossible d''instancier un navigateur de type {0}"},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, "Le navigateur indiqu\u00e9 n'a pas pu \u00eatre instanci\u00e9."},
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, "Enregistrez un bogue concernant l'application."},
    { UNRECOGNIZED_NAV_ALIAS_CLASS, "impossible de charger un alias de classe de type {0}" },    
  };
}
