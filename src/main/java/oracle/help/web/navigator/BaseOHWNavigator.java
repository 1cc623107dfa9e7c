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

/**
 * Base for web help navigators: keeps the views added to it, an optional label taken from a view,
 * and the per-locale configuration set by initNavigator.
 */
public abstract class BaseOHWNavigator implements OHWNavigator
{

    public BaseOHWNavigator()
    {
        _views = new ArrayList();
        _label = null;
    }

    public abstract Map getInitialState();

    public abstract void updateState(Map map, Map map1, boolean flag);

    public abstract void displayNavigator(OHWContext ohwcontext, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws IOException, ServletException;

    public void updateRequestState(Map map, Map map1, Map map2)
    {
    }

    /**
     * Subclasses that need only the three maps override the shorter overload; this one drops the
     * context and delegates.
     */
    public void updateRequestState(Map map, Map map1, Map map2, OHWContext ohwcontext)
    {
        updateRequestState(map, map1, map2);
    }

    public boolean isStateGlobal()
    {
        return false;
    }

    public abstract Map getData();

    public void initNavigator(PerLocaleConfiguration perlocaleconfiguration)
    {
        _perLocaleConfig = perlocaleconfiguration;
    }

    public void initNavigator(View aview[])
    {
        throw new UnsupportedOperationException();
    }

    public void addView(View view)
    {
        _views.add(view);
        // Needs initNavigator(PerLocaleConfiguration) to have run first, or the configuration is
        // null. With "uselabelinfo" set to true, each added view replaces the label, so the last
        // view added wins.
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

    /**
     * Falls back to getDefaultLabel while no view has supplied a label.
     */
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

    public String getCurrentStateAsString(Map map)
    {
        return null;
    }

    public String getPageDescription(Map map)
    {
        return null;
    }

    public List generateLinkHelp(OHWContext ohwcontext)
    {
        return null;
    }

    protected List getViews()
    {
        return _views;
    }

    protected final PerLocaleConfiguration getPerLocaleConfiguration()
    {
        return _perLocaleConfig;
    }

    /**
     * Request parameters arrive as String arrays; only the first value is used. Returns null for a
     * missing key, a non-array value or an empty array.
     */
    protected String getParamValue(Map map, String s)
    {
        Object obj = map.get(s);
        if(obj instanceof String[])
        {
            String as[] = (String[])obj;
            if(as.length > 0)
                return as[0];
        }
        return null;
    }

    /**
     * Copies a request parameter into the state map only when present, so an absent parameter
     * keeps the earlier state value.
     */
    protected void updateParameter(Map map, Map map1, String s)
    {
        String s1 = getParamValue(map1, s);
        if(s1 != null)
            map.put(s, s1);
    }

    private final List _views;
    private String _label;
    private PerLocaleConfiguration _perLocaleConfig;
}
