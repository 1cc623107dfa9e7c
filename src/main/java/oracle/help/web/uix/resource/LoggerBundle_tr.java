/*
 * Supplies Turkish text for the help system's logged messages as a ListResourceBundle, chosen by
 * ResourceBundle lookup for a Turkish locale through the _tr suffix. It uses the same key
 * constants as the other locale bundles, and its contents table maps each key to a Turkish
 * message. ListResourceBundle reads that table through getContents on the first lookup and answers
 * later lookups from the map it builds. Keys ending in -CAUSE and -ACTION pair a numbered message
 * ID with an explanation and a suggested remedy, and {0} marks where a caller's argument goes.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_tr extends ListResourceBundle
{

  /**
   * The values, not the names, are what lookups match, so they have to stay identical to the keys
   * used by the other locale bundles, or a Turkish lookup would fall through to a parent bundle or
   * fail.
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
   * Only the main message exists for HELP-30005 and HELP-30006; no -CAUSE or -ACTION entry is
   * defined for them in this bundle.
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
   * Rows are key/message pairs; the first is a meta-info entry with a class name as its key and an
   * empty value. In the HELP-30003 message, URL''si doubles the apostrophe: if the text is run
   * through java.text.MessageFormat, that yields one apostrophe, whereas a single one would open a
   * quoted section and print {0} literally instead of substituting it.
   */
  static final Object[][] contents =
    new Object[][]
  {
    // Meta info   
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    // Key             Message
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
      "gerekli {0} servlet başlangıç parametresi bulunamadı" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
      "Yardım servlet için gerekli init parametresi bulunmadı" },
    { REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
      "Uygulamanın web.xml dosyasındaki yardım servlet tanımını kontrol edin." },
    { CRITICAL_ERROR_IN_OHW_CONFIG,
      "OHW konfigürasyonunda kritik hata oluştu: {0}" },
    { CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
      "OHW konfigürasyon dosyasında bir MalformedURLException'a neden olan kritik hata oluştu." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
      "OHW konfigürasyon dosyasını düzeltin." },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
      "OHW konfigürasyonunda kritik bir hata oluştu. Konfigürasyon URL''si: {0}"  },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
      "OHW konfigürasyon dosyasında kritik hata oluştu."  },
    { CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
      "OHW konfigürasyon dosyasını düzeltin." },
    { FAIL_TO_LOAD_UIX_FILE,
      "UIX dosyası yüklenemedi" },
    { FAIL_TO_LOAD_UIX_FILE_CAUSE,
      "UIX dosyası yüklenirken hata oluştu." },
    { FAIL_TO_LOAD_UIX_FILE_ACTION,
      "UIX dosyasının geçerli olduğundan emin olun." },    
    { FAIL_TO_PARSE_FILE,
      "{0} ayrıştırılamadı" },
    { UIX_PATH_CAN_NOT_BE_FOUND,
      "{0} UIX dizin yolu bulunamadı"  },
    { UNEXPECTED_OHW_UIX_ERROR,
      "OHW beklenmeyen bir hatayla karşılaşıyor." },
    { UNEXPECTED_OHW_UIX_ERROR_CAUSE,
      "OHW-UIX içinde beklenmeyen bir hata oluştu." },
    { UNEXPECTED_OHW_UIX_ERROR_ACTION,
      "Uygulama için program hatası girin." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
      "{0} türündeki gezginin örneği yaratılamadı" },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
      "Belirlenen gezgin örneği yaratılamadı." },
    { COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
      "Uygulama için program hatası girin." },
    { UNRECOGNIZED_NAV_ALIAS_CLASS,
      "{0} türde sınıf diğer adı yüklenemedi" },
  };


  /**
   * Hands ListResourceBundle the static table without copying it. ListResourceBundle loads it into
   * a map once per bundle instance, on the first key lookup.
   */
  @Override
  protected Object[][] getContents()
  {
    return contents;
  }
}
