/*
 * Carries a UserState between requests by flattening it into one cookie value and parsing it back.
 * saveState uses _marshalParameters to build a '|'-separated string of version, locale, group,
 * selected navset id, navigator states, selected navigators and global state. loadState finds the
 * cookie by name and hands its value to _unmarshallParameters, which reads the sections back in
 * that order. The max age comes from setExpiration, which must be called before saveState.
 * expirationChecked reports whether that has happened. A version mismatch or a value that runs out
 * of characters yields null state.
 */
package oracle.help.web.state;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.help.web.OHWController;

/**
 * StateManager implementation that uses Cookies to store state
 */
public class CookieBasedStateManager implements StateManager
  {
    /**
     * Get the singleton instance of the CookieBasedStateManager
     * @return the singleton instance.
     */
    public static CookieBasedStateManager sharedInstance()
    {
      // The instance is created on the first call, and later calls return that same object.
      if (INSTANCE == null)
        INSTANCE = new CookieBasedStateManager();
  
      return INSTANCE;
    }
    
    public void saveState(UserState state, HttpServletRequest req, HttpServletResponse res)
    {
      // A null state writes no cookie, so whatever cookie the browser already holds stays
      // unchanged.
      if (state!= null)
      {
        // save state in cookie only when there is state
        String stateString = _marshalParameters(state);

        Cookie stateCookie = new Cookie(_OHW_COOKIE_KEY, stateString);
        // _expire must be non-null here, so setExpiration has to run first; the servlet API reads
        // this value as seconds.
        stateCookie.setMaxAge(_expire.intValue());
        String fullPath = CaboHttpUtils.getFullServletPath(req);
        // Scopes the cookie below the full servlet path; for example, a path of "/help/ohw" gives
        // a cookie path of "/help/ohw/state".
        stateCookie.setPath(fullPath + "/state");
        res.addCookie(stateCookie); 
       }
    } 

    public UserState loadState(HttpServletRequest req)
    {
      // retrieve state cookie
      Cookie[] cookies = req.getCookies();

      // A request without any cookies has no saved state.
      if (cookies == null) return null;

      for( int i=0; i<cookies.length;i++)
      {
        Cookie c = cookies[i];
        // Only the first cookie with the state name is parsed, and any later one with that name is
        // ignored.
        if (_OHW_COOKIE_KEY.equals(c.getName()))
        {
          // The parser returns null when the version differs or the value cannot be parsed.
          return _unmarshallParameters(c.getValue());
        }
      }
      return null;        
    }
    
    public void setExpiration(Integer expire) 
    {
        // The value is held in a static field, so it is shared by every instance and applies to
        // each later saveState.
        _expire = expire;
    }
    
    public boolean expirationChecked()    
    {
        // Returns true once setExpiration has been given a non-null value.
        return (_expire != null);
    }
    
    /**
     * Marshall users state parameters into a single string
     */
    private String _marshalParameters(UserState state)
    {
      // Worked example: version V, locale en_US, group "g1", selected navset "a", nav states
      // {a=[{k=v}]}, selected navigators {a=1} and global {g=x} produce
      // "V|en*US|g1|a|a?k*v|a*1|g*x|".
      StringBuffer cookie = new StringBuffer();

      // version
      cookie.append(_OHW_COOKIE_VERSION);
      cookie.append("|");

      // locale
      Locale stateLocale = state.getStateLocale();
      cookie.append (stateLocale.getLanguage());
      // Country and variant are each appended after a '*' only when non-empty, and the parser
      // fills language, country and variant by position.
      if (!"".equals(stateLocale.getCountry()))
      {
        cookie.append("*");
        cookie.append(stateLocale.getCountry());
      }
      if (!"".equals(stateLocale.getVariant()))
      {
        cookie.append("*");
        cookie.append(stateLocale.getVariant());
      }
      cookie.append("|"); 
    
            
      // group
      String stateGroup = state.getStateGroup();
      // getStateGroup returns GROUP_NONE rather than null, so a state without a group writes that
      // marker here.
      if ((stateGroup != null) && !"".equals(stateGroup))
      {
        cookie.append(stateGroup);
      }
      cookie.append("|");

      // selected nav set id
      cookie.append(state.getSelectedNavSetId());
      cookie.append("|");

      // nav states
      Map navStateMap = state.getNavigatorStatesMap();
      // Each navset is written as its id, then '?', then its navigator maps separated by '?'. Each
      // map is written as key*value pairs joined by '*', and navsets are separated by '#'.
      Iterator navStateEntries = navStateMap.entrySet().iterator();
      while (navStateEntries.hasNext())
      {
        Map.Entry navStateEntry = (Map.Entry) navStateEntries.next();
        if (navStateEntry.getValue() != null) 
          {
            // add the navsetid
            cookie.append (navStateEntry.getKey());
            cookie.append("?");
            Iterator listIter = ((List)navStateEntry.getValue()).iterator();
            while (listIter.hasNext())
            { 
                // loop through list - and then all items
                // within a map
                Map subStateMap = (Map) listIter.next();
                    
                Iterator subStateIter = subStateMap.entrySet().iterator();
                while (subStateIter.hasNext())
                {
                    Map.Entry subStateEntry = (Map.Entry) subStateIter.next();
                        
                    cookie.append(subStateEntry.getKey());
                    cookie.append("*");

                    String param = (String)subStateEntry.getValue();
                    try
                    {
                        // Sub-state values are encoded as UTF-8 by EncoderUtils and decoded the
                        // same way when parsed; keys are written unencoded.
                        param = EncoderUtils.encodeString(param, "UTF-8");
                    }
                    catch (UnsupportedEncodingException e)
                    {
                      // cookic character set
                    }
                    cookie.append(param);

                    // The '*' goes only between pairs, so the last value is followed directly by
                    // '?', '#' or '|'.
                    if (subStateIter.hasNext())
                        cookie.append("*");
                }
                    
                if (listIter.hasNext())
                    cookie.append("?");
            }        
          }
        if (navStateEntries.hasNext())
            cookie.append("#");                    
      }
      cookie.append("|");
        
      // selected navigators
      Map selectedNavMap = state.getNavigatorForNavSetMap();
      Iterator selectedNavIter = selectedNavMap.entrySet().iterator();

      while (selectedNavIter.hasNext())
      {
        Map.Entry selectedNavEntry = (Map.Entry) selectedNavIter.next();
        cookie.append(selectedNavEntry.getKey());
        cookie.append("*");
        // The Integer navigator index is written as decimal digits and read back with new Integer.
        cookie.append(((Integer)selectedNavEntry.getValue()).intValue());
        if (selectedNavIter.hasNext())
            cookie.append("*");
      }
      cookie.append("|");
        
      // global state
      Map globalStateMap = state.getGlobalState();
      Iterator globalStateIter = globalStateMap.entrySet().iterator();
      while (globalStateIter.hasNext())
      {
        Map.Entry globalState = (Map.Entry) globalStateIter.next();
        cookie.append(globalState.getKey());
        cookie.append("*");
        // Global values are written in their string form without encoding, and they are read back
        // as Strings.
        cookie.append(globalState.getValue());
        if (globalStateIter.hasNext())
            cookie.append("*");
      }
      cookie.append("|");
      return cookie.toString();        
    }
  
    /**
     * Parse marshalled version of users state back into state object
     * Tricky; the marshalled string is coded to be as succinct as possible, so
     * deciphering it relies on seperators in fixed locations.
     * @return UserState read from cookie or null if cookie is of wrong version
     * or cannot be parsed
     */
    private UserState _unmarshallParameters(String cookie)
    {
      // null indicates no state
      if ((null == cookie) || ("".equals(cookie))) return null;
      
      // Two indices drive the parse: i marks where the current token starts and bufLen scans ahead
      // to its separator. Scanning past the end throws ArrayIndexOutOfBoundsException, which the
      // catch turns into null.
      char[] chars = cookie.toCharArray();
      int i = 0; int bufLen = 0;
      UserState result = new UserState();
     
      try
      {
        // cookie version
        i = 0;
        while (chars[bufLen++] != '|');
        // bufLen has already moved past the '|', hence the -1 in the length.
        String version = new String(chars, i, bufLen-i-1);
      
        // if version doesnt match, dont bother with state
        if (!_OHW_COOKIE_VERSION.equals(version)) return null;

        // decode stateLocale
        i = bufLen;

        String language = "";
        String country = "";
        String variant = "";
        int iTriplet = 0;

        // Reads up to three '*'-separated chunks ending at '|'; for example, "en*US|" gives
        // language "en", country "US" and variant "".
        boolean bMore = true;
        while (bMore)
        {
          while ((chars[bufLen] != '*') && (chars[bufLen] != '|'))
            bufLen++;
          String chunk = new String(chars, i, bufLen-i);
          if (iTriplet == 0)
            language = chunk;
          else if (iTriplet == 1)
            country = chunk;
          else if (iTriplet == 2)
            variant = chunk;

          iTriplet++;
            
          bMore = (chars[bufLen] == '*');
          bufLen++; // skip *  or |
          i = bufLen;
        }

        // An empty language leaves the locale unset on the result.
        if (!"".equals(language))
          result.setStateLocale(new Locale(language,country,variant));
       
        while (chars[bufLen++] != '|');
        // On entry i already points just past the locale's '|', because the locale loop sets it.
        String stateGroup = new String(chars, i, bufLen-i-1);
        result.setStateGroup(stateGroup);

        i = bufLen;                
        while (chars[bufLen++] != '|');
        String selectedNavSetId = new String(chars, i, bufLen-i-1);
        result.setSelectedNavSetId(selectedNavSetId);
     
        // nav states
        i = bufLen;
 
        String navsetid = "";
        String key;
        String value;
        List listNavState;
        Map subStateMap;
          
        Map navStateMap = new HashMap();
        boolean bNavMore = true;
        // Each navset is an id up to '?', followed by navigator maps. A '?' starts another map in
        // the same list, '#' starts another navset and '|' ends the section. For example,
        // "a?k*v?x*y#b?|" gives a=[{k=v},{x=y}] and b=[{}].
        while (bNavMore)
        {              
          // get navsetid
          while (chars[bufLen] != '?')
            bufLen++;
          navsetid = new String(chars, i, bufLen-i);
  
          bufLen++; // skip ?
          i = bufLen;
            
          // keys in this sub map
          listNavState   = new ArrayList(); 
          boolean bListMore = true;
            
          while (bListMore)
          {
            subStateMap = new HashMap();
            // an empty navigator state has no key before its separator
            bMore = ("?#|".indexOf(chars[bufLen]) < 0);
            if (!bMore)
            {
              bListMore = (chars[bufLen] == '?');
              bNavMore = (chars[bufLen] == '#');
              i = ++bufLen;
            }
              
            while (bMore)
            {
              while (chars[bufLen] != '*')
                bufLen++;

              key = new String(chars, i, bufLen-i);
                
              bufLen++; // skip *
              i = bufLen;
                
              while (chars[bufLen] != '*' && chars[bufLen] != '?' && chars[bufLen] != '#' && chars[bufLen] != '|')
                  bufLen++;

              value = new String(chars, i, bufLen-i);
              // The character that ended the value decides what comes next: '*' means another pair
              // in this map, '?' another map, '#' another navset, and '|' clears all three flags.
              bMore = (chars[bufLen] == '*');
              bListMore = (chars[bufLen] == '?');
              bNavMore = (chars[bufLen] == '#');
              i = bufLen + 1;
  
              try
              {
                value = EncoderUtils.decodeString(value, "UTF-8");
              }
              catch (UnsupportedEncodingException e)
              {
                // cookie character set
              }

              subStateMap.put(key, value);                
                
              // Steps past the separator; i was already set one past it.
              bufLen ++;
            } // more for the list                
                            
            listNavState.add(subStateMap);
          } // more nav states
                      
          navStateMap.put(navsetid, listNavState);
        } // more states to parse fro cookie
             
        result.setNavigatorStatesMap(navStateMap); 
  
        // selected navigators
        Map selectedNavigatorsMap = new HashMap();
        boolean bMoreSelected = true;
        // Each pair is key*index. The index goes through new Integer, so non-numeric text raises
        // NumberFormatException out of this method instead of producing null.
        while (bMoreSelected)
        {
          while (chars[bufLen] != '*')
              bufLen++;

          key = new String(chars, i, bufLen-i);
          bufLen++; // skip *
          i = bufLen;
                
            
          while (chars[bufLen] != '*' && chars[bufLen] != '|')
            bufLen++;
          value = new String(chars, i, bufLen-i);
          bMoreSelected = (chars[bufLen] == '*');
          i = bufLen + 1;
          bufLen++; // skip | or *
            
          // Parsed keys replace earlier entries with the same name, so a repeated navset keeps its
          // last index.
          selectedNavigatorsMap.put(key, new Integer(value));
        }
        result.setNavigatorForNavSetMap(selectedNavigatorsMap);
      
            
        // global state
        Map globalOstateMap = new HashMap();
        boolean bMoreGlobate = true;
        // Global pairs are read as key*value up to '|' and stored as Strings without decoding.
        while (bMoreGlobate)
        {
          while (chars[bufLen] != '*')
              bufLen++;
  
          key = new String(chars, i, bufLen-i);
          bufLen++; // skip *
          i = bufLen;
                
            
          while (chars[bufLen] != '*' && chars[bufLen] != '|')
            bufLen++;
          value = new String(chars, i, bufLen-i);
          bMoreGlobate = (chars[bufLen] == '*');
          i = bufLen + 1;
          bufLen++; // skip | or *
            
          globalOstateMap.put(key,value);
        }
        result.setGlobalState(globalOstateMap);
      }
      catch (ArrayIndexOutOfBoundsException stateParseException)
      {
          // Any read past the end discards everything parsed so far, so no partial state is
          // returned.
          result = null;
      }
      
      // Holds the fully rebuilt state, or null when the catch above ran.
      return result;        
    }

    /**
     * Singleton instance
     */
    private static CookieBasedStateManager INSTANCE = null;

    /**
     * Cookie max age, set through setExpiration
     */
    private static Integer _expire = null;
     
    /**
     * Name of the state cookie, separating it from other cookies
     */
    private final static String _OHW_COOKIE_KEY = "ORA_OHW_navstate";
    
    /**
     * OHW version; written at the start of the cookie and checked when it is read back
     */
    private final static String _OHW_COOKIE_VERSION = OHWController.sGetOHWVersion();
  }
