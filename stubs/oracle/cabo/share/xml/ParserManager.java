/*
 * Stand-in for the UIX framework's ParserManager (not served by any registry): holds what the
 * page parser needs to know beyond the page itself, here the functions that pages may call.
 */
package oracle.cabo.share.xml;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry of the expression functions that pages may call, by namespace and name.
 */
public class ParserManager
{
  /**
   * Registers a public static method as a function of a namespace.
   *
   * @param namespace the namespace URI that the pages bind a prefix to
   * @param name      the function's name
   * @param method    the method that implements it
   */
  public synchronized void registerFunction(String namespace, String name, Method method)
  {
    _functions.put(_key(namespace, name), method);
  }

  /**
   * Returns the method registered under a namespace and name.
   *
   * @param namespace the namespace URI
   * @param name      the function's name
   * @return the method, or null if there is none
   */
  public synchronized Method getFunction(String namespace, String name)
  {
    return _functions.get(_key(namespace, name));
  }

  private static String _key(String namespace, String name)
  {
    return namespace + " " + name;
  }

  private final Map<String, Method> _functions = new HashMap<String, Method>();
}
