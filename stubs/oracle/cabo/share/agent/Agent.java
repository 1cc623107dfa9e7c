/*
 * Stand-in for the UIX framework's browser description (not served by any registry): tells which
 * browser application sent a request.
 */
package oracle.cabo.share.agent;

/**
 * The browser that sent a request, as found by {@link HttpAgents#getAgent}.
 */
public final class Agent
{
  /**
   * Creates the description of a browser application.
   *
   * @param application the application code; 0 for an unknown browser
   */
  Agent(int application)
  {
    _application = application;
  }

  /**
   * Returns the code of the browser application: 0 when the browser is not known, else the
   * non-zero code of {@link HttpAgents}.
   *
   * @return the application code
   */
  public int getAgentApplication()
  {
    return _application;
  }

  private final int _application;
}
