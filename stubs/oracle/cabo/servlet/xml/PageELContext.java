/*
 * Part of the stand-in for the UIX page framework (not served by any registry): the javax.el
 * context that a page's expressions are evaluated in.
 */
package oracle.cabo.servlet.xml;

import java.beans.FeatureDescriptor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;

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
 * (contents, tree) or else the data object that the rendering context's data providers give for
 * it with namespace "" (null if none does). A property of a DataObject is its selectValue; Maps,
 * Lists, arrays and beans are read by the standard resolvers. A bean adapter given to a function
 * parameter that wants the bean becomes the bean.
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
    return _NO_FUNCTIONS;
  }

  @Override
  public VariableMapper getVariableMapper()
  {
    return _NO_VARIABLES;
  }

  /**
   * Binds a page variable, hiding any earlier binding of the name until {@link #popVariable}.
   */
  void pushVariable(String name, Object value)
  {
    _variables.addFirst(new Object[] { name, value });
  }

  /**
   * Removes the latest variable binding.
   */
  void popVariable()
  {
    _variables.removeFirst();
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
   * Resolves the top-level names: page variables, then data objects.
   */
  private final class TopLevelResolver extends ReadOnlyResolver
  {
    TopLevelResolver()
    {
      super("Page variables");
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
      String name = property.toString();
      for (Object[] binding : _variables)
      {
        if (name.equals(binding[0]))
          return binding[1];
      }
      return _context.getDataObject("", name);
    }

    @Override
    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
      return (base == null) ? String.class : null;
    }
  }

  /**
   * Reads DataObject properties through selectValue, and unwraps bean adapters for function
   * parameters that want the bean.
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

    @Override
    public Object convertToType(ELContext context, Object value, Class<?> type)
    {
      if ((value instanceof BeanAdapter) && (type != null) && !type.isInstance(value))
      {
        Object bean = ((BeanAdapter)value).getBean();
        if (type.isInstance(bean))
        {
          context.setPropertyResolved(true);
          return bean;
        }
      }
      return null;
    }
  }

  private final RenderingContext        _context;
  private final ELResolver              _resolver;
  private final LinkedList<Object[]>    _variables = new LinkedList<Object[]>();

  private static final FunctionMapper _NO_FUNCTIONS = new FunctionMapper()
  {
    @Override
    public Method resolveFunction(String prefix, String localName)
    {
      return null;
    }
  };

  private static final VariableMapper _NO_VARIABLES = new VariableMapper()
  {
    @Override
    public ValueExpression resolveVariable(String variable)
    {
      return null;
    }

    @Override
    public ValueExpression setVariable(String variable, ValueExpression expression)
    {
      return null;
    }
  };
}
