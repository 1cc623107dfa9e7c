/*
 * Stand-in for the UIX framework's LookAndFeel (not served by any registry): the renderers of a
 * visual style. The stand-in writes plain HTML and has no look and feel, so this is a type only.
 */
package oracle.cabo.ui.laf;

/**
 * A look and feel; nothing is registered with it in the stand-in.
 */
public interface LookAndFeel
{
}
