package oracle.help.web.state;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interface for managing users state between page requests
 */
public interface StateManager
{
    /**
     * save users state for future requests
     */
    public void saveState(UserState state, HttpServletRequest req, HttpServletResponse res);     
    
    
    /**
     * Load a users state as saved by a previous request
     * @return state for the user which may be null
     */
    public UserState loadState(HttpServletRequest req);  
}
