package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * sk  Logger MessageBundle for oracle.help.web.uix  component
 **/
public class LoggerBundle_sk extends ListResourceBundle
{

	/**
	 * Keys for Logger messages; use these instead of the actual keys
	 * values in the code.
	 */

	/**<p><b>Cause: </b>Povinný inicializačný parameter pre servlet pomoci sa nenašiel.</p>
		<p><b>Action: </b>Skontrolujte definíciu servletu pomoci v súbore web.xml aplikácie.</p>
		**/
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND = "HELP-30001";
	/**
	 * Suffixed keys reuse the HELP-30001 id so cause and action text follow the message; all three
	 * must keep the same numeric part.
	 */
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE = "HELP-30001-CAUSE";
	public static final String REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION = "HELP-30001-ACTION";

	/**<p><b>Cause: </b>Vyskytla sa kritická chyba v konfiguračnom súbore OHW, ktorá spôsobila výnimku MalformedURLException.</p>
		<p><b>Action: </b>Opravte konfiguračný súbor OHW.</p>
		**/
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG = "HELP-30002";
	/**
	 * These keys must match the -CAUSE and -ACTION entries in the contents array exactly, or the
	 * lookup misses them.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE = "HELP-30002-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_ACTION = "HELP-30002-ACTION";

	/**
	 * This id has no javadoc cause/action, but its cause and action strings are still present in
	 * the contents array.
	 */
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL = "HELP-30003";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE = "HELP-30003-CAUSE";
	public static final String CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION = "HELP-30003-ACTION";

	/**<p><b>Cause: </b>Počas zavádzania súboru UIX došlo k zlyhaniu.</p>
		<p><b>Action: </b>Zabezpečte, aby bol súbor UIX platný.</p>
		**/
	public static final String FAIL_TO_LOAD_UIX_FILE = "HELP-30004";
	public static final String FAIL_TO_LOAD_UIX_FILE_CAUSE = "HELP-30004-CAUSE";
	public static final String FAIL_TO_LOAD_UIX_FILE_ACTION = "HELP-30004-ACTION";

	/**
	 * HELP-30005 has only a message key; no cause or action entries are given in this bundle.
	 */
	public static final String FAIL_TO_PARSE_FILE = "HELP-30005";

	/**
	 * HELP-30006 likewise has a message key only.
	 */
	public static final String UIX_PATH_CAN_NOT_BE_FOUND = "HELP-30006";

	/**<p><b>Cause: </b>Vyskytla sa neočakávaná chyba v OHW-UIX.</p>
		<p><b>Action: </b>Vytvorte záznam o chybe týkajúcej sa aplikácie.</p>
		**/
	public static final String UNEXPECTED_OHW_UIX_ERROR = "HELP-30007";
	public static final String UNEXPECTED_OHW_UIX_ERROR_CAUSE = "HELP-30007-CAUSE";
	public static final String UNEXPECTED_OHW_UIX_ERROR_ACTION = "HELP-30007-ACTION";

	/**<p><b>Cause: </b>Zadaný navigátor nebolo možné inštancovať.</p>
		<p><b>Action: </b>Vytvorte záznam o chybe týkajúcej sa aplikácie.</p>
		**/
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE = "HELP-30008";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE = "HELP-30008-CAUSE";
	public static final String COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION = "HELP-30008-ACTION";

	/**
	 * Final id in the set; its entry is the last row of contents and carries no trailing comma.
	 */
	public static final String UNRECOGNIZED_NAV_ALIAS_CLASS = "HELP-30009";


	/**
	 * Get the contents of this Logger MessageBundle.
	 *
	 * @return the contents of this Logger MessageBundle as an array
	 * of key-value pairs.
	 */
	protected Object[][] getContents() {
	  // Hands back the static array directly; ListResourceBundle builds its key table from it, so
	  // the rows are not meant to be edited later.
	  return contents;
	}

	/**
	 * Contents of this Logger MessageBundle.
	 */
	static final Object[][] contents = {
		{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},

    
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND,
    "nemožno nájsť povinný inicializačný parameter servletu {0}"},
        
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_CAUSE,
		"Povinný inicializačný parameter pre servlet pomoci sa nenašiel."},
                
		{REQUIRED_INIT_SERVLET_PARAM_NOT_FOUND_ACTION,
		"Skontrolujte definíciu servletu pomoci v súbore web.xml aplikácie."},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG,
		"kritická chyba v konfigurácii OHW: {0}"},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG_CAUSE,
		"Vyskytla sa kritická chyba v konfiguračnom súbore OHW, ktorá spôsobila výnimku MalformedURLException."},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG_ACTION,
		"Opravte konfiguračný súbor OHW."},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL,
		"Kritická chyba v konfigurácii OHW. URL konfigurácie: {0}"},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_CAUSE,
		"Vyskytla sa kritická chyba v konfiguračnom súbore OHW."},
                
		{CRITICAL_ERROR_IN_OHW_CONFIG_WITH_CONFIGURL_ACTION,
		"Opravte konfiguračný súbor OHW."},
                
		{FAIL_TO_LOAD_UIX_FILE,
		"nepodarilo sa zaviesť súbor UIX"},
                
		{FAIL_TO_LOAD_UIX_FILE_CAUSE,
		"Počas zavádzania súboru UIX došlo k zlyhaniu."},
                
		{FAIL_TO_LOAD_UIX_FILE_ACTION,
		"Zabezpečte, aby bol súbor UIX platný."},
                
		{FAIL_TO_PARSE_FILE,
		"nepodarilo sa syntakticky analyzovať {0}"},
                
		{UIX_PATH_CAN_NOT_BE_FOUND,
		"nemožno nájsť cestu k súboru UIX {0}"},
                
		{UNEXPECTED_OHW_UIX_ERROR,
		"V OHW sa vyskytla neočakávaná chyba."},
                
		{UNEXPECTED_OHW_UIX_ERROR_CAUSE,
		"Vyskytla sa neočakávaná chyba v OHW-UIX."},
                
		{UNEXPECTED_OHW_UIX_ERROR_ACTION,
		"Vytvorte záznam o chybe týkajúcej sa aplikácie."},
                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE,
		"nemožno inštancovať navigátor typu {0}"},
                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_CAUSE,
		"Zadaný navigátor nebolo možné inštancovať."},
                
		{COULD_NOT_INSTANTIATE_NAVIGATOR_OF_TYPE_ACTION,
		"Vytvorte záznam o chybe týkajúcej sa aplikácie."},
                
		{UNRECOGNIZED_NAV_ALIAS_CLASS,
		"nemožno zaviesť alias triedy typu {0}"}
                
	}; // end of contents array

}
