/*
 * Stand-in for the UIX framework's bean adapters (not served by any registry): a DataObject that
 * reads the properties of a Java bean through its getters.
 */
package oracle.cabo.ui.data.bean;

import javax.el.BeanELResolver;
import javax.el.ELResolver;
import javax.el.ExpressionFactory;
import javax.el.PropertyNotFoundException;
import javax.el.StandardELContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * Reads a bean's properties with javax.el's bean resolver: the key "nav" calls {@code getNav()}
 * (or {@code isNav()} for a boolean property). A key that names no getter gives null. Pages do
 * not select values here: their expressions get the bean itself ({@link #getBean}).
 */
public final class BeanAdapter implements DataObject
{
  /**
   * Creates the adapter.
   *
   * @param bean the bean, not null
   */
  BeanAdapter(Object bean)
  {
    _bean = bean;
  }

  /**
   * Returns the adapted bean.
   *
   * @return the bean
   */
  public Object getBean()
  {
    return _bean;
  }

  /**
   * Returns the value of the bean property named by the key.
   *
   * @param context the current rendering context (unused)
   * @param key     the property name
   * @return the property's value, or null if the bean has no such property
   */
  public Object selectValue(RenderingContext context, Object key)
  {
    try
    {
      return _RESOLVER.getValue(new StandardELContext(_FACTORY), _bean, key);
    }
    catch (PropertyNotFoundException e)
    {
      return null;
    }
  }

  private final Object _bean;

  private static final ELResolver        _RESOLVER = new BeanELResolver(true);
  private static final ExpressionFactory _FACTORY = ExpressionFactory.newInstance();
}
