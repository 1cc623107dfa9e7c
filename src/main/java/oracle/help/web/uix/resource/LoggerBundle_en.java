/*
 * Adds nothing, so English lookups use only what LoggerBundle provides.
 */
package oracle.help.web.uix.resource;

public class LoggerBundle_en extends LoggerBundle
{

}
