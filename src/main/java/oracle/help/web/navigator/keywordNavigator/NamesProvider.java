/*
 * Supplies short display names for entries of an index list as a UIX data object. A key given as a
 * Number counting from 1 picks an entry, and its sorting text is cut at locale word boundaries
 * once the name reaches at least 15 characters, or kept whole when shorter. A computed name is
 * cached per entry, so later instances reuse it whatever locale they carry.
 */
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

public class NamesProvider
    implements DataObject
{

    protected NamesProvider(List topics, Locale locale)
    {
        _topics = topics;
        _locale = locale;
    }

    public Object selectValue(RenderingContext context, Object key)
    {
        // The key must be a Number counting from 1: position 1 reads list index 0, and a position
        // outside the list makes the list throw IndexOutOfBoundsException.
        return _getShortName(((Number)key).intValue());
    }

    private String _getShortName(int position)
    {
        TopicBaseBean topic = (TopicBaseBean)_topics.get(position - 1);
        // A null slot in the list yields the literal ERROR instead of a name.
        if(topic == null)
            return "ERROR";
        // The cache is static, shared by all instances, locales and request threads, and never
        // emptied.
        String shortName = (String)_nodeCache.get(topic);
        if(shortName == null)
        {
            String text = topic.getSortingText();
            BreakIterator wordIterator = BreakIterator.getWordInstance(_locale);
            wordIterator.setText(text);
            StringBuffer shortText = new StringBuffer();
            int start = 0;
            // Take whole words until the short name reaches the minimum length
            for(int end = 0; shortText.length() < _MIN_SHORTWORD_LENGTH && (end = wordIterator.next()) != -1;)
            {
                // Example: for the sorting text "configuring the server" the loop appends
                // "configuring" (length 11), " " (12) and "the" (15), then stops, giving
                // "configuring the".
                shortText.append(text.substring(start, end));
                start = end;
            }

            shortName = shortText.toString();
            _nodeCache.put(topic, shortName);
            return shortName;
        } else
        {
            return shortName;
        }
    }

    private final List _topics;
    private final Locale _locale;
    private static final Map _nodeCache = Collections.synchronizedMap(new HashMap());
    private static final String _ERROR_NAME = "ERROR";
    private static final int _MIN_SHORTWORD_LENGTH = 15;

}
