/*
 * Builds navigator sets from help views. Each view's type string is mapped, through _navAliases or
 * as a class name, to a navigator class, and an instance is created and configured. The view is
 * then merged into an existing navigator of the same class and label, or the new instance joins
 * the set. After initialization, postInitHook appends one shared ViewTopicNavigator to every set,
 * which is why getViewTopicNavigatorIndex reports the last position. Views whose class cannot be
 * resolved or created are reported and skipped.
 */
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

public class DefaultNavigatorManager extends AbstractNavigatorManager
{

    public DefaultNavigatorManager()
    {
    }

    protected void addViewToNavigatorSet(NavigatorSetBean navSet, View view)
    {
        // A null class means the type was neither a built-in navigator nor a loadable OHWNavigator
        // class.
        Class navigatorClass = getNavigatorClass(view.getType());
        if(navigatorClass == null)
        {
            System.err.println("View of unrecognize type being ignored: " + view);
            return;
        }
        try
        {
            // A fresh instance is configured and given the view before the search, because its
            // label, which the match compares, may come from the view when uselabelinfo is set.
            OHWNavigator navigator = (OHWNavigator)navigatorClass.newInstance();
            navigator.initNavigator(getPerLocaleConfiguration());
            navigator.addView(view);
            Iterator iterator = navSet.getNavigators().iterator();
            // Merge the view into an existing navigator of the same class and label, if any
            do
            {
                if(!iterator.hasNext())
                    break;
                OHWNavigator existing = ((NavigatorBean)iterator.next()).getRealNavigator();
                // Matching on both class and label gives two views of one type but different
                // labels separate navigators; on a match the new instance is discarded.
                if(existing.getClass() == navigator.getClass() && existing.getLabel().equals(navigator.getLabel()))
                {
                    existing.addView(view);
                    return;
                }
            } while(true);
            // Reached only when no existing navigator matched.
            navSet.addNavigator(navigator);
        }
        catch(Exception e)
        {
            // Any exception while creating, configuring or merging the navigator is logged with
            // the navigator class, and the view is not added.
            _LOGGER.log(Level.SEVERE, e.getLocalizedMessage(), e);
            _LOGGER.log(Level.SEVERE, "HELP-30008", navigatorClass.toString());
        }
    }

    protected Class getNavigatorClass(String type)
    {
        // An entry in _navAliases replaces the type before the checks below; without one, the type
        // itself is treated as a class name.
        String className = (String)_navAliases.get(type);
        if(className != null)
            type = className;
        // The four built-in navigators are returned directly, without loading by reflection.
        if("oracle.help.web.navigator.tocNavigator.TOCNavigator".equals(type))
            return TOCNavigator.class;
        if("oracle.help.web.navigator.tocNavigator.TOCTreeNavigator".equals(type))
            return TOCTreeNavigator.class;
        if("oracle.help.web.navigator.keywordNavigator.KeywordNavigator".equals(type))
            return KeywordNavigator.class;
        if("oracle.help.web.navigator.searchNavigator.SearchNavigator".equals(type))
            return SearchNavigator.class;
        try
        {
            // Other names are loaded by reflection; a class that does not implement OHWNavigator
            // yields null without a log entry.
            Class navigatorClass = ClassLoaderUtils.loadClass(type);
            if(!OHWNavigator.class.isAssignableFrom(navigatorClass))
                return null;
            return navigatorClass;
        }
        catch(ClassNotFoundException e)
        {
            // A class that cannot be found is logged as a warning and null is returned.
            _LOGGER.log(Level.WARNING, e.getLocalizedMessage(), e);
            _LOGGER.log(Level.WARNING, "HELP-30009", type);
        }
        return null;
    }

    public int getViewTopicNavigatorIndex(NavigatorSetBean navSet)
    {
        // Relies on postInitHook having appended the view-topic navigator last; on an empty set
        // this gives -1.
        return navSet.getNavigators().size() - 1;
    }

    protected void postInitHook()
    {
        // One instance is created and shared by every set, not one per set.
        ViewTopicNavigator viewTopicNavigator = new ViewTopicNavigator();
        viewTopicNavigator.initNavigator(getPerLocaleConfiguration());
        for(Iterator iterator = getNavigatorSets().iterator(); iterator.hasNext();)
        {
            NavigatorSetBean navSet = (NavigatorSetBean)iterator.next();
            navSet.addNavigator(viewTopicNavigator);
        }

    }

    private static final Logger _LOGGER;

    static 
    {
        // The logger is bound to a resource bundle, so the message keys logged above are looked up
        // there.
        _LOGGER = Logger.getLogger(oracle.help.web.navigator.DefaultNavigatorManager.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");
    }
}
