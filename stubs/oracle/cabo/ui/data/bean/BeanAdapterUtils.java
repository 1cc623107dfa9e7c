/*
 * Stand-in for the UIX framework's BeanAdapterUtils (not served by any registry): makes a
 * DataObject out of a Java bean.
 */
package oracle.cabo.ui.data.bean;

import oracle.cabo.ui.data.DataObject;

/**
 * Bean adapter helpers.
 */
public final class BeanAdapterUtils
{
  private BeanAdapterUtils()
  {
  }

  /**
   * Returns a DataObject over a bean's getters (see {@link BeanAdapter}).
   *
   * @param bean the bean; null gives null
   * @return the adapter, or null
   */
  public static DataObject getAdapter(Object bean)
  {
    if (bean == null)
      return null;
    return new BeanAdapter(bean);
  }
}
