package oracle.help.web.navigator;

/**
 * Makes the NavigatorManager of each locale.
 */
public interface NavigatorManagerFactory
{
  /**
   * @return a new, not yet initialised navigator manager
   */
  public NavigatorManager createNavMgr();
}
