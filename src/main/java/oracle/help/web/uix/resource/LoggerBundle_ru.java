package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * ru  Logger MessageBundle for oracle.help.web.uix  component
 **/
public class LoggerBundle_ru extends ListResourceBundle
{

	/**
	 * Keys for Logger messages; use these instead of the actual keys
	 * values in the code.
	 */

	/**<p><b>Cause: </b>Не найден обязательный параметр инициализации для сервлета справки.</p>
		<p><b>Action: </b>Проверьте определение сервлета справки в файле web.xml данного приложения.</p>
		**/
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
	/**
	 * The -CAUSE and -ACTION keys extend the base message id with a suffix, so each pair stays
	 * tied to HELP-30001 and must change with it.
	 */
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = "HELP-30001-CAUSE";
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = "HELP-30001-ACTION";

	/**<p><b>Cause: </b>В файле конфигурации OHW содержится критическая ошибка, которая вызвала MalformedURLException.</p>
		<p><b>Action: </b>Исправьте файл конфигурации OHW.</p>
		**/
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
	/**
	 * Cause and action text for HELP-30002 are looked up under these suffixed keys; renumbering
	 * the base id without these leaves them orphaned.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = "HELP-30002-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = "HELP-30002-ACTION";

	/**
	 * No cause/action comment above this id, yet the contents array still carries cause and action
	 * entries for it under the keys below.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = "HELP-30003-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = "HELP-30003-ACTION";

	/**<p><b>Cause: </b>При загрузке файла UIX возникла ошибка.</p>
		<p><b>Action: </b>Убедитесь, что файл UIX является действительным.</p>
		**/
	public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
	public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
	public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";

	/**
	 * Only the plain message exists for HELP-30005; no -CAUSE or -ACTION key is defined, so a
	 * lookup of those suffixes finds nothing in this bundle.
	 */
	public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

	/**
	 * Like HELP-30005, this id has a message but no cause or action entries.
	 */
	public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

	/**<p><b>Cause: </b>В OHW-UIX присутствовала непредвиденная ошибка.</p>
		<p><b>Action: </b>Зарегистрируйте ошибку в коде приложения.</p>
		**/
	public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
	public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
	public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";

	/**<p><b>Cause: </b>Невозможно создать экземпляр указанного навигатора.</p>
		<p><b>Action: </b>Зарегистрируйте ошибку в коде приложения.</p>
		**/
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";

	/**
	 * The last id has a message only; its entry closes the contents array, so a new entry after it
	 * needs a comma added.
	 */
	public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";


	/**
	 * Get the contents of this Logger MessageBundle.
	 *
	 * @return the contents of this Logger MessageBundle as an array
	 * of key-value pairs.
	 */
	protected Object[][] getContents() {
	  // Returns the shared static array itself, not a copy; ListResourceBundle reads it to build
	  // its lookup table, so entries should not be changed at run time.
	  return contents;
	}

	/**
	 * Contents of this Logger MessageBundle.
	 */
	static final Object[][] contents = {
		{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},

    
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
    "невозможно найти обязательный параметр инициализации сервлета {0}"},

        
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
		"Не найден обязательный параметр инициализации для сервлета справки."},

                
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
		"Проверьте определение сервлета справки в файле web.xml данного приложения."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG,
		"критическая ошибка в конфигурации OHW: {0}"},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
		"В файле конфигурации OHW содержится критическая ошибка, которая вызвала MalformedURLException."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
		"Исправьте файл конфигурации OHW."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
		"Критическая ошибка в конфигурации OHW. Адрес URL конфигурации: {0}"},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
		"В файле конфигурации OHW присутствует критическая ошибка."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
		"Исправьте файл конфигурации OHW."},

                
		{FAIL_TO_LOAD_UIX_FILE,
		"сбой при загрузке файла UIX"},

                
		{FAIL_TO_LOAD_UIX_FILE_CAUSE,
		"При загрузке файла UIX возникла ошибка."},

                
		{FAIL_TO_LOAD_UIX_FILE_ACTION,
		"Убедитесь, что файл UIX является действительным."},

                
		{FAIL_TO_PARSE_FILE,
		"сбой при синтаксическом разборе {0}"},

                
		{UIX_PATH_CAN_NOT_BE_FOUND,
		"невозможно найти путь к UIX {0}"},

                
		{UNEXPECTED_OHW_UIX_ERROR,
		"OHW обнаружил непредвиденную ошибку."},

                
		{UNEXPECTED_OHW_UIX_ERROR_CAUSE,
		"В OHW-UIX присутствовала непредвиденная ошибка."},

                
		{UNEXPECTED_OHW_UIX_ERROR_ACTION,
		"Зарегистрируйте ошибку в коде приложения."},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
		"невозможно создать экземпляр навигатора типа {0}"},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
		"Невозможно создать экземпляр указанного навигатора."},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
		"Зарегистрируйте ошибку в коде приложения."},

                
		{UNRECOGNIZED_NAV_ALIAS_CLASS,
		"невозможно загрузить псевдоним класса с типом {0}"}
                
	}; // end of contents array

}
