/*
 * Stand-in for the UIX framework's UINode (not served by any registry): a component of a
 * rendered page. The stand-in's renderer has no component objects, so this is a type only.
 */
package oracle.cabo.ui;

/**
 * A page component; the stand-in passes null where one is expected.
 */
public interface UINode
{
}
