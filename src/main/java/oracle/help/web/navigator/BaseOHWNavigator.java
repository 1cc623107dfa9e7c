/*
 * Supplies shared plumbing for web help navigators. It keeps the list of views added to a
 * navigator, an optional label taken from a view, and the per-locale configuration given to
 * initNavigator. Subclasses supply initial state, state updates, data and rendering, while the
 * optional hooks here do nothing or return null. initNavigator(PerLocaleConfiguration) must run
 * before addView, because addView reads global parameters through that configuration.
 * getParamValue and updateParameter read request parameters held as String arrays and copy the
 * first value into a state map.
 */
package oracle.help.web.navigator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.Topic;
import oracle.help.common.View;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;

public abstract class BaseOHWNavigator implements OHWNavigator
{

    public BaseOHWNavigator()
    {
        _views = new ArrayList();
        // _label stays null until a view supplies one, so getLabel falls back to getDefaultLabel.
        _label = null;
    }

    public abstract Map getInitialState();

    public abstract void updateState(Map state, Map params, boolean isNavAction);

    public abstract void displayNavigator(OHWContext context, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException;

    public void updateRequestState(Map newState, Map params, Map currentState)
    {
    }

    /**
     * The four-argument form, which OHWNavigator declares, forwards to the three-argument one, so
     * subclasses that do not need the context can override just that form.
     */
    public void updateRequestState(Map newState, Map params, Map currentState, OHWContext context)
    {
        updateRequestState(newState, params, currentState);
    }

    public boolean isStateGlobal()
    {
        return false;
    }

    public abstract Map getData();

    public void initNavigator(PerLocaleConfiguration perLocaleConfiguration)
    {
        _perLocaleConfig = perLocaleConfiguration;
    }

    public void initNavigator(View views[])
    {
        // Views are not taken as an array; they arrive one at a time through addView.
        throw new UnsupportedOperationException();
    }

    public void addView(View view)
    {
        _views.add(view);
        // When the global parameter uselabelinfo equals "true" in any letter case, the label
        // becomes that of the view just added, so with several views the last one wins; the
        // configuration must already be set for this lookup to work.
        if("true".equalsIgnoreCase((String)getPerLocaleConfiguration().getGlobalConfiguration().getParameters().get("uselabelinfo")))
            _label = view.getLabel();
    }

    public void removeView(View view)
    {
        _views.remove(view);
    }

    public Topic getCurrentSelection()
    {
        throw new UnsupportedOperationException();
    }

    public String getLabel()
    {
        if(_label == null)
            return getDefaultLabel();
        else
            return _label;
    }

    public String getType()
    {
        throw new UnsupportedOperationException();
    }

    public String getCurrentStateAsString(Map currentState)
    {
        return null;
    }

    public String getPageDescription(Map currentState)
    {
        return null;
    }

    public List generateLinkHelp(OHWContext context)
    {
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect this navigator.
     */
    protected List getViews()
    {
        return _views;
    }

    protected final PerLocaleConfiguration getPerLocaleConfiguration()
    {
        return _perLocaleConfig;
    }

    /**
     * Request parameters are expected as String arrays, as in a servlet parameter map; a missing
     * key, any other type or an empty array gives null, and only the first of several values is
     * used.
     */
    protected String getParamValue(Map params, String name)
    {
        Object value = params.get(name);
        if(value instanceof String[])
        {
            String values[] = (String[])value;
            if(values.length > 0)
                return values[0];
        }
        return null;
    }

    /**
     * A parameter missing from the request leaves the old state value in place rather than
     * removing it.
     */
    protected void updateParameter(Map state, Map params, String name)
    {
        String value = getParamValue(params, name);
        if(value != null)
            state.put(name, value);
    }

    private final List _views;
    private String _label;
    private PerLocaleConfiguration _perLocaleConfig;
}
