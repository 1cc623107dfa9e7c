package oracle.help.web.state;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.bali.share.util.IntegerUtils;

/**
 * Contains the current state of the users Online Help for the web
 * state.
 */
public class UserState implements Serializable
{
    /**
     * Group reported when there is no group, so that the group string is never null
     */
    public static final String GROUP_NONE  = "--OHW-INTERNAL-GROUP-NONE";
    
    /**
     * Return state of requested navigator
     */
    public Map getNavigatorState(String navSetId, int navigatorId)
    {
       // Each navset maps to a list indexed by navigator id. Each entry maps String keys to String
       // values, which is what the cookie form requires.
       List navStatesList = (List) _navigatorStates.get(navSetId);
       /* If we dont know about this navsetid create map for it and 
          index stretch 
       */
       if (navStatesList == null)
       {
            navStatesList = new ArrayList(navigatorId + 1);
            _navigatorStates.put(navSetId, navStatesList);
       }
        
       // Pad with empty maps up to the requested index. For example, navigatorId 2 on an empty
       // list adds three maps and returns the third.
       if (navigatorId + 1 > navStatesList.size())
       {
            int prevPos = navStatesList.size();
            while (prevPos < navigatorId + 1)
            {
                navStatesList.add(new HashMap());
                prevPos++;
            }          
       }   
       
       // Only a negative id reaches the fallback, and it gets the first map.
       if ((navigatorId < navStatesList.size()) && (navigatorId >= 0))
       { 
           return (Map) navStatesList.get(navigatorId);
       }
       else
       {
           /* must be old state information, return a safe value
         outer code may implicitly update
         */
           return (Map) navStatesList.get(0);
       }
    }
    
    /**
     * Return Locale associated with users state
     */
    public Locale getStateLocale() 
    {
        return _stateLocale;
    }
    
    /**
     * Returns the group  associated with the users state
     * @return state group, never null; if there is no group returns
     * UserState.GROUP_NONE
     * @see UserState#GROUP_NONE
     */
    public String getStateGroup() 
    {
        // A null group is reported as GROUP_NONE, so the cookie form writes that text.
        if (_group == null)
           return GROUP_NONE;

        return _group;
    }
    
     /**
      * Set locale associated with users state. 
      */
     public void setStateLocale(Locale stateLocale)
     {
         _stateLocale = stateLocale;
     }
    
     /**
      * Set group associated with users state
      */
     public void setStateGroup(String stateGroup)
     {
         _group = stateGroup;
     }
      
     /**
     * Set the currently selected navigator in the given navset 
     */
    public void setSelectedNavigatorForNavSet(String navSetId, int navigatorId)
    {
        // Stored as an Integer; the cookie form casts these values back to Integer.
        _selectedNavigatorForNavSet.put(navSetId, IntegerUtils.getInteger(navigatorId));
    }
    
    /**
     * Get the currently selected navigator for the given navset
     */
    public int getSelectedNavigatorForNavSet(String navSetId)
    {
        Object value = _selectedNavigatorForNavSet.get(navSetId);
        if (value != null)
            return ((Integer)value).intValue();
            
        // A navset with no recorded selection defaults to navigator 0.
        return 0;
    }
    
    /**
     * Get the selected navigator id for the current navigation
     */
    public int getSelectedNavigatorId()
    {
        return getSelectedNavigatorForNavSet(getSelectedNavSetId());
    }
    
    /**
     * Get the current navset id
     */
    public String getSelectedNavSetId()
    {
        return _selectedNavSetId;
    }
     
    /**
     * Set the current navset id
     */
    public void setSelectedNavSetId(String navSetId)
    {
        _selectedNavSetId = navSetId;
    }
    
    /**
     * Return a map that maintains global state
     */
    public Map getGlobalState()
    {
        // Returns the live map, so changes made through it become part of the state. The cookie
        // form writes values with toString and reads them back as Strings.
        return _globalState;
    }
     
    /**
     * Get map that keeps navigator states, keyed by navset
     */
    protected Map getNavigatorStatesMap()
    {
        // Also the live map; the setters replace a map rather than copying into it.
        return _navigatorStates;
    }
    
    /**
     * Set the map of navigator states for this state
     */
    protected void setNavigatorStatesMap(Map map)
    {
        _navigatorStates = map;
    }
      
    /**
     * Get the map of navigators currently selected for different navsets
     */
    protected Map getNavigatorForNavSetMap()
    {
        return _selectedNavigatorForNavSet;
    }
     
    /**
     * Set map of current navigators that are selected for different navsets
     */
    protected void setNavigatorForNavSetMap(Map map)
    {
        _selectedNavigatorForNavSet = map;
    }
     
    /**
     * Set the map of globals that can be saved with state
     */
    protected void setGlobalState(Map stateMap)
    {
        _globalState = stateMap;
    }
    
    /* private data */
    private Locale  _stateLocale;
    private String  _group;
    private String  _selectedNavSetId;
    
    private Map _selectedNavigatorForNavSet = new HashMap();
    private Map _navigatorStates            = new HashMap();
    private Map _globalState                = new HashMap();
}
