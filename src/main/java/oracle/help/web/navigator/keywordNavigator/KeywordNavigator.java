package oracle.help.web.navigator.keywordNavigator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.help.common.View;
import oracle.help.common.navigator.keywordNavigator.KeywordIndexItem;
import oracle.help.common.navigator.keywordNavigator.KeywordModel;
import oracle.help.common.navigator.keywordNavigator.TopicBaseBean;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.PrefixedResourceMap;

/**
 * Keyword index navigator: pages through keywords, or through the topics of one keyword, in blocks
 * of a configured size.
 */
public class KeywordNavigator extends BaseOHWNavigator
{

    public KeywordNavigator()
    {
        _model = null;
        _resource = null;
        _keywordsNavBarSize = 10;
        _topicsNavBarSize = 10;
        _dataHolder = new HashMap();
        _defaultLabel = null;
        _locale = null;
    }

    public void updateRequestState(Map map, Map map1, Map map2)
    {
        // "accesstype" here is the value in session state, which validateState limits to
        // "keywords" or "topics".
        Object obj = map2.get("accesstype");
        String s = null;
        boolean flag = false;
        HashMap hashmap = new HashMap();
        if("topics".equals(obj))
        {
            String s1 = getParamValue(map1, "topicid");
            List list = null;
            int j = 0;
            try
            {
                j = Integer.parseInt(s1);
                list = _model.getEntries(j);
            }
            catch(NumberFormatException numberformatexception1) { }
            // An unparsable topic id or one with no entries falls back to the keyword page below.
            if(list == null)
            {
                flag = true;
            } else
            {
                String s3 = (String)map2.get("tpValue");
                int k = 0;
                try
                {
                    k = Integer.parseInt(s3);
                }
                catch(NumberFormatException numberformatexception2) { }
                int l = k >= 0 ? k : 0;
                // Rounds the position down to the start of its block; with block size 10, 23 gives
                // 20.
                int i1 = l - l % _topicsNavBarSize;
                // A position past the keyword's last topic shows its first block.
                if(i1 >= list.size())
                    i1 = 0;
                hashmap.put("entries", _model.getIndexItems(i1, _topicsNavBarSize, list));
                hashmap.put("currentNodeTitle", _model.getNodeTitle(j));
                hashmap.put("numEntries", new Integer(list.size()));
                // One-based first item of the block.
                int j1 = i1 + 1;
                hashmap.put("tpFixedValue", new Integer(j1));
                if(list.size() > _topicsNavBarSize)
                {
                    hashmap.put("renderNavBars", Boolean.TRUE);
                    hashmap.put("topicNames", new NamesProvider(list, _locale));
                } else
                {
                    hashmap.put("renderNavBars", Boolean.FALSE);
                }
                s = "/navigator/index/topics.uix";
            }
        }
        // Runs for the keyword mode and as a fallback from a failed topics request.
        if("keywords".equals(obj) || flag)
        {
            String s2 = (String)map2.get("kwValue");
            int i = 0;
            try
            {
                i = Integer.parseInt(s2);
            }
            catch(NumberFormatException numberformatexception) { }
            int k1 = i >= 0 ? i : 0;
            int l1 = k1 - k1 % _keywordsNavBarSize;
            hashmap.put("entries", _model.getIndexItems(l1, _keywordsNavBarSize));
            // Nav bars appear only when there are more keywords than fit in one block.
            hashmap.put("renderNavBars", new Boolean(_model.getSize() > _keywordsNavBarSize));
            int i2 = l1 + 1;
            if(i2 > _model.getSize())
                i2 = 1;
            hashmap.put("kwFixedValue", new Integer(i2));
            s = "/navigator/index/keywords.uix";
        }
        map.put("topicData", hashmap);
        map.put("page", s);
    }

    public void displayNavigator(OHWContext ohwcontext, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws IOException, ServletException
    {
        String s = (String)ohwcontext.getReq().get("page");
        UIXPageDispatcher.getInstance(ohwcontext).forward(ohwcontext, httpservletrequest, httpservletresponse, s);
    }

    public Map getData()
    {
        return _dataHolder;
    }

    public Map getResource()
    {
        return _resource;
    }

    public void updateState(Map map, Map map1, boolean flag)
    {
        if(!flag)
        {
            updateParameter(map, map1, "accesstype");
            updateParameter(map, map1, "keywordInput");
            updateParameter(map, map1, "kwValue");
            updateParameter(map, map1, "tpValue");
            updateParameter(map, map1, "topicid");
            // Unlike the other keys, locale is removed when the request lacks it, so it never
            // carries over between requests.
            String s = getParamValue(map1, "locale");
            if(s != null)
                map.put("locale", s);
            else
                map.remove("locale");
            String s1 = getParamValue(map1, "accesstype");
            String s2 = getParamValue(map1, "value");
            // A nonblank "value" sets the position for the current mode, overriding any kwValue or
            // tpValue copied above.
            if(s2 != null && !"".equals(s2))
                if("keywords".equals(s1))
                    map.put("kwValue", s2);
                else
                if("topics".equals(s1))
                    map.put("tpValue", s2);
            // A find action runs after the "value" step, so the search result wins for kwValue.
            if("find".equals(getParamValue(map1, "action")))
            {
                String s3 = getParamValue(map1, "keywordInput");
                map.put("kwValue", String.valueOf(_model.findClosestKeywordIndexItem(s3)));
            }
        }
        validateState(map);
    }

    /**
     * Any other or missing access type resets to keyword mode.
     */
    public void validateState(Map map)
    {
        String s = (String)map.get("accesstype");
        if(!"keywords".equals(s) && !"topics".equals(s))
            map.put("accesstype", "keywords");
    }

    public Map getInitialState()
    {
        return _INITIAL_STATE;
    }

    /**
     * Block sizes must be read before being stored in the data map, and the resource map is needed
     * for the label and separator used by the model.
     */
    public void initNavigator(PerLocaleConfiguration perlocaleconfiguration)
    {
        super.initNavigator(perlocaleconfiguration);
        _setupParameters(perlocaleconfiguration.getGlobalConfiguration().getParameters());
        _locale = perlocaleconfiguration.getLocale();
        ResourceBundle resourcebundle = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", _locale);
        _resource = new PrefixedResourceMap(resourcebundle, "index");
        _dataHolder.put("keywordsBlockSize", new Integer(_keywordsNavBarSize));
        _dataHolder.put("topicsBlockSize", new Integer(_topicsNavBarSize));
        _defaultLabel = _resource.get("tag_label");
        String s = _resource.get("word_seperator");
        _model = new KeywordModel(_locale, s);
    }

    /**
     * Synchronized because the model and data map are shared; "numEntries" and "namesInfo" are
     * rebuilt after each change.
     */
    public synchronized void addView(View view)
    {
        super.addView(view);
        _model.addView(view);
        _dataHolder.remove("numEntries");
        _dataHolder.put("numEntries", new Integer(_model.getSize()));
        NamesProvider namesprovider = new NamesProvider(_model.getIndexItems(), _locale);
        _dataHolder.put("namesInfo", namesprovider);
    }

    public synchronized void removeView(View view)
    {
        super.removeView(view);
        _model.removeView(view);
        _dataHolder.remove("numEntries");
        _dataHolder.put("numEntries", new Integer(_model.getSize()));
        NamesProvider namesprovider = new NamesProvider(_model.getIndexItems(), _locale);
        _dataHolder.put("namesInfo", namesprovider);
    }

    public String getDefaultLabel()
    {
        return _defaultLabel;
    }

    /**
     * Keyword pages are titled by their first and last keyword, or by the single keyword when the
     * block holds one. Returns null with no entries.
     */
    public String getCurrentStateAsString(Map map)
    {
        Map map1 = (Map)map.get("topicData");
        if(map1 == null)
            return null;
        List list = (List)map1.get("entries");
        if(list == null || list.isEmpty())
            return null;
        String s = (String)map.get("page");
        if("/navigator/index/keywords.uix".equals(s))
        {
            KeywordIndexItem keywordindexitem = (KeywordIndexItem)list.get(0);
            int i = list.size();
            if(i > 1)
            {
                KeywordIndexItem keywordindexitem1 = (KeywordIndexItem)list.get(i - 1);
                return FastMessageFormat.formatMessage((String)getResource().get("page_title"), new String[] {
                    keywordindexitem.getText(), keywordindexitem1.getText()
                });
            } else
            {
                return keywordindexitem.getText();
            }
        }
        if("/navigator/index/topics.uix".equals(s))
            return FastMessageFormat.formatMessage((String)getResource().get("topics_page_title"), new String[] {
                (String)map1.get("currentNodeTitle")
            });
        else
            return null;
    }

    /**
     * Joins the text of every entry on the page with the resource word separator.
     */
    public String getPageDescription(Map map)
    {
        Map map1 = (Map)map.get("topicData");
        if(map1 == null)
            return null;
        List list = (List)map1.get("entries");
        if(list == null || list.isEmpty())
            return null;
        String s = (String)getResource().get("word_seperator");
        String s1 = (String)map.get("page");
        StringBuffer stringbuffer = new StringBuffer();
        boolean flag = true;
        for(Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            if(!flag)
                stringbuffer.append(s);
            else
                flag = false;
            stringbuffer.append(((TopicBaseBean)iterator.next()).getText());
        }

        return FastMessageFormat.formatMessage((String)getResource().get("page_description"), new String[] {
            stringbuffer.toString()
        });
    }

    /**
     * Builds Next and Prev links from the current state, with "value" set one block ahead or back.
     * The topics branch reads "numEntries" from the request's topic data; a topics request that
     * fell back to the keyword page has none, and gets the keyword links.
     */
    public List generateLinkHelp(OHWContext ohwcontext)
    {
        Map map = ohwcontext.getNav().getState();
        List list = new LinkedList();
        StringBuffer stringbuffer = new StringBuffer();
        _generateParameter(stringbuffer, map, "tpValue");
        _generateParameter(stringbuffer, map, "kwValue");
        _generateParameter(stringbuffer, map, "accesstype");
        _generateParameter(stringbuffer, map, "keywordInput");
        _generateParameter(stringbuffer, map, "topicid");
        _generateParameter(stringbuffer, map, "locale");
        int i = 0;
        int j = 0;
        int k = 0;
        Map map1 = (Map)ohwcontext.getReq().get("topicData");
        if(map.get("accesstype").equals("topics") && map1.get("numEntries") != null)
        {
            k = _topicsNavBarSize;
            i = ((Integer)map1.get("numEntries")).intValue();
            String s = (String)map.get("tpValue");
            if(s != null)
            {
                try
                {
                    j = Integer.parseInt(s);
                }
                catch(NumberFormatException numberformatexception) { }
            }
        } else
        {
            i = _model.getSize();
            k = _keywordsNavBarSize;
            String s1 = (String)map.get("kwValue");
            if(s1 != null)
            {
                try
                {
                    j = Integer.parseInt(s1);
                }
                catch(NumberFormatException numberformatexception1) { }
            }
        }
        // With position 1, block 10 and 25 items, 10 < 25 gives Next with value 11; Prev needs a
        // position above one block.
        if(j - 1 + k < i)
            list.add(AccessibilityUtils.generateLinkHelpItemForNavigator(ohwcontext, null, "Next", stringbuffer.toString() + "&value=" + (j + k)));
        if(j > k)
            list.add(AccessibilityUtils.generateLinkHelpItemForNavigator(ohwcontext, null, "Prev", stringbuffer.toString() + "&value=" + (j - k)));
        return list;
    }

    /**
     * Missing or bad values keep the defaults of 10; anything below 2 is raised to 2.
     */
    private void _setupParameters(Map map)
    {
        try
        {
            _keywordsNavBarSize = Integer.parseInt((String)map.get("keywordblocksize"));
        }
        catch(NumberFormatException numberformatexception) { }
        try
        {
            _topicsNavBarSize = Integer.parseInt((String)map.get("keywordtopicsblocksize"));
        }
        catch(NumberFormatException numberformatexception1) { }
        if(_keywordsNavBarSize < 2)
            _keywordsNavBarSize = 2;
        if(_topicsNavBarSize < 2)
            _topicsNavBarSize = 2;
    }

    /**
     * Appends "key=value&" only for keys present in the map, the value URL-encoded.
     */
    private void _generateParameter(StringBuffer stringbuffer, Map map, String s)
    {
        String s1 = (String)map.get(s);
        if(s1 != null)
        {
            try
            {
                s1 = EncoderUtils.encodeString(s1, "UTF-8");
            }
            catch(UnsupportedEncodingException unsupportedencodingexception)
            {
                // every JVM supports UTF-8
            }
            stringbuffer.append(s);
            stringbuffer.append("=");
            stringbuffer.append(s1);
            stringbuffer.append("&");
        }
    }

    private static final String _VALUE = "value";
    private static final String _KEYWORDS_BLOCK_SIZE = "keywordsBlockSize";
    private static final String _TOPICS_BLOCK_SIZE = "topicsBlockSize";
    private static final String _NUM_ENTRIES = "numEntries";
    private static final String _NAMES_INFO = "namesInfo";
    private static final String _ACCESS_TYPE = "accesstype";
    private static final String _MODE_KEYWORDS = "keywords";
    private static final String _MODE_TOPICS = "topics";
    private static final String _SEARCH_KEYWORD = "keywordInput";
    private static final String _ACTION = "action";
    private static final String _SEARCH_EVENT = "find";
    private static final String _TOPIC_ID = "topicid";
    private static final String _ENTRIES = "entries";
    private static final String _RENDER_NAV_BARS = "renderNavBars";
    private static final String _CURRENT_TITLE = "currentNodeTitle";
    private static final String _TOPIC_DATA = "topicData";
    private static final String _PAGE = "page";
    private static final String _LOCALE = "locale";
    private static final String _KEYWORDS_BLOCK_SIZE_PAR = "keywordblocksize";
    private static final String _TOPICS_BLOCK_SIZE_PAR = "keywordtopicsblocksize";
    private static final String _VALUE_KEYWORD = "kwValue";
    private static final String _VALUE_TOPICS = "tpValue";
    private static final String _VALUE_KEYWORD_FIXED = "kwFixedValue";
    private static final String _VALUE_TOPICS_FIXED = "tpFixedValue";
    private static final String _TOPICS_NAME_PROVIDER = "topicNames";
    private static final String _DEFAULT_KEYWORDS_PAGE = "/navigator/index/keywords.uix";
    private static final String _DEFAULT_TOPICS_PAGE = "/navigator/index/topics.uix";
    private KeywordModel _model;
    private PrefixedResourceMap _resource;
    private int _keywordsNavBarSize;
    private int _topicsNavBarSize;
    private HashMap _dataHolder;
    private String _defaultLabel;
    private Locale _locale;
    private static final Map _INITIAL_STATE;

    static 
    {
        HashMap hashmap = new HashMap();
        hashmap.put("accesstype", "keywords");
        hashmap.put("keywordInput", "");
        hashmap.put("kwValue", "1");
        hashmap.put("tpValue", "1");
        _INITIAL_STATE = Collections.unmodifiableMap(hashmap);
    }
}
