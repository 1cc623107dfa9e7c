/*
 * Stand-in for the UIX framework's ParserManager (not served by any registry): holds what the
 * page parser needs to know beyond the page itself, here the functions that pages may call.
 */
package oracle.cabo.share.xml;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry of the expression functions that pages may call, by namespace and name.
 */
public class ParserManager
{
  /**
   * Registers a public static method as a function of a namespace. Several methods may share
   * a name (overloads); a call picks the one with as many parameters as it has arguments.
   *
   * @param namespace the namespace URI that the pages bind a prefix to
   * @param name      the function's name
   * @param method    the method that implements it
   */
  public synchronized void registerFunction(String namespace, String name, Method method)
  {
    String key = _key(namespace, name);
    List<Method> methods = _functions.get(key);
    if (methods == null)
    {
      methods = new ArrayList<Method>();
      _functions.put(key, methods);
    }
    if (!methods.contains(method))
      methods.add(method);
  }

  /**
   * Returns the methods registered under a namespace and name.
   *
   * @param namespace the namespace URI
   * @param name      the function's name
   * @return the methods, in registration order; empty if there are none
   */
  public synchronized List<Method> getFunctions(String namespace, String name)
  {
    List<Method> methods = _functions.get(_key(namespace, name));
    if (methods == null)
      return Collections.emptyList();
    return new ArrayList<Method>(methods);
  }

  private static String _key(String namespace, String name)
  {
    return namespace + " " + name;
  }

  private final Map<String, List<Method>> _functions = new HashMap<String, List<Method>>();
}
