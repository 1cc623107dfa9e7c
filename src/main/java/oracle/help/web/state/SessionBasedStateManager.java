package oracle.help.web.state;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * StateManager that stores state in a HttpSession
 */
public class SessionBasedStateManager implements StateManager    
{
    /**
     * Singleton instance
     */
    public static final StateManager INSTANCE = new SessionBasedStateManager();
    
    /**
     * Add users state to session
     */
    public void saveState(UserState state, HttpServletRequest req, HttpServletResponse res)
    {
      // Creates a session if none exists. A null state is stored like any other value.
      HttpSession     session  = req.getSession(true);
      session.putValue(_STATE_KEY, state);
    }
    
    /**
     * Retrieve users state if available
     */
    public UserState loadState(HttpServletRequest req)
    {
      UserState result = null;
      // This also creates a session when there is none; a new session holds no state, so null is
      // returned.
      HttpSession session  = req.getSession(true);
      if (session != null)
        result =  (UserState) session.getValue(_STATE_KEY);
      return result;
    }
    
    /**
     * Only constructor for class, creates singleton instance
     */
    private SessionBasedStateManager() {}
        
    /**
     * Key the state is stored under in the session
     */
    private static final String _STATE_KEY = SessionBasedStateManager.class.getName() + ".state"; 

}
