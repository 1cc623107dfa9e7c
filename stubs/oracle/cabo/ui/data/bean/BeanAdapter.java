/*
 * Stand-in for the UIX framework's bean adapters (not served by any registry): a DataObject that
 * reads the properties of a Java bean through its getters.
 */
package oracle.cabo.ui.data.bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * Reads a bean's properties: the key "nav" calls {@code getNav()} (or {@code isNav()} for a
 * boolean property). A key that names no getter gives null.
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
    if (key == null)
      return null;
    Method getter = _getGetter(_bean.getClass(), key.toString());
    if (getter == null)
      return null;
    try
    {
      return getter.invoke(_bean);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
        throw (RuntimeException)cause;
      if (cause instanceof Error)
        throw (Error)cause;
      throw new UnhandledException(cause, "reading property " + key);
    }
    catch (IllegalAccessException e)
    {
      throw new UnhandledException(e, "reading property " + key);
    }
  }

  //
  // Private methods
  //

  private static Method _getGetter(Class beanClass, String property)
  {
    String key = beanClass.getName() + "#" + property;
    Object cached = _GETTERS.get(key);
    if (cached == null)
    {
      cached = _findGetter(beanClass, property);
      _GETTERS.put(key, (cached == null) ? _NONE : cached);
    }
    return (cached instanceof Method) ? (Method)cached : null;
  }

  private static Method _findGetter(Class beanClass, String property)
  {
    if (property.length() == 0)
      return null;
    String suffix = Character.toUpperCase(property.charAt(0)) + property.substring(1);
    Method getter = _findMethod(beanClass, "get" + suffix);
    if (getter == null)
    {
      getter = _findMethod(beanClass, "is" + suffix);
      if ((getter != null) && (getter.getReturnType() != boolean.class) &&
          (getter.getReturnType() != Boolean.class))
        getter = null;
    }
    if ((getter == null) || (getter.getReturnType() == void.class))
      return null;
    try
    {
      // the method may be declared by a non-public class
      getter.setAccessible(true);
    }
    catch (SecurityException e)
    {
      // call it as it is
    }
    return getter;
  }

  private static Method _findMethod(Class beanClass, String name)
  {
    try
    {
      return beanClass.getMethod(name);
    }
    catch (NoSuchMethodException e)
    {
      return null;
    }
  }

  private final Object _bean;

  /**
   * Getters by "class#property"; _NONE marks a property without getter.
   */
  private static final Map<String, Object> _GETTERS = new ConcurrentHashMap<String, Object>();
  private static final Object _NONE = new Object();
}
