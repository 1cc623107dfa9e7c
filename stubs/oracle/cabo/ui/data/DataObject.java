/*
 * Stand-in for the UIX framework's DataObject (not served by any registry): an object whose
 * values pages read by key.
 */
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * Data that a page reads by key: {@code ${data.key}} and {@code ${data[key]}} call
 * {@link #selectValue} with the key.
 */
public interface DataObject
{
  /**
   * Returns the value for a key.
   *
   * @param context the current rendering context
   * @param key     the key, a String for {@code data.key}, or any value for {@code data[key]}
   * @return the value, or null
   */
  Object selectValue(RenderingContext context, Object key);
}
