package oracle.help.web.navigator;

/**
 * Returns a new DefaultNavigatorManager on every createNavMgr call and holds no state.
 */
public class UIXNavigatorManagerFactory implements NavigatorManagerFactory
{

    public UIXNavigatorManagerFactory()
    {
    }

    public NavigatorManager createNavMgr()
    {
        return new DefaultNavigatorManager();
    }
}
