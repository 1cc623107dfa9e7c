/*
 * Supplies the Greek text for a fixed set of help-system log messages, which callers look up by
 * key through the standard ResourceBundle mechanism. Public string constants name each message
 * key, and the static contents table pairs those same keys with translated text.
 * ListResourceBundle reads the table through getContents the first time any key is requested. Most
 * messages come as a triple of base text, a -CAUSE line and an -ACTION line.
 */
package oracle.help.web.uix.resource;

import java.util.ListResourceBundle;

/**
 * The _el suffix is what ResourceBundle.getBundle matches against a Greek locale when it picks
 * this class.
 */
public class LoggerBundle_el extends ListResourceBundle {
  /**
   * Each constant's value must appear as a key in contents; a key found neither here nor in any
   * parent bundle makes getString throw MissingResourceException.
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
   * Keys 30005, 30006 and 30009 have no -CAUSE or -ACTION companions, so only their base text can
   * be fetched.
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
   * Each row is a key/value pair, and the first row maps a class-name key to an empty string
   * rather than to a message. A text containing {0} takes one argument. The Spanish bundle puts
   * {0} in the same messages, so one argument list works for either language. Keys and values must
   * be non-null, since ListResourceBundle throws NullPointerException on a null.
   */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "HELP-30001", "Δεν βρέθηκε η απαιτούμενος παράμετρος απόδοσης αρχικών τιμών για το servlet {0}" },
    { "HELP-30001-CAUSE", "Η απαιτούμενη παράμετρος απόδοσης αρχικών τιμών για το servlet βοήθειας δεν βρέθηκε." },
    { "HELP-30001-ACTION", "Ελέγξτε τον ορισμό του servlet βοήθειας στο αρχείο web.xml της εφαρμογής." },

    { "HELP-30002", "Κρίσιμο σφάλμα στη διαμόρφωση OHW: {0}" },
    { "HELP-30002-CAUSE", "Παρουσιάστηκε κρίσιμο σφάλμα στο αρχείο διαμόρφωσης OHW, το οποίο προκάλεσε MalformedURLException." },
    { "HELP-30002-ACTION", "Διορθώστε το αρχείο διαμόρφωσης OHW." },

    { "HELP-30003", "Κρίσιμο σφάλμα στη διαμόρφωση OHW: Διεύθυνση τοποθεσίας διαμόρφωσης: {0}" },
    { "HELP-30003-CAUSE", "Παρουσιάστηκε κρίσιμο σφάλμα στο αρχείο διαμόρφωσης OHW." },
    { "HELP-30003-ACTION", "Διορθώστε το αρχείο διαμόρφωσης OHW." },

    { "HELP-30004", "Αποτυχία φόρτωσης του αρχείου UIX" },
    { "HELP-30004-CAUSE", "Παρουσιάστηκε αποτυχία κατά τη φόρτωση του αρχείου UIX." },
    { "HELP-30004-ACTION", "Βεβαιωθείτε ότι το αρχείο UIX είναι έγκυρο." },

    { "HELP-30005", "Αποτυχία ανάλυσης {0}" },

    { "HELP-30006", "Δεν είναι δυνατή η εύρεση της διαδρομής του UIX {0}" },

    { "HELP-30007", "Παρουσιάστηκε μη αναμενόμενο σφάλμα στο OHW." },
    { "HELP-30007-CAUSE", "Παρουσιάστηκε μη αναμενόμενο σφάλμα στο OHW-UIX." },
    { "HELP-30007-ACTION", "Καταχωρίστε ένα πρόβλημα για την εφαρμογή." },

    { "HELP-30008", "Δεν είναι δυνατή η δημιουργία στιγμιότυπου για τη λειτουργία πλοήγησης τύπου {0}" },
    { "HELP-30008-CAUSE", "Δεν ήταν δυνατή η δημιουργία στιγμιότυπου για τη συγκεκριμένη λειτουργία πλοήγησης." },
    { "HELP-30008-ACTION", "Καταχωρίστε ένα πρόβλημα για την εφαρμογή." },

    { "HELP-30009", "Δεν είναι δυνατή η φόρτωση του ψευδωνύμου κλάσης με τύπο {0}" },
  };

  /**
   * Returns the shared static array itself; ListResourceBundle copies its rows into an internal
   * lookup map on first use.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
