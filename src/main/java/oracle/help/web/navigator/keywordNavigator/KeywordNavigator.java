/*
 * Drives the keyword index navigator, paging through the keyword list in blocks and, for a chosen
 * keyword, through that keyword's topics. initNavigator must run first: it reads block sizes,
 * locale and resources, and creates the KeywordModel that addView and removeView then fill,
 * refreshing the shared entry count and names provider. Per request, updateState copies request
 * parameters into the navigator state, updateRequestState turns that state into a topicData map
 * and a page path, and displayNavigator forwards to that page. getCurrentStateAsString,
 * getPageDescription and generateLinkHelp read the same state to build a title, a description and
 * Next/Prev links.
 */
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

public class KeywordNavigator extends BaseOHWNavigator
{

    public KeywordNavigator()
    {
        _model = null;
        _resource = null;
        // Both block sizes default to 10 and may be changed by _setupParameters, with a minimum of
        // 2.
        _keywordsNavBarSize = 10;
        _topicsNavBarSize = 10;
        // _dataHolder holds data common to all requests: both block sizes, the keyword count and a
        // names provider over the whole index.
        _dataHolder = new HashMap();
        _defaultLabel = null;
        _locale = null;
    }

    public void updateRequestState(Map newState, Map params, Map currentState)
    {
        // The access type is expected to be "keywords" or "topics", which validateState ensures
        // after updateState; any other value leaves page null.
        Object accessType = currentState.get("accesstype");
        String page = null;
        boolean fallBack = false;
        HashMap topicData = new HashMap();
        if("topics".equals(accessType))
        {
            // The topic id comes from the request parameters, while the block position below comes
            // from the state.
            String topicIdValue = getParamValue(params, "topicid");
            List topics = null;
            int topicId = 0;
            try
            {
                // A missing topicid also lands in the catch, since Integer.parseInt(null) throws
                // NumberFormatException; topics then stays null and the request falls back to the
                // keyword page.
                topicId = Integer.parseInt(topicIdValue);
                topics = _model.getEntries(topicId);
            }
            catch(NumberFormatException e) { }
            if(topics == null)
            {
                fallBack = true;
            } else
            {
                String tpValue = (String)currentState.get("tpValue");
                int position = 0;
                try
                {
                    position = Integer.parseInt(tpValue);
                }
                catch(NumberFormatException e) { }
                // Negative positions count as 0, and the block start rounds down to a multiple of
                // the block size: with a block size of 10, tpValue "23" gives blockStart 20 and
                // tpFixedValue 21.
                int index = position >= 0 ? position : 0;
                int blockStart = index - index % _topicsNavBarSize;
                // A position past the keyword's last topic shows its first block.
                if(blockStart >= topics.size())
                    blockStart = 0;
                // The model takes the block of this keyword's topics that starts at blockStart.
                topicData.put("entries", _model.getIndexItems(blockStart, _topicsNavBarSize, topics));
                topicData.put("currentNodeTitle", _model.getNodeTitle(topicId));
                topicData.put("numEntries", new Integer(topics.size()));
                // One-based first item of the block.
                int firstItem = blockStart + 1;
                topicData.put("tpFixedValue", new Integer(firstItem));
                // Navigation bars and the topic names provider are needed only when the topics
                // span more than one block.
                if(topics.size() > _topicsNavBarSize)
                {
                    topicData.put("renderNavBars", Boolean.TRUE);
                    // A new NamesProvider is built per request over this keyword's topics; its
                    // short names still come from the shared cache.
                    topicData.put("topicNames", new NamesProvider(topics, _locale));
                } else
                {
                    topicData.put("renderNavBars", Boolean.FALSE);
                }
                page = "/navigator/index/topics.uix";
            }
        }
        // Also runs when a topics request fell back; the topics branch has then put nothing in
        // topicData, so only keyword values end up there.
        if("keywords".equals(accessType) || fallBack)
        {
            String kwValue = (String)currentState.get("kwValue");
            int position = 0;
            try
            {
                position = Integer.parseInt(kwValue);
            }
            catch(NumberFormatException e) { }
            int index = position >= 0 ? position : 0;
            // Same rounding as for topics: with a block size of 10, kwValue "1" gives blockStart 0
            // and kwFixedValue 1, and "15" gives blockStart 10 and kwFixedValue 11.
            int blockStart = index - index % _keywordsNavBarSize;
            topicData.put("entries", _model.getIndexItems(blockStart, _keywordsNavBarSize));
            topicData.put("renderNavBars", new Boolean(_model.getSize() > _keywordsNavBarSize));
            int firstItem = blockStart + 1;
            // Only the displayed first item is reset here when it passes the keyword count;
            // blockStart goes to the model as computed.
            if(firstItem > _model.getSize())
                firstItem = 1;
            topicData.put("kwFixedValue", new Integer(firstItem));
            page = "/navigator/index/keywords.uix";
        }
        // Both keys are written on every call; displayNavigator reads the page back from the
        // context's request map.
        newState.put("topicData", topicData);
        newState.put("page", page);
    }

    public void displayNavigator(OHWContext context, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        // Reads the page path chosen for this request, such as /navigator/index/keywords.uix, and
        // forwards to it through the UIX page dispatcher.
        String page = (String)context.getReq().get("page");
        UIXPageDispatcher.getInstance(context).forward(context, request, response, page);
    }

    public Map getData()
    {
        // Returns the live map shared by all requests, which addView and removeView change.
        return _dataHolder;
    }

    public Map getResource()
    {
        return _resource;
    }

    public void updateState(Map state, Map params, boolean isNavAction)
    {
        // Navigation actions only validate the stored state; other requests copy their parameters
        // over it.
        if(!isNavAction)
        {
            updateParameter(state, params, "accesstype");
            updateParameter(state, params, "keywordInput");
            updateParameter(state, params, "kwValue");
            updateParameter(state, params, "tpValue");
            updateParameter(state, params, "topicid");
            // Unlike the other keys, locale is removed when the request lacks it, so it never
            // carries over from an earlier request.
            String locale = getParamValue(params, "locale");
            if(locale != null)
                state.put("locale", locale);
            else
                state.remove("locale");
            // A non-empty value parameter, as carried by the Next/Prev links from
            // generateLinkHelp, sets the position of the mode named in this request's accesstype.
            String accessType = getParamValue(params, "accesstype");
            String value = getParamValue(params, "value");
            if(value != null && !"".equals(value))
                if("keywords".equals(accessType))
                    state.put("kwValue", value);
                else
                if("topics".equals(accessType))
                    state.put("tpValue", value);
            // A find action sets the keyword position to the model's closest match for the typed
            // text, overriding any value set above.
            if("find".equals(getParamValue(params, "action")))
            {
                String keywordInput = getParamValue(params, "keywordInput");
                state.put("kwValue", String.valueOf(_model.findClosestKeywordIndexItem(keywordInput)));
            }
        }
        // Runs on every call, navigation action or not.
        validateState(state);
    }

    public void validateState(Map state)
    {
        String accessType = (String)state.get("accesstype");
        // A missing or unknown access type is reset to keywords, so later steps see only the two
        // modes.
        if(!"keywords".equals(accessType) && !"topics".equals(accessType))
            state.put("accesstype", "keywords");
    }

    public Map getInitialState()
    {
        // The shared map is unmodifiable, so a caller must copy it before changing state; a put on
        // it throws UnsupportedOperationException.
        return _INITIAL_STATE;
    }

    public void initNavigator(PerLocaleConfiguration perLocaleConfiguration)
    {
        // Order matters: block sizes are read before they are stored in _dataHolder, and the
        // resource map is built before the label and separator are read from it and the model is
        // created.
        super.initNavigator(perLocaleConfiguration);
        _setupParameters(perLocaleConfiguration.getGlobalConfiguration().getParameters());
        _locale = perLocaleConfiguration.getLocale();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", _locale);
        _resource = new PrefixedResourceMap(bundle, "index");
        _dataHolder.put("keywordsBlockSize", new Integer(_keywordsNavBarSize));
        _dataHolder.put("topicsBlockSize", new Integer(_topicsNavBarSize));
        _defaultLabel = _resource.get("tag_label");
        String separator = _resource.get("word_seperator");
        // The model must exist before addView, which feeds each view into it.
        _model = new KeywordModel(_locale, separator);
    }

    /**
     * Calls super.addView first so the label can update, then refreshes the keyword count and
     * rebuilds the names provider over the whole index; initNavigator must have run, since _model
     * is null before that.
     */
    public synchronized void addView(View view)
    {
        super.addView(view);
        _model.addView(view);
        _dataHolder.remove("numEntries");
        _dataHolder.put("numEntries", new Integer(_model.getSize()));
        _dataHolder.put("namesInfo", new NamesProvider(_model.getIndexItems(), _locale));
    }

    /**
     * Mirrors addView: after the view's items leave the model, the count and names provider are
     * rebuilt.
     */
    public synchronized void removeView(View view)
    {
        super.removeView(view);
        _model.removeView(view);
        _dataHolder.remove("numEntries");
        _dataHolder.put("numEntries", new Integer(_model.getSize()));
        _dataHolder.put("namesInfo", new NamesProvider(_model.getIndexItems(), _locale));
    }

    public String getDefaultLabel()
    {
        return _defaultLabel;
    }

    /**
     * On the keyword page the title is the block's first and last keyword set into the page_title
     * pattern, or just the keyword when the block holds one; on the topics page the keyword's
     * title goes into topics_page_title. Returns null when there is no data or the page is
     * neither.
     */
    public String getCurrentStateAsString(Map currentState)
    {
        Map topicData = (Map)currentState.get("topicData");
        if(topicData == null)
            return null;
        List entries = (List)topicData.get("entries");
        if(entries == null || entries.isEmpty())
            return null;
        String page = (String)currentState.get("page");
        if("/navigator/index/keywords.uix".equals(page))
        {
            // Keyword-page entries are cast to KeywordIndexItem, matching what the keywords branch
            // of updateRequestState stores.
            KeywordIndexItem first = (KeywordIndexItem)entries.get(0);
            int size = entries.size();
            if(size > 1)
            {
                KeywordIndexItem last = (KeywordIndexItem)entries.get(size - 1);
                return FastMessageFormat.formatMessage((String)getResource().get("page_title"), new String[] {
                    first.getText(), last.getText()
                });
            } else
            {
                return first.getText();
            }
        }
        if("/navigator/index/topics.uix".equals(page))
            return FastMessageFormat.formatMessage((String)getResource().get("topics_page_title"), new String[] {
                (String)topicData.get("currentNodeTitle")
            });
        else
            return null;
    }

    /**
     * Joins the text of every entry in the current block, keyword or topic, with the word
     * separator and sets the result into the page_description pattern; entries A, B and C with
     * separator ", " give "A, B, C".
     */
    public String getPageDescription(Map currentState)
    {
        Map topicData = (Map)currentState.get("topicData");
        if(topicData == null)
            return null;
        List entries = (List)topicData.get("entries");
        if(entries == null || entries.isEmpty())
            return null;
        String separator = (String)getResource().get("word_seperator");
        StringBuffer text = new StringBuffer();
        // The flag puts a separator only between entries, never before the first.
        boolean first = true;
        for(Iterator iterator = entries.iterator(); iterator.hasNext();)
        {
            if(!first)
                text.append(separator);
            else
                first = false;
            text.append(((TopicBaseBean)iterator.next()).getText());
        }

        return FastMessageFormat.formatMessage((String)getResource().get("page_description"), new String[] {
            text.toString()
        });
    }

    /**
     * Builds Next and Prev links from the current state, with "value" set one block ahead or back.
     * The topics branch reads "numEntries" from the request's topic data; a topics request that
     * fell back to the keyword page has none, and gets the keyword links.
     */
    public List generateLinkHelp(OHWContext context)
    {
        Map state = context.getNav().getState();
        List links = new LinkedList();
        StringBuffer params = new StringBuffer();
        // The query string repeats each set state key, so the linked request restores the state
        // before its value parameter moves the position.
        _generateParameter(params, state, "tpValue");
        _generateParameter(params, state, "kwValue");
        _generateParameter(params, state, "accesstype");
        _generateParameter(params, state, "keywordInput");
        _generateParameter(params, state, "topicid");
        _generateParameter(params, state, "locale");
        int total = 0;
        int position = 0;
        int blockSize = 0;
        Map topicData = (Map)context.getReq().get("topicData");
        if(state.get("accesstype").equals("topics") && topicData.get("numEntries") != null)
        {
            blockSize = _topicsNavBarSize;
            total = ((Integer)topicData.get("numEntries")).intValue();
            String tpValue = (String)state.get("tpValue");
            if(tpValue != null)
            {
                try
                {
                    position = Integer.parseInt(tpValue);
                }
                catch(NumberFormatException e) { }
            }
        } else
        {
            total = _model.getSize();
            blockSize = _keywordsNavBarSize;
            String kwValue = (String)state.get("kwValue");
            if(kwValue != null)
            {
                try
                {
                    position = Integer.parseInt(kwValue);
                }
                catch(NumberFormatException e) { }
            }
        }
        // Next appears while the next block still starts inside the list: with block size 10 and
        // total 25, position 11 gives 20 < 25 and a link with value 21, while position 21 gives 30
        // and no link.
        if(position - 1 + blockSize < total)
            links.add(AccessibilityUtils.generateLinkHelpItemForNavigator(context, null, "Next", params.toString() + "&value=" + (position + blockSize)));
        // Prev appears only when the position exceeds one block: with block size 10, position 21
        // links to 11 and position 11 links to 1, while positions up to 10 get no link.
        if(position > blockSize)
            links.add(AccessibilityUtils.generateLinkHelpItemForNavigator(context, null, "Prev", params.toString() + "&value=" + (position - blockSize)));
        return links;
    }

    /**
     * A missing or non-numeric parameter keeps the current size, since Integer.parseInt(null) also
     * throws NumberFormatException; values below 2, zero and negatives included, are raised to 2,
     * which keeps the modulo in updateRequestState away from zero.
     */
    private void _setupParameters(Map parameters)
    {
        try
        {
            _keywordsNavBarSize = Integer.parseInt((String)parameters.get("keywordblocksize"));
        }
        catch(NumberFormatException e) { }
        try
        {
            _topicsNavBarSize = Integer.parseInt((String)parameters.get("keywordtopicsblocksize"));
        }
        catch(NumberFormatException e) { }
        if(_keywordsNavBarSize < 2)
            _keywordsNavBarSize = 2;
        if(_topicsNavBarSize < 2)
            _topicsNavBarSize = 2;
    }

    /**
     * Appends "key=value&" only for keys present in the map, the value URL-encoded.
     */
    private void _generateParameter(StringBuffer params, Map state, String name)
    {
        String value = (String)state.get(name);
        if(value != null)
        {
            try
            {
                value = EncoderUtils.encodeString(value, "UTF-8");
            }
            catch(UnsupportedEncodingException e)
            {
                // every JVM supports UTF-8
            }
            params.append(name);
            params.append("=");
            params.append(value);
            params.append("&");
        }
    }

    /**
     * These names match the string literals written out in the methods above; changing a value
     * here alone changes nothing in those methods.
     */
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
    /**
     * Created in initNavigator and filled by addView; null before initNavigator runs.
     */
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
        HashMap initialState = new HashMap();
        // The initial state starts in keyword mode at position 1 of both lists, with empty search
        // text and no topic id or locale.
        initialState.put("accesstype", "keywords");
        initialState.put("keywordInput", "");
        initialState.put("kwValue", "1");
        initialState.put("tpValue", "1");
        _INITIAL_STATE = Collections.unmodifiableMap(initialState);
    }
}
