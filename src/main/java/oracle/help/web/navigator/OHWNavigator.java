package oracle.help.web.navigator;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.navigator.BaseNavigator;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;

/**
 * Contract a navigator fulfils for the web help pages: static data, per-session state, per-request
 * state and rendering.
 */
public interface OHWNavigator extends BaseNavigator
{

    public abstract void initNavigator(PerLocaleConfiguration perlocaleconfiguration);

    public abstract Map getData();

    public abstract Map getInitialState();

    public abstract String getCurrentStateAsString(Map map);

    public abstract String getPageDescription(Map map);

    public abstract List generateLinkHelp(OHWContext ohwcontext);

    public abstract void updateState(Map map, Map map1, boolean flag);

    /**
     * Fills the request map from session state and request parameters before displayNavigator
     * renders.
     */
    public abstract void updateRequestState(Map map, Map map1, Map map2, OHWContext ohwcontext);

    /**
     * Tells whether state is held once rather than per navigator; the base class answers false.
     */
    public abstract boolean isStateGlobal();

    public abstract void displayNavigator(OHWContext ohwcontext, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws IOException, ServletException;

    public abstract Map getResource();
}
