/*
 * Stand-in for the UIX framework's NullEventHandler (not served by any registry): the handler
 * for pages that take no events.
 */
package oracle.cabo.servlet.event;

/**
 * An event handler that does nothing.
 */
public final class NullEventHandler implements EventHandler
{
  private NullEventHandler()
  {
  }

  /**
   * @return the shared handler
   */
  public static EventHandler sharedInstance()
  {
    return _sINSTANCE;
  }

  private static final EventHandler _sINSTANCE = new NullEventHandler();
}
