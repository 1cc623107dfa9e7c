/*
 * Part of the stand-in for the UIX page framework (not served by any registry): the javax.el
 * context that a page's expressions are evaluated in.
 */
package oracle.cabo.servlet.xml;

import java.beans.FeatureDescriptor;
import java.util.Iterator;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.FunctionMapper;
import javax.el.ListELResolver;
import javax.el.MapELResolver;
import javax.el.PropertyNotFoundException;
import javax.el.PropertyNotWritableException;
import javax.el.ValueExpression;
import javax.el.VariableMapper;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bean.BeanAdapter;

/**
 * Evaluates expressions for one rendering. A top-level name is a variable bound by the page
 * (contents, tree), which the page writer binds as a javax.el lambda argument, or else the data
 * object that the rendering context's data providers give for it with namespace "" (null if none
 * does); a data object that adapts a bean (BeanAdapter) is the bean itself. A property of a
 * DataObject is its selectValue; Maps, Lists, arrays and beans are read by the standard
 * resolvers.
 */
final class PageELContext extends ELContext
{
  /**
   * Creates the context of a rendering.
   *
   * @param context the rendering context
   */
  PageELContext(RenderingContext context)
  {
    _context = context;
    if (context.getLocaleContext() != null)
      setLocale(context.getLocaleContext().getLocale());
    CompositeELResolver resolver = new CompositeELResolver();
    resolver.add(new TopLevelResolver());
    resolver.add(new DataObjectResolver());
    resolver.add(new MapELResolver(true));
    resolver.add(new ListELResolver(true));
    resolver.add(new ArrayELResolver(true));
    resolver.add(new BeanELResolver(true));
    _resolver = resolver;
  }

  @Override
  public ELResolver getELResolver()
  {
    return _resolver;
  }

  /**
   * The functions were bound when the page was parsed; none are looked up later.
   */
  @Override
  public FunctionMapper getFunctionMapper()
  {
    return null;
  }

  @Override
  public VariableMapper getVariableMapper()
  {
    return null;
  }

  /**
   * Evaluates an expression.
   */
  Object evaluate(ValueExpression expression)
  {
    return expression.getValue(this);
  }

  /**
   * Reads a property of an object the way an expression "base.name" does.
   *
   * @return the value, or null if the object has no such property
   */
  Object getProperty(Object base, String name)
  {
    if (base == null)
      return null;
    boolean resolved = isPropertyResolved();
    setPropertyResolved(false);
    try
    {
      Object value = _resolver.getValue(this, base, name);
      return isPropertyResolved() ? value : null;
    }
    catch (PropertyNotFoundException e)
    {
      return null;
    }
    finally
    {
      setPropertyResolved(resolved);
    }
  }

  /**
   * A resolver for the names it handles that can only read them: the part the page's own
   * resolvers share.
   */
  private abstract static class ReadOnlyResolver extends ELResolver
  {
    /**
     * @param what what the resolver reads, for the message when a page writes it
     */
    ReadOnlyResolver(String what)
    {
      _what = what;
    }

    /**
     * @return whether this resolver resolves that base and property
     */
    abstract boolean handles(Object base, Object property);

    @Override
    public Class<?> getType(ELContext context, Object base, Object property)
    {
      if (!handles(base, property))
        return null;
      context.setPropertyResolved(true);
      return Object.class;
    }

    @Override
    public void setValue(ELContext context, Object base, Object property, Object value)
    {
      if (handles(base, property))
        throw new PropertyNotWritableException(_what + " are read-only: " + property);
    }

    @Override
    public boolean isReadOnly(ELContext context, Object base, Object property)
    {
      if (handles(base, property))
        context.setPropertyResolved(true);
      return true;
    }

    @Override
    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base)
    {
      return null;
    }

    private final String _what;
  }

  /**
   * Resolves the top-level names other than page variables to data objects.
   */
  private final class TopLevelResolver extends ReadOnlyResolver
  {
    TopLevelResolver()
    {
      super("Top-level data objects");
    }

    @Override
    boolean handles(Object base, Object property)
    {
      return (base == null) && (property != null);
    }

    @Override
    public Object getValue(ELContext context, Object base, Object property)
    {
      if (!handles(base, property))
        return null;
      context.setPropertyResolved(true);
      DataObject data = _context.getDataObject("", property.toString());
      return (data instanceof BeanAdapter) ? ((BeanAdapter)data).getBean() : data;
    }

    @Override
    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
      return (base == null) ? String.class : null;
    }
  }

  /**
   * Reads DataObject properties through selectValue.
   */
  private final class DataObjectResolver extends ReadOnlyResolver
  {
    DataObjectResolver()
    {
      super("Data objects");
    }

    @Override
    boolean handles(Object base, Object property)
    {
      return base instanceof DataObject;
    }

    @Override
    public Object getValue(ELContext context, Object base, Object property)
    {
      if (!handles(base, property))
        return null;
      context.setPropertyResolved(true);
      return ((DataObject)base).selectValue(_context, property);
    }

    @Override
    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
      return (base instanceof DataObject) ? Object.class : null;
    }
  }

  private final RenderingContext        _context;
  private final ELResolver              _resolver;
}
