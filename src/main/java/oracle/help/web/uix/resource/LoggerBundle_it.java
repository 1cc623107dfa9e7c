/*
 * Supplies the Italian text for the help servlet's log messages as a java.util.ResourceBundle,
 * which ResourceBundle.getBundle picks for an Italian locale by the _it suffix of the class name.
 * The public constants are the message keys, and the contents table pairs each key with its text.
 * getContents hands that table to ListResourceBundle, which answers lookups from it. A numbered id
 * may have -CAUSE and -ACTION entries beside its base message, and {0} marks where a formatted
 * message puts its argument.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection through this public no-argument
   * constructor; no state is needed because all text lives in the static table.
   */
  public LoggerBundle_it()
  {
  }
    
  /**
   * Returns the shared static table itself; ListResourceBundle builds its key lookup from it, so
   * every key and value must be non-null and each key should appear only once.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }    

  /**
   * The three keys for an id differ only by suffix, so the cause and action for HELP-30001 are
   * stored under HELP-30001-CAUSE and HELP-30001-ACTION.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = 
  "HELP-30001";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = 
  "HELP-30001-CAUSE";
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = 
  "HELP-30001-ACTION";
  
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = 
  "HELP-30002";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = 
  "HELP-30002-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = 
  "HELP-30002-ACTION";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = 
  "HELP-30003";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = 
  "HELP-30003-CAUSE";
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = 
  "HELP-30003-ACTION";
  
  public static final String FAIL_TO_LOAD_UIX_FILE = 
  "HELP-30004";
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = 
  "HELP-30004-CAUSE";
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = 
  "HELP-30004-ACTION";

  /**
   * Ids 30005, 30006 and 30009 have only a base message in this table, with no -CAUSE or -ACTION
   * key.
   */
  public static final String FAIL_TO_PARSE_FILE = 
  "HELP-30005";
  
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = 
  "HELP-30006";

  public static final String UNEXPECTED_OHW_UIX_ERROR = 
  "HELP-30007";
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = 
  "HELP-30007-CAUSE";
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = 
  "HELP-30007-ACTION";
  
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = 
  "HELP-30008";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = 
  "HELP-30008-CAUSE";
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = 
  "HELP-30008-ACTION";
    
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = 
  "HELP-30009";
  
  /**
   * The first row maps a fully qualified class name to an empty string, and looking up that name
   * returns "". Messages that carry {0} write an apostrophe as '' because java.text.MessageFormat
   * treats a lone quote as the start of quoted text. For example, "un''istanza del navigator di
   * tipo {0}" with the argument Foo formats to "un'istanza del navigator di tipo Foo".
   */
  static final Object[][] contents =
  {
  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  {LoggerBundle_it.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
  "impossibile trovare il parametro obbligatorio {0} di inizializzazione del servlet"},
  {LoggerBundle_it.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
   "Parametro obbligatorio di inizializzazione per il servlet della Guida " + 
   "non trovato."},
  {LoggerBundle_it.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
   "Controllare la definizione del servlet della Guida nel file web.xml " + 
   "dell'applicazione."},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG, 
   "errore critico nella configurazione di OHW: {0}"},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
   "Nel file di configurazione OHW si è verificato un errore critico che ha causato " +
   "un'eccezione MalformedURLException."},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, 
   "Correggere il file di configurazione OHW."},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, 
   "Errore critico nella configurazione di OHW. URL di configurazione: {0}"},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, 
   "Nel file di configurazione OHW si è verificato un errore critico."},
  {LoggerBundle_it.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, 
   "Correggere il file di configurazione OHW."},
  {LoggerBundle_it.FAIL_TO_LOAD_UIX_FILE, 
   "caricamento del file UIX non riuscito"},
  {LoggerBundle_it.FAIL_TO_LOAD_UIX_FILE_CAUSE, 
   "Errore durante il caricamento del file UIX."},
  {LoggerBundle_it.FAIL_TO_LOAD_UIX_FILE_ACTION, 
   "Assicurarsi che il file UIX sia valido."},
  {LoggerBundle_it.FAIL_TO_PARSE_FILE, 
   "analisi di {0} non riuscita"},
  {LoggerBundle_it.UIX_PATH_CAN_NOT_BE_FOUND, 
   "impossibile trovare il percorso UIX {0}"},
  {LoggerBundle_it.UNEXPECTED_OHW_UIX_ERROR, 
   "OHW ha rilevato un errore imprevisto."},
  {LoggerBundle_it.UNEXPECTED_OHW_UIX_ERROR_CAUSE, 
   "Si è verificato un errore imprevisto in OHW-UIX."},
  {LoggerBundle_it.UNEXPECTED_OHW_UIX_ERROR_ACTION, 
   "Registrare il bug nell'applicazione."},
  {LoggerBundle_it.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, 
   "impossibile creare un''istanza del navigator di tipo {0}"},
  {LoggerBundle_it.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, 
   "Impossibile creare un'istanza del navigator specificato."},
  {LoggerBundle_it.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, 
   "Registrare il bug nell'applicazione."},
  {LoggerBundle_it.UNRECOGNIZED_NAV_ALIAS_CLASS, 
   "impossibile caricare l''alias di classe di tipo {0}"}
  };
}
