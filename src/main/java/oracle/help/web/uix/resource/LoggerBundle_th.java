/*
 * Supplies Thai text for the help system's logged messages as a ListResourceBundle, so a
 * ResourceBundle lookup with a Thai locale resolves to it through its _th name suffix. The public
 * constants are the lookup keys, and the contents table pairs each key with its translated
 * message. getContents hands that table to ListResourceBundle, which builds its own key map from
 * it on the first lookup. A numbered message ID may have companion keys ending in -CAUSE and
 * -ACTION that hold an explanation and a remedy. Placeholders such as {0} stay in the text for a
 * caller to fill, for example with a parameter name or a path.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_th extends ListResourceBundle
{

  /**
   * Callers look messages up by these string values, not by the constant names, so each value must
   * equal the same-named constant in the other locale bundles; a changed value here would make
   * this locale miss its entry.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";

  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
      "HELP-30001-CAUSE";

  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = 
      "HELP-30001-ACTION";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = "HELP-30002-CAUSE";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = 
      "HELP-30002-ACTION";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
      "HELP-30003-CAUSE";

  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = 
      "HELP-30003-ACTION";

  public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";

  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";

  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";

  /**
   * HELP-30005 and HELP-30006 have only a main message here. A lookup of a matching -CAUSE or
   * -ACTION key is passed to any parent bundle and otherwise ends in MissingResourceException.
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";  

  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";

  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";

  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";

  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
      "HELP-30008";

  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
      "HELP-30008-CAUSE";

  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
      "HELP-30008-ACTION";

  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS =
      "HELP-30009";
  
  /**
   * Each row is a two-element key/value pair. The first row is not a message: its key is a class
   * name and its value is empty. A null key or value in any row makes ListResourceBundle throw
   * NullPointerException when it loads the table.
   */
  static final Object[][] contents =
    new Object[][]
  {
    // Meta info   
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    // Key             Message
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
      "ไม่พบพารามิเตอร์ init ของเซิร์ฟเล็ตที่ต้องการ {0}" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
      "ไม่พบพารามิเตอร์ init ที่ต้องการสำหรับเซิร์ฟเล็ตวิธีใช้" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
      "ตรวจสอบการกำหนดเซิร์ฟเล็ตวิธีใช้ในไฟล์ web.xml ของแอปพลิเคชัน" },
    { CRITICAL_ERROR_IN_OHW_CONFIG,
      "เกิดข้อผิดพลาดร้ายแรงในคอนฟิเกอเรชัน OHW: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
      "เกิดข้อผิดพลาดร้ายแรงในไฟล์คอนฟิเกอเรชัน OHW ซึ่งทำให้เกิด MalformedURLException" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
      "แก้ไขไฟล์คอนฟิเกอเรชัน OHW" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
      "เกิดข้อผิดพลาดร้ายแรงในคอนฟิเกอเรชัน OHW URL ของคอนฟิก: {0}"  },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "เกิดข้อผิดพลาดร้ายแรงในไฟล์คอนฟิเกอเรชัน OHW"  },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "แก้ไขไฟล์คอนฟิเกอเรชัน OHW" },
    { FAIL_TO_LOAD_UIX_FILE,
      "ไม่สามารถโหลดไฟล์ UIX" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE,
      "การทำงานล้มเหลวขณะโหลดไฟล์ UIX" },
    { FAIL_TO_LOAD_UIX_FILE_ACTION,
      "ตรวจสอบไฟล์ UIX ว่าถูกต้อง" },    
    { FAIL_TO_PARSE_FILE,
      "ไม่สามารถพาร์ซ {0}" },
    { UIX_PATH_CAN_NOT_BE_FOUND,
      "ไม่พบพาธ UIX {0}"  },
    { UNEXPECTED_OHW_UIX_ERROR,
      "OHW พบข้อผิดพลาดที่ไม่คาดหมาย" },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE,
      "เกิดข้อผิดพลาดที่ไม่คาดหมายใน OHW-UIX" },
    { UNEXPECTED_OHW_UIX_ERROR_ACTION,
      "ล็อกข้อผิดพลาดสำหรับแอปพลิเคชัน" },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
      "ไม่สามารถเริ่มต้นอินสแตนซ์ของนาวิเกเตอร์ประเภท {0}" },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
      "ไม่สามารถเริ่มต้นอินสแตนซ์ของนาวิเกเตอร์ที่ระบุ" },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
      "ล็อกข้อผิดพลาดสำหรับแอปพลิเคชัน" },
    { UNRECOGNIZED_NAV_ALIAS_CLASS,
      "ไม่สามารถโหลดชื่อแทนคลาสประเภท {0}" },
  };


  /**
   * Returns the shared static array itself. ListResourceBundle calls this once per bundle
   * instance, when it is first asked for a key, and copies the pairs into its own map, so the
   * order of the rows does not change any lookup.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
