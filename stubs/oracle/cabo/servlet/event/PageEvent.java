/*
 * Stand-in for the UIX framework's PageEvent (not served by any registry): an event sent to a
 * page. The stand-in dispatches no events, so this is a type only.
 */
package oracle.cabo.servlet.event;

/**
 * An event sent to a page.
 */
public class PageEvent
{
}
