/*
 * Stand-in for the UIX framework's EventHandler (not served by any registry): handles the
 * events sent to a page. The stand-in dispatches no events (OHW's controller reads the event
 * parameters itself), so this is a type only.
 */
package oracle.cabo.servlet.event;

/**
 * The handler of a page's events.
 */
public interface EventHandler
{
}
