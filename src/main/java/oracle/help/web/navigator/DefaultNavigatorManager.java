package oracle.help.web.navigator;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.help.common.View;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.searchNavigator.SearchNavigator;
import oracle.help.web.navigator.tocNavigator.TOCNavigator;
import oracle.help.web.navigator.tocNavigator.TOCTreeNavigator;
import oracle.help.web.navigator.viewTopic.ViewTopicNavigator;

/**
 * Builds navigator sets from views, one navigator per class and label, with a shared view-topic
 * navigator appended to every set last.
 */
public class DefaultNavigatorManager extends AbstractNavigatorManager
{

    public DefaultNavigatorManager()
    {
    }

    protected void addViewToNavigatorSet(NavigatorSetBean navigatorsetbean, View view)
    {
        // Unknown or unloadable types are skipped with a message rather than failing the whole
        // set.
        Class class1 = getNavigatorClass(view.getType());
        if(class1 == null)
        {
            System.err.println("View of unrecognize type being ignored: " + view);
            return;
        }
        try
        {
            // A fresh navigator is built first so its label can be compared; it is dropped when an
            // existing one matches.
            OHWNavigator ohwnavigator = (OHWNavigator)class1.newInstance();
            ohwnavigator.initNavigator(getPerLocaleConfiguration());
            ohwnavigator.addView(view);
            Iterator iterator = navigatorsetbean.getNavigators().iterator();
            // Merge the view into an existing navigator of the same class and label, if any
            do
            {
                if(!iterator.hasNext())
                    break;
                OHWNavigator ohwnavigator1 = ((NavigatorBean)iterator.next()).getRealNavigator();
                if(ohwnavigator1.getClass() == ohwnavigator.getClass() && ohwnavigator1.getLabel().equals(ohwnavigator.getLabel()))
                {
                    ohwnavigator1.addView(view);
                    return;
                }
            } while(true);
            // Reached only when no navigator of the same class and label exists.
            navigatorsetbean.addNavigator(ohwnavigator);
        }
        catch(Exception exception)
        {
            _LOGGER.log(Level.SEVERE, exception.getLocalizedMessage(), exception);
            _LOGGER.log(Level.SEVERE, "HELP-30008", class1.toString());
        }
    }

    protected Class getNavigatorClass(String s)
    {
        // An alias maps to a class name before lookup; names with no alias are used as given.
        String s1 = (String)_navAliases.get(s);
        if(s1 != null)
            s = s1;
        if("oracle.help.web.navigator.tocNavigator.TOCNavigator".equals(s))
            return TOCNavigator.class;
        if("oracle.help.web.navigator.tocNavigator.TOCTreeNavigator".equals(s))
            return TOCTreeNavigator.class;
        if("oracle.help.web.navigator.keywordNavigator.KeywordNavigator".equals(s))
            return KeywordNavigator.class;
        if("oracle.help.web.navigator.searchNavigator.SearchNavigator".equals(s))
            return SearchNavigator.class;
        try
        {
            Class class1 = ClassLoaderUtils.loadClass(s);
            // A loaded class that is not an OHWNavigator yields null, the same as an unknown type.
            if(!OHWNavigator.class.isAssignableFrom(class1))
                return null;
            return class1;
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            _LOGGER.log(Level.WARNING, classnotfoundexception.getLocalizedMessage(), classnotfoundexception);
            _LOGGER.log(Level.WARNING, "HELP-30009", s);
        }
        return null;
    }

    public int getViewTopicNavigatorIndex(NavigatorSetBean navigatorsetbean)
    {
        // Relies on postInitHook adding the view-topic navigator as the last entry of each set.
        return navigatorsetbean.getNavigators().size() - 1;
    }

    protected void postInitHook()
    {
        // One instance is shared by all navigator sets.
        ViewTopicNavigator viewtopicnavigator = new ViewTopicNavigator();
        viewtopicnavigator.initNavigator(getPerLocaleConfiguration());
        for(Iterator iterator = getNavigatorSets().iterator(); iterator.hasNext();)
        {
            NavigatorSetBean navigatorsetbean = (NavigatorSetBean)iterator.next();
            navigatorsetbean.addNavigator(viewtopicnavigator);
        }

    }

    private static final Logger _LOGGER;

    static 
    {
        _LOGGER = Logger.getLogger(oracle.help.web.navigator.DefaultNavigatorManager.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");
    }
}
