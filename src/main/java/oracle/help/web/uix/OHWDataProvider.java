package oracle.help.web.uix;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * The OHWDataProvider supplies the "ohw" data object, adapted from the
 * OHW property of the current BajaContext.
 */
public final class OHWDataProvider implements DataProvider {

    public static DataProvider getInstance() {
        // One shared stateless instance serves every rendering context.
        return _sINSTANCE;
    }

    /**
     * Returns a DataObject for handling data for the context.
     * Will return the data object if the namespace is
     * empty and name is ohw.
     *
     * @param    context               the current rendering context
     * @param    namespace             the namespace
     * @param    name                  the local name
     * @return   populated DataObject
     */
    public DataObject getDataObject(
              RenderingContext context,
              String           namespace,
              String           name) {
        // Only the name "ohw" with an empty namespace is served; a null namespace fails the equals
        // test and falls through to null.
        if ("".equals(namespace) && "ohw".equals(name)) {
            BajaContext bc = BajaRenderingContext.getBajaContext(context);
            try {
                // The "ohw" property is read from the OHW namespace of the BajaContext and adapted
                // to a DataObject.
                return BeanAdapterUtils.getAdapter(bc.getProperty(
                                         _OHW_NAMESPACE,
                                         "ohw"));
            }
            catch (Exception e) {
                // Checked adapter failures are wrapped so the interface signature can stay free of
                // checked exceptions.
                throw new UnhandledException(e);
            } // end of try catch
        } // end of if
        // Returning null lets other providers answer names this one does not own.
        return null;
    } // end of getDataObject

    /**
     * No per-render state exists, so init and cleanup do nothing.
     */
    public void init(RenderingContext context) {}

    public void cleanup(RenderingContext context) { }


    // 
    //  PRIVATE METHODS
    //


    // Constructor for a new Data Provider
    private OHWDataProvider() {}

    //
    // PRIVATE STATIC VARIABLES
    //

    //store instance of class to act as singleton
    private static final DataProvider _sINSTANCE = new OHWDataProvider();

    /**
     * Must match the namespace under which the "ohw" property is stored in the BajaContext.
     */
    private static final String _OHW_NAMESPACE =
                                                 OHWUIExtension.OHW_NS;

}
