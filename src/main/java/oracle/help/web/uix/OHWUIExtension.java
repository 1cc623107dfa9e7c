package oracle.help.web.uix;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 *   The implementation for OHW's UIX Extensions.
 * 
 */
public class OHWUIExtension implements UIExtension
{
  /**
   * Register your schemas with a ParserManager.
   *
   * @param manager ParserManager with which OHW's functions are registered
   */
  public void registerSelf(ParserManager manager)
  {
    // OHWFunctions' public static methods are exposed as functions in this namespace for UIX
    // pages.
    XMLUtils.registerFunctions(manager,
                               OHW_NS,
                               OHWFunctions.class);
  }


  /**
   * Register your elements with a LookAndFeel.
   *
   * @param laf LookAndFeel which is being worked with
   */
  public void registerSelf(LookAndFeel laf)
  {
  }


  //
  // Public constants
  //
  public static final String OHW_NS = "http://xmlns.oracle.com/help/web/ui";
}
