/*
 * Stand-in for the UIX framework's NameResolver (not served by any registry): turns the names of
 * page files into something that can read them.
 */
package oracle.cabo.share.io;

import java.io.IOException;

/**
 * Resolves file names, relative to some base, to providers of their contents.
 */
public interface NameResolver
{
  /**
   * Returns the provider of the named file.
   *
   * @param name a file name, relative to this resolver's base, or starting with '/' for one
   *             relative to its root
   * @return the provider, never null
   * @throws java.io.FileNotFoundException if there is no such file
   * @throws IOException if the file cannot be looked up
   */
  InputStreamProvider getProvider(String name) throws IOException;

  /**
   * Returns a resolver for names that are relative to the named file (that is, to its
   * directory).
   *
   * @param name a file name, resolved like in {@link #getProvider}
   * @return the resolver
   */
  NameResolver getResolver(String name);
}
