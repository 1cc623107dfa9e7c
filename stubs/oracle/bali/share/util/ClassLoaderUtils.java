/*
 * Stand-in for the UIX utility library's ClassLoaderUtils (not served by any registry):
 * loads a class by name, preferring the thread's context class loader (the web application's).
 */
package oracle.bali.share.util;

/**
 * Class loading helpers.
 */
public final class ClassLoaderUtils
{
  private ClassLoaderUtils()
  {
  }

  /**
   * Loads the named class through the current thread's context class loader, and falls back to
   * the loader of this class when there is none or it does not know the class.
   *
   * @param name the fully qualified class name
   * @return the loaded class
   * @throws ClassNotFoundException if neither loader finds the class
   */
  public static Class loadClass(String name) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(name, false, loader);
      }
      catch (ClassNotFoundException e)
      {
        // try the loader of this class below
      }
    }
    return Class.forName(name, false, ClassLoaderUtils.class.getClassLoader());
  }
}
