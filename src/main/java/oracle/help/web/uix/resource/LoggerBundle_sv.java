package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * sv  Logger MessageBundle for oracle.help.web.uix  component
 **/
public class LoggerBundle_sv extends ListResourceBundle
{

	/**
	 * Keys for Logger messages; use these instead of the actual keys
	 * values in the code.
	 */

	/**<p><b>Cause: </b>Den obligatoriska initieringsparametern för hjälpservleten hittades inte.</p>
		<p><b>Action: </b>Kontrollera definitionen av hjälpservleten i web.xml-filen i applikationen.</p>
		**/
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
	/**
	 * The cause and action keys append a suffix to HELP-30001; keeping the prefix identical is
	 * what ties them to the message.
	 */
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = "HELP-30001-CAUSE";
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = "HELP-30001-ACTION";

	/**<p><b>Cause: </b>Det fanns ett allvarligt fel i OHW-konfigurationsfilen som orsakade MalformedURLException.</p>
		<p><b>Action: </b>Korrigera OHW-konfigurationsfilen.</p>
		**/
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
	/**
	 * Cause and action entries for HELP-30002 are stored under these exact strings in the contents
	 * array.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = "HELP-30002-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = "HELP-30002-ACTION";

	/**
	 * HELP-30003 lacks a javadoc block but its cause and action rows are present in the contents
	 * array.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = "HELP-30003-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = "HELP-30003-ACTION";

	/**<p><b>Cause: </b>Ett fel uppstod vid laddning av UIX-filen.</p>
		<p><b>Action: </b>Kontrollera att UIX-filen är giltig.</p>
		**/
	public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
	public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
	public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";

	/**
	 * Only a message exists for HELP-30005; there is no cause or action key.
	 */
	public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

	/**
	 * HELP-30006 has a message only, with no cause or action rows.
	 */
	public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

	/**<p><b>Cause: </b>Ett oväntat fel fanns i OHW-UIX.</p>
		<p><b>Action: </b>Logga ett fel i applikationen.</p>
		**/
	public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
	public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
	public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";

	/**<p><b>Cause: </b>Kunde inte skapa en instans av den angivna navigatorn.</p>
		<p><b>Action: </b>Logga ett fel i applikationen.</p>
		**/
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";

	/**
	 * Last id; its row ends the contents array without a comma, so appending a new entry needs one
	 * added.
	 */
	public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";


	/**
	 * Get the contents of this Logger MessageBundle.
	 *
	 * @return the contents of this Logger MessageBundle as an array
	 * of key-value pairs.
	 */
	protected Object[][] getContents() {
	  // The static array is returned as is, not copied; ListResourceBundle loads its lookup from
	  // these rows.
	  return contents;
	}

	/**
	 * Contents of this Logger MessageBundle.
	 */
	static final Object[][] contents = {
		{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},

    
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
    "hittar inte den obligatoriska servletinitieringsparametern: {0}"},

        
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
		"Den obligatoriska initieringsparametern för hjälpservleten hittades inte."},

                
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
		"Kontrollera definitionen av hjälpservleten i web.xml-filen i applikationen."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG,
		"allvarligt fel i OHW-konfigurationen: {0}"},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
		"Det fanns ett allvarligt fel i OHW-konfigurationsfilen som orsakade MalformedURLException."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
		"Korrigera OHW-konfigurationsfilen."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
		"Kritiskt fel i OHW-konfigurationen. Konfigurations-URL: {0}"},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
		"Det fanns ett allvarligt fel i OHW-konfigurationsfilen."},

                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
		"Korrigera OHW-konfigurationsfilen."},

                
		{FAIL_TO_LOAD_UIX_FILE,
		"kunde inte ladda UIX-filen"},

                
		{FAIL_TO_LOAD_UIX_FILE_CAUSE,
		"Ett fel uppstod vid laddning av UIX-filen."},

                
		{FAIL_TO_LOAD_UIX_FILE_ACTION,
		"Kontrollera att UIX-filen är giltig."},

                
		{FAIL_TO_PARSE_FILE,
		"kunde inte analysera {0}"},

                
		{UIX_PATH_CAN_NOT_BE_FOUND,
		"hittar inte UIX-sökvägen {0}"},

                
		{UNEXPECTED_OHW_UIX_ERROR,
		"OHW påträffade ett oväntat fel."},

                
		{UNEXPECTED_OHW_UIX_ERROR_CAUSE,
		"Ett oväntat fel fanns i OHW-UIX."},

                
		{UNEXPECTED_OHW_UIX_ERROR_ACTION,
		"Logga ett fel i applikationen."},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
		"kan inte skapa en navigatorinstans av typen {0}"},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
		"Kunde inte skapa en instans av den angivna navigatorn."},

                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
		"Logga ett fel i applikationen."},

                
		{UNRECOGNIZED_NAV_ALIAS_CLASS,
		"kan inte ladda klassalias av typen {0}"}
                
	}; // end of contents array

}
