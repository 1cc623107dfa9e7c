/*
 * Stand-in for the UIX framework's DataProvider (not served by any registry): supplies the data
 * objects that page expressions name.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Supplies named data objects to a rendering context; a top-level name in a page expression,
 * such as {@code ohw} in {@code ${ohw.nav}}, is asked for with namespace "".
 */
public interface DataProvider
{
  /**
   * Returns the data object with the given namespace and name.
   *
   * @param context   the current rendering context
   * @param namespace the namespace, "" for the names of page expressions
   * @param name      the name
   * @return the data object, or null if this provider does not know it
   */
  DataObject getDataObject(RenderingContext context, String namespace, String name);
}
