/*
 * Implements the search navigator of a web help system. It turns request parameters into stored
 * search state, runs the search against the registered views, and builds the map the search page
 * is rendered from. initNavigator must run before addView or any request method, because it reads
 * block size and thread count from configuration and then builds the SearchDispatcher that every
 * search and every addView call go through. updateState copies and checks form values, ending in
 * validateState. updateRequestState reads the "in use" keys that updateState writes, runs a
 * simple, all/any or boolean search, and stores a paged results map under "search".
 * generateLinkHelp and getCurrentStateAsString read that results map back to build Next/Prev links
 * and a page title.
 */
package oracle.help.web.navigator.searchNavigator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.help.common.View;
import oracle.help.common.search.BooleanExpression;
import oracle.help.common.search.QueryStringBreaker;
import oracle.help.common.search.SearchException;
import oracle.help.common.search.SearchExpression;
import oracle.help.web.OHWContext;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.uix.UIXPageDispatcher;
import oracle.help.web.util.AccessibilityUtils;
import oracle.help.web.util.FastMessageFormat;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.PrefixedResourceMap;

public class SearchNavigator extends BaseOHWNavigator {
    /**
     * Created in initNavigator and null until then, so addView and updateRequestState rely on that
     * call having run first.
     */
    private SearchDispatcher _dispatch = null;
    /**
     * Holds strings from the OHW bundle under the "search" prefix, set in initNavigator;
     * updateState reads the status display texts and getCurrentStateAsString reads the title
     * pattern from it.
     */
    private PrefixedResourceMap _resource = null;
    private HashMap _dataHolder = new HashMap();
    private String _defaultLabel = null;
    private Locale _locale = null;
    /**
     * Number of hits per page, default 10, replaced by the "searchblocksize" config value when it
     * parses as an int; it sets both the page size of results and the step of the Next/Prev
     * positions.
     */
    private int _navBlockSize = 10;
    /**
     * Only read when the SearchDispatcher is constructed, so the value must be set by
     * _setupParameters before that constructor runs.
     */
    private int _maxThreads = 10;

    private static final String _SEARCH_STATUS_DISPLAY = "searchStatusDisplay";

    private static final String _SEARCH_BLOCK_SIZE = "searchblocksize";
    private static final String _MAX_SEARCH_THREADS = "maxsearchthreads";
	
    private static final String _ACTION = "action";
    private static final String _SEARCH_ACTION = "search";
    private static final String _SIMPLE_ACTION = "simple";
    private static final String _ADVANCED_ACTION = "advanced";
    private static final String _SEARCH_STRING = "phrase";
    /**
     * The "in use" keys hold the values of the last submitted search, kept apart from the form
     * fields, so changing the form does not change the searched phrase, options or source until a
     * search action arrives.
     */
    private static final String _IN_USE_SEARCH_STRING = "sPhrase";
    private static final String _SEARCH_SOURCE = "isource";
    private static final String _IN_USE_SEARCH_SOURCE = "sSource";

    /**
     * Here the form field key is "sOptions" and the in-use key is "options", the reverse of the
     * "s" prefix used by sPhrase and sSource.
     */
    private static final String _SEARCH_OPTIONS = "sOptions";
    private static final String _IN_USE_SEARCH_OPTIONS = "options";

    private static final String _SO_ALL = "all";
    private static final String _SO_ANY = "any";
    private static final String _SO_BOOLEAN = "boolean";
    private static final String _CASE_SENSITIVE = "case";
    private static final String _IN_USE_CASE_SENSITIVE = "cs";
    /**
     * Holds the paging position as a string; each new search resets it to "1", and it is parsed to
     * an int when results are paged and when links are built.
     */
    private static final String _LOCATION = "value";

    /**
     * The form case flag is stored as "on" or is absent; validateState removes any other value,
     * including "off".
     */
    private static final String _CASE_TRUE = "on";
    private static final String _CASE_FALSE = "off";

    private static final String _ENTRIES = "entries";
    private static final String _MAX_VALUE = "maxValue";
    private static final String _BLOCK_SIZE = "blockSize";
    private static final String _RENDER_NAV_BAR = "renderNavBar";
    /**
     * Chooses the child the page renders: nosearch when there is no in-use phrase, hasresults when
     * the dispatcher returned an iterator, noresults when it returned null or a boolean query
     * failed to parse.
     */
    private static final String _CHILD_TO_RENDER = "childToRender";
    private static final String _CHILD_NOSEARCH = "nosearch";
    private static final String _CHILD_HASRESULTS = "hasresults";
    private static final String _CHILD_NORESULTS = "noresults";
    private static final String _NAV_BAR_INITIAL_VALUE = "1";

    private static final String _LOCALE = "locale";

    private static final String _SEARCH = "search";
    private static final String _SEARCH_TYPE = "searchType";

    private static final String _SEARCH_SOURCE_ALL = "all";
    private static final String _SEARCH_SOURCES = "searchSources";

    private static final String _SUPPORTS_CS_SEARCHES = "supportsCaseSensitive";

    private static final String _SO_ANY_DISPLAY_KEY = "search_option_any_disp";
    private static final String _SO_ALL_DISPLAY_KEY = "search_option_all_disp";
    private static final String _SO_BOOL_DISPLAY_KEY = "search_option_bool_disp";

    private static final String _DEFAULT_UIX_FILE = "/navigator/search/search.uix";
	  
    private static final Map _INITIAL_STATE;
    static {
        // Starting state: simple search, the "all" option, case-insensitive, first position. It is
        // wrapped unmodifiable because the one static map is returned to every caller of
        // getInitialState.
        HashMap state = new HashMap();
		state.put(_SEARCH_TYPE, _SIMPLE_ACTION);
        state.put(_SEARCH_OPTIONS, _SO_ALL);
        state.put(_CASE_SENSITIVE, _CASE_FALSE);
        state.put(_LOCATION, _NAV_BAR_INITIAL_VALUE);
        _INITIAL_STATE = Collections.unmodifiableMap(state);
    }

    private static final Logger _LOGGER = 
        Logger.getLogger(SearchNavigator.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");

    public SearchNavigator() {}

    /**
     * Runs the search described by the in-use keys of currentState and writes the results map plus
     * dispatcher details into newState. parameters is only checked for the search action, which
     * decides whether the outcome is logged, so requests without it still rerun the in-use search
     * but are not logged.
     */
    public void updateRequestState(Map newState, Map parameters, Map currentState){
		HashMap results = new HashMap();
		boolean searchAction = _SEARCH_ACTION.equals(getParamValue(parameters, _ACTION));
        String searchPhrase = (String)currentState.get(_IN_USE_SEARCH_STRING);
        // A null or blank phrase never reaches the dispatcher.
        if((searchPhrase == null) || "".equals(searchPhrase.trim()))
            results.put(_CHILD_TO_RENDER, _CHILD_NOSEARCH);
        else {
            boolean isAdvanced = _ADVANCED_ACTION.equals((String)currentState.get(_SEARCH_TYPE));
            Iterator hits = null;
            // Simple searches always match all words, case-insensitively, across every source,
            // whatever advanced options are held in state.
            if(!isAdvanced) {
                String[] searchStrings = _breakWords(searchPhrase, false);
                hits = _dispatch.executeSearch(searchStrings, true, false, _SEARCH_SOURCE_ALL);
            }
            else{
                String searchOption = (String)currentState.get(_IN_USE_SEARCH_OPTIONS);
                String isCaseSensitive = (String)currentState.get(_IN_USE_CASE_SENSITIVE);
                String searchSource = (String)currentState.get(_IN_USE_SEARCH_SOURCE);
		
                boolean isSOAll = _SO_ALL.equals(searchOption);
                boolean isSOBoolean = _SO_BOOLEAN.equals(searchOption);
                // Only the exact value "on" makes the search case-sensitive; a missing or "off"
                // flag gives a case-insensitive search.
                boolean isCaseSensitiveSearch = _CASE_TRUE.equals(isCaseSensitive);

                String[] searchStrings = _breakWords(searchPhrase, isCaseSensitiveSearch);

                if (isSOBoolean){
                    try{
                        // Boolean mode parses the raw phrase into an expression tree instead of
                        // using the broken-up words.
                        SearchExpression tree = BooleanExpression.buildExpressionTree(searchPhrase, isCaseSensitiveSearch);
                        hits = _dispatch.executeSearch(tree, searchSource);
                    }
                    // this allows us to show the not-found badnews
                    catch(SearchException se){
                        // A parse failure is handled like a null result, so the page shows its
                        // noresults child.
                        hits = null;
                    }
                }
                else
                    hits = _dispatch.executeSearch(searchStrings, isSOAll, isCaseSensitiveSearch, searchSource);
            }

            // all we really do is log the phrase and the result if it's not null
            // if it is null, the search didn't work
            if (hits != null){
                int location = 0;

                try {
                    // Integer.parseInt throws NumberFormatException on null as well as on
                    // non-numeric text, so a missing or malformed position falls back to 0.
                    location = Integer.parseInt((String)currentState.get(_LOCATION));
                }catch (NumberFormatException nfe){
                }

                QueryResults qr = new QueryResults(hits, _navBlockSize, _dispatch.hasMultipleViews());
                Integer maxValue = qr.getNumResults();
                // A position past the hit count, e.g. 40 with 25 hits, is reset to 0 instead of
                // asking for a page beyond the results.
                if (location > maxValue.intValue())
                    location = 0;

                results.put(_IN_USE_SEARCH_STRING, searchPhrase);
                results.put(_ENTRIES, qr.getResults(location));
                results.put(_LOCATION, new Integer(location));
                results.put(_MAX_VALUE, maxValue);
                results.put(_BLOCK_SIZE, new Integer(_navBlockSize));
                // The nav bar appears only when hits exceed one page: 25 hits with a block size of
                // 10 gives true, exactly 10 hits gives false.
                results.put(_RENDER_NAV_BAR, new Boolean(maxValue.intValue() > _navBlockSize));
                results.put(_CHILD_TO_RENDER, _CHILD_HASRESULTS);
				
                if(searchAction)
                    OHWLoggerUtils.reportSearchResult(searchPhrase, maxValue);
            }
            else{
                results.put(_CHILD_TO_RENDER, _CHILD_NORESULTS);
				
                if(searchAction)
                    OHWLoggerUtils.reportFailedSearchResult(searchPhrase);
            }				
        }
        
        // Writes the form case flag back as "on" or "off"; any non-null stored value counts as on.
        String caseSensitive = (String)currentState.get(_CASE_SENSITIVE);
        if(caseSensitive == null)
            caseSensitive = _CASE_FALSE;
        else
            caseSensitive = _CASE_TRUE;

        newState.put(_CASE_SENSITIVE, caseSensitive);
        // Source list and case-sensitive support are set on every call, whether or not a search
        // ran.
        newState.put(_SEARCH_SOURCES, _dispatch.getSources());
        newState.put(_SUPPORTS_CS_SEARCHES, new Boolean(_dispatch.supportsCaseSensitiveSearches()));
        newState.put(_SEARCH, results);
    }

    /**
     * QueryStringBreaker fills the list using the navigator's locale and the case flag; the list
     * is then copied to an array, which is empty if nothing was added.
     */
    private String[] _breakWords(String searchPhrase, boolean isCaseSensitiveSearch){
        ArrayList al = new ArrayList();
        QueryStringBreaker.breakQueryString(searchPhrase, _locale, al, isCaseSensitiveSearch);
        return (String[])al.toArray(new String[0]);
    }

    // start method overrides

    public void displayNavigator(OHWContext ctx, HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        // Forwards to the fixed search page through the UIX page dispatcher for this context.
        UIXPageDispatcher.getInstance(ctx).forward(ctx, req, res, _DEFAULT_UIX_FILE);

    }

    public Map getData(){
        return _dataHolder;
    }    
	
    public Map getResource(){
        return _resource;
    }

    /**
     * Navigation actions leave the stored values untouched, but validateState still runs on every
     * call.
     */
    public void updateState(Map currentData, Map parameters, boolean isNavAction){
        if(!isNavAction){
		
			updateParameter(currentData, parameters, _SEARCH_STRING);
			updateParameter(currentData, parameters, _IN_USE_SEARCH_STRING);
			updateParameter(currentData, parameters, _SEARCH_SOURCE);
			updateParameter(currentData, parameters, _IN_USE_SEARCH_SOURCE);
			updateParameter(currentData, parameters, _LOCATION);
			updateParameter(currentData, parameters, _SEARCH_OPTIONS);

			// A missing parameter clears the form case flag; any value at all is stored as "on".
			String caseSensitive = getParamValue(parameters, _CASE_SENSITIVE);
			if( caseSensitive == null)
				currentData.remove(_CASE_SENSITIVE);
			else
			{
				currentData.put(_CASE_SENSITIVE, _CASE_TRUE);
			}

			String localeString = getParamValue(parameters, _LOCALE);
			if (localeString != null)
				currentData.put(_LOCALE, localeString);
			else
				currentData.remove(_LOCALE);

			String action = getParamValue(parameters, _ACTION);
			// Only a search action with a non-empty phrase moves the form values into the in-use
			// keys and returns to position "1"; the source is read from currentData, which already
			// holds the value just copied from the request.
			if (_SEARCH_ACTION.equals(action)){
				String searchPhrase = getParamValue(parameters, _SEARCH_STRING);
				// an empty phrase leaves the in-use search untouched
				if (searchPhrase == null || "".equals(searchPhrase))
				{
				}
				else
				{
					String searchOption = getParamValue(parameters, _SEARCH_OPTIONS);
					caseSensitive = getParamValue(parameters, _CASE_SENSITIVE);
					String searchSource = (String)currentData.get(_SEARCH_SOURCE);

					currentData.put(_IN_USE_SEARCH_OPTIONS, searchOption);

					if(caseSensitive == null)
						currentData.put(_IN_USE_CASE_SENSITIVE, _CASE_FALSE);
					else
						currentData.put(_IN_USE_CASE_SENSITIVE, _CASE_TRUE);

					currentData.put(_IN_USE_SEARCH_STRING, searchPhrase);
					currentData.put(_IN_USE_SEARCH_SOURCE, searchSource);
					currentData.put(_LOCATION, _NAV_BAR_INITIAL_VALUE);
				}
			}
			else if(_ADVANCED_ACTION.equals(action))
				currentData.put(_SEARCH_TYPE, _ADVANCED_ACTION);
			else if(_SIMPLE_ACTION.equals(action))
				currentData.put(_SEARCH_TYPE, _SIMPLE_ACTION);

			// The status text follows the in-use option: in advanced mode "any" and "boolean" get
			// their own text, and every other case, including every simple search, falls back to
			// the "all" text.
			boolean searchStatusDisplayDone = false;
			if(_ADVANCED_ACTION.equals(currentData.get(_SEARCH_TYPE))){
				if(_SO_ANY.equals(currentData.get(_IN_USE_SEARCH_OPTIONS))){
					currentData.put(_SEARCH_STATUS_DISPLAY, getResource().get(_SO_ANY_DISPLAY_KEY));
					searchStatusDisplayDone = true;
				}
				else if(_SO_BOOLEAN.equals(currentData.get(_IN_USE_SEARCH_OPTIONS))){
					currentData.put(_SEARCH_STATUS_DISPLAY, getResource().get(_SO_BOOL_DISPLAY_KEY));
					searchStatusDisplayDone = true;
				}
			}

			if(!searchStatusDisplayDone)
				currentData.put(_SEARCH_STATUS_DISPLAY, getResource().get(_SO_ALL_DISPLAY_KEY));
		}
		//also validate state from HTML changes here - if any
		validateState(currentData);
    }//end update state

	/**
	 * Forces each stored value into its allowed set, so code reading the state afterwards can rely
	 * on known options, case flags, sources and search type.
	 */
	public void validateState(Map currentData){
		String searchOption = (String)currentData.get(_SEARCH_OPTIONS);
		if(searchOption == null || (!(searchOption.equals(_SO_ALL) || 
									  searchOption.equals(_SO_ANY) || 
									  searchOption.equals(_SO_BOOLEAN)))){
		    currentData.put(_SEARCH_OPTIONS, _SO_ALL);
		    searchOption = _SO_ALL; //for the below check
		}
		
		// A missing or unknown in-use option takes the already corrected form option, so both end
		// up as all, any or boolean.
		String inUseSearchOption = (String)currentData.get(_IN_USE_SEARCH_OPTIONS);
		if(inUseSearchOption == null || (inUseSearchOption != null && 
										 !(inUseSearchOption.equals(_SO_ALL) || 
										   inUseSearchOption.equals(_SO_ANY) || 
										   inUseSearchOption.equals(_SO_BOOLEAN)))){
		    currentData.put(_IN_USE_SEARCH_OPTIONS, searchOption);
		}
		
		// Any case flag other than "on" is removed, which includes the "off" that updateState
		// writes for the in-use flag; updateRequestState treats absence as case-insensitive.
		String caseSensitive = (String)currentData.get(_CASE_SENSITIVE);
		if(caseSensitive != null && (!_CASE_TRUE.equals(caseSensitive))){
		    currentData.remove(_CASE_SENSITIVE);
		}
		
		String inUseCaseSensitive = (String)currentData.get(_IN_USE_CASE_SENSITIVE);
		if(inUseCaseSensitive != null && (!_CASE_TRUE.equals(inUseCaseSensitive))){
		    currentData.remove(_IN_USE_CASE_SENSITIVE);
		}
		
		// Missing form and in-use sources both default to searching all sources.
		if((String)currentData.get(_SEARCH_SOURCE) == null)
		    currentData.put(_SEARCH_SOURCE, _SEARCH_SOURCE_ALL);
		if((String)currentData.get(_IN_USE_SEARCH_SOURCE) == null)
		    currentData.put(_IN_USE_SEARCH_SOURCE, _SEARCH_SOURCE_ALL);
		
		String searchType = (String)currentData.get(_SEARCH_TYPE);
		// Any search type other than exactly advanced or simple becomes simple.
		if(!(_ADVANCED_ACTION.equals(searchType) ||
		   _SIMPLE_ACTION.equals(searchType)))
		    currentData.put(_SEARCH_TYPE, _SIMPLE_ACTION);
	}//end validate state

    public Map getInitialState(){
        return _INITIAL_STATE;
    }

    /**
     * Order matters: the base class is set up first, config parameters are read before the
     * dispatcher is built so _maxThreads takes effect, and the locale is stored before the bundle
     * and the dispatcher use it.
     */
    public void initNavigator(PerLocaleConfiguration config){

        super.initNavigator(config);
		
        Map configParams = config.getGlobalConfiguration().getParameters();
        _setupParameters(configParams);

        _locale = config.getLocale();
        ResourceBundle bundle = ResourceBundle.getBundle("oracle.help.web.resource.OHWBundle", _locale);
        _resource = new PrefixedResourceMap(bundle, "search");
        _defaultLabel = _resource.get("tag_label");
        String displayName = _resource.get("search_source_all");
        // The dispatcher gets the localized display name for the all-sources entry.
        _dispatch = new SearchDispatcher(_maxThreads, displayName, _locale);
    }

    /**
     * Registers the view with both the base class and the dispatcher; called before initNavigator
     * it fails with a NullPointerException because _dispatch is still null.
     */
    public void addView(View newView){
        super.addView(newView);
        _dispatch.addView(newView);
    }

    public String getDefaultLabel(){
        return _defaultLabel;
    }
	
    /**
     * Fills the page_title pattern with the in-use phrase of the last results map; returns null
     * when there is no results map or its phrase is null or empty, as with nosearch results, which
     * store no phrase.
     */
    public String getCurrentStateAsString(Map currentState){
        String returnValue = null;

        Map searchState = (Map)currentState.get(_SEARCH);
        if (searchState == null)
            returnValue = null;
        else{
            String search = (String)searchState.get(_IN_USE_SEARCH_STRING);

            if((search == null) || (("").equals(search)))
                returnValue = null;
            else
                returnValue = FastMessageFormat.formatMessage((String)getResource().get("page_title"), new String[] {search});
        }
        return returnValue;
    }

    /**
     * Returns Next and Prev accessibility links only when the last results map says hasresults,
     * otherwise null; each link carries the current navigator state as a query string plus a new
     * position.
     */
    public List generateLinkHelp(OHWContext context)
    {
        Map reqData = context.getReq();
        Map searchState = (Map)reqData.get(_SEARCH);
        if (searchState == null)
        {
            return null;
        }

        String renderWhat = (String)searchState.get(_CHILD_TO_RENDER);
        if (renderWhat != null && _CHILD_HASRESULTS.equals(renderWhat))
        {
            Map data = context.getNav().getState();
            List items = new LinkedList();
            //prev & next
            StringBuffer parameters = new StringBuffer();
            // Only keys present in the navigator state are added, in this fixed order, each
            // URL-encoded.
            _generateParameter(parameters, data, _IN_USE_SEARCH_STRING);
            _generateParameter(parameters, data, _LOCALE);
            _generateParameter(parameters, data, _SEARCH_TYPE);
            _generateParameter(parameters, data, _SEARCH_STRING);
            _generateParameter(parameters, data, _SEARCH_OPTIONS);
            _generateParameter(parameters, data, _CASE_SENSITIVE);
            _generateParameter(parameters, data, _SEARCH_SOURCE);
            String valStr = null;
            int val = 0;
            int loc = 0;
            valStr = (String)data.get(_LOCATION);
            if (valStr != null)
            {
                try
                {
                    // A malformed position leaves val at 0, as does a missing one.
                    val = Integer.parseInt(valStr);
                }catch (NumberFormatException nfe){}
            }
            //next link
            Integer maxValue = (Integer)searchState.get(_MAX_VALUE);
            // Next exists while the last item of the current page is below the hit count: val 1,
            // block 10, 25 hits gives 10 < 25, so the link points to 11; at val 21 it gives 30 <
            // 25, false, so no Next.
            if((val - 1+_navBlockSize) < maxValue.intValue())
            {
                loc = val + _navBlockSize;
                items.add(AccessibilityUtils.generateLinkHelpItemForNavigator( context,
                    null,/* keyAccess key*/
                    "Next",
                    parameters.toString() + "&"+_LOCATION+"="+loc));
            }
            //prev link
            if (val > _navBlockSize)
            {
                // Prev steps back one block and exists only past the first page: val 11 links to
                // 1, while val 1 gives no Prev.
                loc = val - _navBlockSize;

                items.add(AccessibilityUtils.generateLinkHelpItemForNavigator( context,
                    null,/* keyAccess key*/
                    "Prev",
                    parameters.toString() + "&"+_LOCATION+"="+loc));
            }
            return items;
        }
        return null;
    }
    
    /**
     * A missing or non-integer value makes parseInt throw NumberFormatException, which is caught
     * so the default of 10 stays.
     */
    private void _setupParameters(Map configParams){
        try {
            _navBlockSize = Integer.parseInt((String)configParams.get(_SEARCH_BLOCK_SIZE));
        }catch (NumberFormatException nfe){
        }
        try {
            _maxThreads = Integer.parseInt((String)configParams.get(_MAX_SEARCH_THREADS));
        }catch (NumberFormatException nfe){
        }
    }
    
     /**
      * A key that is absent is omitted from the query string. Each present key is followed by "&",
      * and its value is URL-encoded.
      */
     private void _generateParameter(StringBuffer parameters, Map data, String key)
     {
          String str = (String)data.get(key);
         if (str != null)
         {
             try {
                 // If the encoding were rejected, the value would be appended unencoded.
                 str = EncoderUtils.encodeString(str, "UTF-8");
             }catch (UnsupportedEncodingException uee){
                 // every JVM supports UTF-8
             }
             parameters.append(key+"="+str+"&");
         }
    }
}
