/*
 * Supplies Simplified Chinese text for logged help-system messages as a ListResourceBundle keyed
 * by message ID strings. The public constants give callers the key names, and the contents table
 * pairs each key with its text. The base class reads that table through getContents to answer
 * lookups such as getString. A constant and its row match only by identical string, so changing
 * one alone makes lookup of that key throw MissingResourceException.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

public class LoggerBundle_zh_CN extends ListResourceBundle 
{
	  /**
	   * Appending -CAUSE and -ACTION to a message ID gives the keys for that message's explanation
	   * and suggested remedy.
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
	   * IDs 30005, 30006 and 30009 have no -CAUSE or -ACTION constants or rows, only the main
	   * text.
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
 * Each row is a key/value pair; the first row's key is a class name, not a message ID, and is
 * stored like any other entry. A {0} marks where one argument goes when the text is formatted,
 * such as the path in 30006.
 */
static final Object[][] contents =
	{
	  {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",  ""}, 

	  {   "HELP-30001", "找不到必需的 Servlet 初始化参数 {0}" },
	  {   "HELP-30001-CAUSE", "未找到帮助 Servlet 所必需的初始化参数。" },
	  {   "HELP-30001-ACTION", "请在应用程序的 web.xml 文件中检查此帮助 Servlet 的定义。" }, 
	  {   "HELP-30002", "OHW 配置 {0} 中存在严重错误" },
	  {   "HELP-30002-CAUSE", "OHW 配置文件中出现严重错误, 导致 MalformedURLException。" },
	  {   "HELP-30002-ACTION", "请更正 OHW 配置文件。" },	  
	  {   "HELP-30003", "OHW 配置文件中存在严重错误。配置 URL: {0}" },
	  {   "HELP-30003-CAUSE", "OHW 配置文件中存在严重错误。" },
	  {   "HELP-30003-ACTION", "请更正 OHW 配置文件。" },	  	  	
	  {   "HELP-30004", "未能加载 UIX 文件" },
	  {   "HELP-30004-CAUSE", "未能加载 UIX 文件。" },
	  {   "HELP-30004-ACTION", "请确保 UIX 文件有效。" },	  	 
	  {   "HELP-30005", "未能对 {0} 进行语法分析" },
	  {   "HELP-30006", "找不到 UIX 路径 {0}" },

	  {   "HELP-30007", "OHW 遇到意外错误。" },
	  {   "HELP-30007-CAUSE", "OHW-UIX 中出现意外错误。" },
	  {   "HELP-30007-ACTION", "请针对应用程序记录 Bug。" },	
	  {   "HELP-30008", "无法实例化类型为 {0} 的导航器"},
	  {   "HELP-30008-CAUSE", "无法实例化指定的导航器。" },
	  {   "HELP-30008-ACTION", "请针对应用程序记录 Bug。" },	
	  {   "HELP-30009", "无法加载类型为 {0} 的类别名"}
	};


	 /**
	  * Returns the same static array on every call rather than a copy.
	  */
	 protected Object[][] getContents()
	  {
	    return contents;
	  }
}
