package oracle.help.web.navigator.keywordNavigator;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.help.common.navigator.keywordNavigator.TopicBaseBean;

/**
 * Gives short names of index items to UIX renderers, looked up by one-based position.
 */
public class NamesProvider
    implements DataObject
{

    protected NamesProvider(List list, Locale locale)
    {
        _topics = list;
        _locale = locale;
    }

    /**
     * The key must be a Number holding a one-based position.
     */
    public Object selectValue(RenderingContext renderingcontext, Object obj)
    {
        return _getShortName(((Number)obj).intValue());
    }

    private String _getShortName(int i)
    {
        TopicBaseBean topicbasebean = (TopicBaseBean)_topics.get(i - 1);
        if(topicbasebean == null)
            return "ERROR";
        // The cache is static, shared by all instances, locales and request threads, and never
        // emptied.
        String s = (String)_nodeCache.get(topicbasebean);
        if(s == null)
        {
            String s1 = topicbasebean.getSortingText();
            BreakIterator breakiterator = BreakIterator.getWordInstance(_locale);
            breakiterator.setText(s1);
            StringBuffer stringbuffer = new StringBuffer();
            int j = 0;
            // Take whole words until the short name reaches the minimum length
            for(int k = 0; stringbuffer.length() < 15 && (k = breakiterator.next()) != -1;)
            {
                stringbuffer.append(s1.substring(j, k));
                j = k;
            }

            s = stringbuffer.toString();
            _nodeCache.put(topicbasebean, s);
            return s;
        } else
        {
            return s;
        }
    }

    private final List _topics;
    private final Locale _locale;
    private static final Map _nodeCache = Collections.synchronizedMap(new HashMap());
    private static final String _ERROR_NAME = "ERROR";
    private static final int _MIN_SHORTWORD_LENGTH = 15;

}
