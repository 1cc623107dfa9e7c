/*
 * Exposes OHWController's behavior under a shorter class name, adding no members of its own.
 */
package oracle.help;

import oracle.help.web.OHWController;

public class OHW extends OHWController {}
