/*
 * Stand-in for the UIX framework's XMLUtils (not served by any registry): registers the public
 * static methods of a class as page functions.
 */
package oracle.cabo.share.xml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Helpers for the page parser's registries.
 */
public final class XMLUtils
{
  private XMLUtils()
  {
  }

  /**
   * Registers every public static method of a class as a function of the namespace, under the
   * method's name. Pages call them as {@code ${prefix:name(...)}} with the prefix bound to the
   * namespace.
   *
   * @param manager   the parser manager to register with
   * @param namespace the namespace URI
   * @param functions the class whose public static methods become functions
   */
  public static void registerFunctions(ParserManager manager, String namespace, Class functions)
  {
    Method[] methods = functions.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method method = methods[i];
      if (Modifier.isStatic(method.getModifiers()))
        manager.registerFunction(namespace, method.getName(), method);
    }
  }
}
