/*
 * Supplies the Hebrew text for the same help servlet log messages, keyed by the same HELP-300NN
 * ids as the other locale bundles. The iw suffix is the older ISO 639 code for Hebrew, which
 * ResourceBundle.getBundle matches against the requested locale. getContents gives the static
 * key/value table to ListResourceBundle, which answers lookups from it. An id may have -CAUSE and
 * -ACTION companions, and {0} marks where a formatted message inserts its argument.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_iw extends ListResourceBundle
{
  /**
   * The public no-argument constructor lets ResourceBundle.getBundle instantiate this class by
   * reflection; it holds no state of its own.
   */
  public LoggerBundle_iw()
  {
  }
    
  /**
   * ListResourceBundle reads this table to build its lookup, so no key or value in it may be null.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }    

  /**
   * These key strings must stay identical in every locale class, because lookups match the string
   * values and not the constant names.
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
    
  /**
   * Only a base message exists for 30009 here, as for 30005 and 30006.
   */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = 
  "HELP-30009";
  
  /**
   * No Hebrew message here contains an apostrophe, so none needs the doubled quote that
   * MessageFormat requires. The {0} markers stay as ASCII inside the right-to-left text and are
   * replaced by index when the message is formatted.
   */
  static final Object[][] contents =
  {
  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
  {LoggerBundle_iw.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND, 
  "פרמטר אתחול servlet נדרש {0} לא נמצא"},
  {LoggerBundle_iw.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE, 
   "פרמטר האתחול הנדרש ל- servlet העזרה לא נמצא."},
  {LoggerBundle_iw.REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION, 
   "בדוק את הגדרת servlet העזרה בקובץ web.xml של היישום."},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG, 
   "שגיאה קריטית בתצורת OHW: {0}"},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE, 
   "הייתה שגיאה קריטית בקובץ התצורה של OHW שגרמה ל-MalformedURLException."},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG_ACTION, 
   "תקן את קובץ התצורה של OHW."},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL, 
   "שגיאה קריטית בתצורת OHW. כתובת URL של תצורה: {0}"},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE, 
   "הייתה שגיאה קריטית בקובץ התצורה של OHW."},
  {LoggerBundle_iw.CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION, 
   "תקן את קובץ התצורה של OHW."},
  {LoggerBundle_iw.FAIL_TO_LOAD_UIX_FILE, 
   "טעינת קובץ UIX נכשלה"},
  {LoggerBundle_iw.FAIL_TO_LOAD_UIX_FILE_CAUSE, 
   "היה כשל בטעינת קובץ UIX."},
  {LoggerBundle_iw.FAIL_TO_LOAD_UIX_FILE_ACTION, 
   "ודא שקובץ UIX תקף."},
  {LoggerBundle_iw.FAIL_TO_PARSE_FILE, 
   "נכשל ניתוח {0}"},
  {LoggerBundle_iw.UIX_PATH_CAN_NOT_BE_FOUND, 
   "נתיב UIX {0} לא נמצא"},
  {LoggerBundle_iw.UNEXPECTED_OHW_UIX_ERROR, 
   "OHW נתקל בשגיאה בלתי צפויה."},
  {LoggerBundle_iw.UNEXPECTED_OHW_UIX_ERROR_CAUSE, 
   "הייתה שגיאה בלתי צפויה ב-OHW-UIX."},
  {LoggerBundle_iw.UNEXPECTED_OHW_UIX_ERROR_ACTION, 
   "רשום באג ביומן כנגד היישום."},
  {LoggerBundle_iw.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE, 
   "אי אפשר ליצור מופע של נווט מסוג {0}"},
  {LoggerBundle_iw.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE, 
   "אי אפשר היה ליצור מופע של הנווט שצוין."},
  {LoggerBundle_iw.COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION, 
   "רשום באג ביומן כנגד היישום."},
  {LoggerBundle_iw.UNRECOGNIZED_NAV_ALIAS_CLASS, 
   "אי אפשר לטעון כינוי מחלקה מסוג {0}"}
  };
}
