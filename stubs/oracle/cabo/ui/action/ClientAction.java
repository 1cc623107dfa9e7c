/*
 * Stand-in for the UIX framework's ClientAction (not served by any registry): something a user
 * can trigger on a page, such as following a link that sends an event.
 */
package oracle.cabo.ui.action;

/**
 * An action of the browser, such as following a link that sends an event. No page writes one,
 * so the stand-in gives it no URL.
 */
public abstract class ClientAction
{
}
