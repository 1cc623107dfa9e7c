/*
 * Defines the contract a web help navigator meets. It is configured per locale, exposes shared
 * data and resources, and works on a state map that getInitialState seeds, updateState changes
 * from request parameters and updateRequestState turns into per-request values that
 * displayNavigator renders. The same state can be described as a title, a page description and a
 * list of navigation links.
 */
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

public interface OHWNavigator extends BaseNavigator
{

    public abstract void initNavigator(PerLocaleConfiguration perLocaleConfiguration);

    public abstract Map getData();

    public abstract Map getInitialState();

    public abstract String getCurrentStateAsString(Map currentState);

    public abstract String getPageDescription(Map currentState);

    public abstract List generateLinkHelp(OHWContext context);

    public abstract void updateState(Map state, Map params, boolean isNavAction);

    public abstract void updateRequestState(Map newState, Map params, Map currentState, OHWContext context);

    public abstract boolean isStateGlobal();

    public abstract void displayNavigator(OHWContext context, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException;

    public abstract Map getResource();
}
