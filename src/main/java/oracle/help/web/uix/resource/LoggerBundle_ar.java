package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * Arabic bundle, found for locales whose language is ar. It declares the same key constants as the
 * base bundle, and its contents must use exactly the same keys, since a key missing here falls
 * back to the parent bundle's English text only when the bundle chain resolves that way.
 */
public class LoggerBundle_ar extends ListResourceBundle
{
  /**
   * <BR>
   * cannot find required servlet init parameter {0}
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND =
    "HELP-30001";
  /**
   * <BR>
   * The required init parameter for the Help servlet was not found.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE =
    "HELP-30001-CAUSE";
  /**
   * <BR>
   * Check the Help servlet definition in the web.xml file of the application.
   */
  public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION =
    "HELP-30001-ACTION";
  /**
   * <BR>
   * critical error in OHW configuration: {0}
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
  /**
   * <BR>
   * There was a critical error in the OHW configuration file that caused a
   * MalformedURLException.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE =
    "HELP-30002-CAUSE";
  /**
   * <BR>
   * Correct the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION =
    "HELP-30002-ACTION";
  /**
   * <BR>
   * Critical error in OHW configuration. Config URL: {0}
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL =
    "HELP-30003";
  /**
   * <BR>
   * There was a critical error in the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE =
    "HELP-30003-CAUSE";
  /**
   * <BR>
   * Correct the OHW configuration file.
   */
  public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION =
    "HELP-30003-ACTION";
  /**
   * <BR>
   * failing to load UIX file
   */
  public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
  /**
   * <BR>
   * There was a failure when loading the UIX file.
   */
  public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
  /**
   * <BR>
   * Ensure that the UIX file is valid.
   */
  public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";
  /**
   * <BR>
   * failure to parse {0}
   */
  public static final String FAIL_TO_PARSE_FILE = "HELP-30005";
  /**
   * <BR>
   * cannot find UIX path {0}
   */
  public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";
  /**
   * <BR>
   * OHW is encountering an unexpected error.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
  /**
   * <BR>
   * There was an unexpected error in OHW-UIX.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
  /**
   * <BR>
   * Log a bug against the application.
   */
  public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION =
    "HELP-30007-ACTION";
  /**
   * <BR>
   * cannot instantiate navigator of type {0}
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE =
    "HELP-30008";
  /**
   * <BR>
   * The specified navigator could not be instantiated.
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE =
    "HELP-30008-CAUSE";
  /**
   * <BR>
   * Log a bug against the application.
   */
  public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION =
    "HELP-30008-ACTION";
  /**
   * <BR>
   * cannot load class alias of type {0}
   */
  public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";

  /**
   * Returns the shared static array itself, so changing its elements at run time would change
   * every later lookup in this bundle.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Translated texts keep the {0} placeholder and the product names, file names and exception
   * names untranslated. The first row is the same marker entry with an empty value as in the base
   * bundle. Any new message id added to the base bundle needs its own row here, or it shows only
   * in English.
   */
  static final Object[][] contents =
  { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "HELP-30001",
      "لا يمكن العثور على معلمة init لبريمج الخادم servlet المطلوبة {0}" },
    { "HELP-30001-CAUSE",
      "لم يتم العثور على معلمة init المطلوبة لبريمج خادم Help." },
    { "HELP-30001-ACTION",
      "تحقق من تعريف بريمج خادم Help في ملف web.xml الخاص بالتطبيق." },
    { "HELP-30002", "خطأ جسيم في تكوين OHW: {0}" },
    { "HELP-30002-CAUSE",
      "حدث خطأ جسيم في ملف تكوين OHW تسبب في ظهور الاستثناء MalformedURLException." },
    { "HELP-30002-ACTION", "قم بتصحيح ملف تكوين OHW." },
    { "HELP-30003",
      "حدث خطأ فادح في تكوين OHW. عنوان URL للتكوين: {0}" },
    { "HELP-30003-CAUSE", "حدث خطأ جسيم في ملف تكوين OHW." },
    { "HELP-30003-ACTION", "قم بتصحيح ملف تكوين OHW." },
    { "HELP-30004", "فشل تحميل ملف UIX" },
    { "HELP-30004-CAUSE", "حدث فشل عند تحميل ملف UIX." },
    { "HELP-30004-ACTION", "تأكد من صلاحية ملف UIX." },
    { "HELP-30005", "فشل تحليل {0} لغويًا" },
    { "HELP-30006", "لا يمكن العثور على مسار UIX {0}" },
    { "HELP-30007", "يواجه OHW خطأ غير متوقع." },
    { "HELP-30007-CAUSE", "حدث خطأ غير متوقع في OHW-UIX." },
    { "HELP-30007-ACTION", "قم بتسجيل خطأ برمجي بشأن التطبيق." },
    { "HELP-30008",
      "لا يمكن تكوين طبعة للمستكشف من النوع {0}" },
    { "HELP-30008-CAUSE",
      "تعذر تكوين طبعة للمستكشف المحدد." },
    { "HELP-30008-ACTION", "قم بتسجيل خطأ برمجي بشأن التطبيق." },
    { "HELP-30009", "لا يمكن تحميل اسم كلاس بديل من النوع {0}" } };
}
