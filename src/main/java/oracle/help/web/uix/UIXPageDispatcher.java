/*
 * Renders a named UIX page through a page broker, using the help context's locale. The constructor
 * builds and initializes one broker for the servlet. storeInstance and getInstance share the
 * dispatcher through the OHWContext request map, so storeInstance must run first. forward builds a
 * per-request context whose decoder always yields the requested page, then passes that context to
 * the shared handler.
 */
package oracle.help.web.uix;

import java.io.IOException;

import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.BaseBajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBrokerHandler;
import oracle.cabo.servlet.url.DefaultPageEncoder;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.share.nls.LocaleContext;
import oracle.help.web.OHWContext;

public final class UIXPageDispatcher
{

    public UIXPageDispatcher(Servlet servlet)
        throws ServletException
    {
        _broker = new OHWPageBroker();
        _broker.init(servlet, servlet.getServletConfig());
        _broker.registerUIExtension(new OHWUIExtension());
    }

    public static UIXPageDispatcher getInstance(OHWContext ohw)
    {
        return (UIXPageDispatcher)ohw.getReq().get(_KEY);
    }

    public void storeInstance(OHWContext ohw)
    {
        ohw.getReq().put(_KEY, this);
    }

    public void forward(OHWContext ohw, HttpServletRequest request, HttpServletResponse response, String pageName)
        throws ServletException, IOException
    {
        // Drops the last four characters without checking the suffix: "toc.uix" gives alias "toc",
        // and a name shorter than four characters throws.
        String pageAlias = pageName.substring(0, pageName.length() - ".uix".length());
        final Page page = new Page(pageAlias);
        BaseBajaContext baja = new BaseBajaContext(_broker.getServlet(), _broker, request, response) {

            public PageDecoder getPageDecoder()
            {
                return _decoder;
            }

            // The decoder is tied to this page, so the page name is not read from the request.
            private final PageDecoder _decoder = new Decoder(this, page);

        };
        Locale locale = ohw.getLocale();
        LocaleContext locctx = new LocaleContext(locale);
        baja.setLocaleContext(locctx);
        // Exposes the OHWContext to pages under this namespace and key.
        baja.setProperty("http://xmlns.oracle.com/help/web/ui", "ohw", ohw);
        PageBrokerHandler.sharedInstance().handleRequest(baja);
    }

    private final OHWPageBroker _broker;
    /**
     * A private identity object used as the map key, so no other entry can match it.
     */
    private static final Object _KEY = new Object();


    private static class Decoder extends DefaultPageEncoder
    {

        public Page decodeRequestedPage()
        {
            return _page;
        }

        public Decoder(BajaContext context, Page page)
        {
            super(context, null);
            _page = page;
        }

        private final Page _page;
    }

}
