/*
 * Holds Traditional Chinese text for the same help-system log messages, as a ListResourceBundle
 * keyed by message ID strings. Callers use the public constants as keys, and getContents hands the
 * base class the key/text table it searches. Because this bundle and the Simplified Chinese one
 * use identical keys, one constant resolves to the text for whichever locale the bundle lookup
 * selects.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_zh_TW extends ListResourceBundle 
{
	  /**
	   * The -CAUSE and -ACTION variants share the base ID, so a logger holding only the ID can
	   * build all three keys by appending the suffix.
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
	   * Only the main text is defined for 30005, 30006 and 30009; asking for their -CAUSE or
	   * -ACTION key finds no row here.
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
 * Keys must be unique and exactly match the constants above. A {0} in a value is a slot for one
 * argument, such as the navigator type in 30008 or the class type in 30009.
 */
static final Object[][] contents =
	{
	  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",  ""}, 

	  {   "HELP-30001", "找不到必要的 Servlet 初始化參數 {0}" },
	  {   "HELP-30001-CAUSE", "找不到「說明」Servlet 的必要初始化參數." },
	  {   "HELP-30001-ACTION", "檢查應用程式之 web.xml 檔案中的「說明」Servlet 定義." }, 
	  {   "HELP-30002", "OHW 組態中發生嚴重錯誤: {0}" },
	  {   "HELP-30002-CAUSE", "OHW 組態檔中發生造成 MalformedURLException 的嚴重錯誤." },
	  {   "HELP-30002-ACTION", "更正 OHW 組態檔." },	  
	  {   "HELP-30003", "OHW 組態檔中發生嚴重錯誤. 組態 URL: {0}" },
	  {   "HELP-30003-CAUSE", "OHW 組態檔中發生嚴重錯誤." },
	  {   "HELP-30003-ACTION", "更正 OHW 組態檔." },	  	  	
	  {   "HELP-30004", "無法載入 UIX 檔案" },
	  {   "HELP-30004-CAUSE", "載入 UIX 檔案時發生失敗." },
	  {   "HELP-30004-ACTION", "確定 UIX 檔案有效." },	  	 
	  {   "HELP-30005", "無法剖析 {0}" },
	  {   "HELP-30006", "找不到 UIX 路徑 {0}" },
	  {   "HELP-30007", "OHW 發生未預期的錯誤." },
	  {   "HELP-30007-CAUSE", "OHW-UIX 發生未預期的錯誤." },
	  {   "HELP-30007-ACTION", "記錄應用程式錯誤." },	
	  {   "HELP-30008", "無法建立 {0} 類型的導覽器"},
	  {   "HELP-30008-CAUSE", "無法建立指定的導覽器." },
	  {   "HELP-30008-ACTION", "記錄應用程式錯誤." },	
	  {   "HELP-30009", "無法載入 {0} 類型的類別別名"} 
	};


	 /**
	  * The base class calls this to fill its lookup map; it returns the static table itself.
	  */
	 protected Object[][] getContents()
	  {
	    return contents;
	  }
}
