/*
 * Stand-in for the UIX framework's CachingNameResolver (not served by any registry): keeps the
 * results made from files (such as parsed pages) and drops a result once its file changes.
 */
package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;

/**
 * A NameResolver that wraps another one and keeps the cached results of its providers in a
 * Dictionary shared by all resolvers made from the same cache. A cached result is keyed by the
 * file's identifier; when modification checks are on, it is dropped as soon as the file's last
 * modification time differs from the one it was made from.
 */
public class CachingNameResolver implements NameResolver
{
  /**
   * Creates a resolver that checks files for changes on every use, or never.
   *
   * @param resolver                      the resolver that finds the files
   * @param cache                         where the results are kept
   * @param timeBetweenModificationChecks a negative value never checks; any other checks on
   *                                      every use (the stand-in knows no longer intervals)
   */
  public CachingNameResolver(NameResolver resolver, Dictionary cache,
                             int timeBetweenModificationChecks)
  {
    this(resolver, cache, timeBetweenModificationChecks >= 0);
  }

  /**
   * Creates a resolver that checks files for changes on every use, or never.
   *
   * @param resolver      the resolver that finds the files
   * @param cache         where the results are kept
   * @param checkModified true to check on every use, false to keep results for good
   */
  public CachingNameResolver(NameResolver resolver, Dictionary cache, boolean checkModified)
  {
    _resolver = resolver;
    _cache = cache;
    _checkModified = checkModified;
  }

  /**
   * @see NameResolver#getProvider
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    return new CachingProvider(_resolver.getProvider(name));
  }

  /**
   * Returns a caching resolver, sharing this one's cache, over the wrapped resolver's resolver
   * for the name.
   *
   * @see NameResolver#getResolver
   */
  public NameResolver getResolver(String name)
  {
    return new CachingNameResolver(_resolver.getResolver(name), _cache, _checkModified);
  }

  /**
   * A provider whose cached result lives in the shared cache.
   */
  private final class CachingProvider implements InputStreamProvider
  {
    CachingProvider(InputStreamProvider provider)
    {
      _provider = provider;
    }

    public InputStream openInputStream() throws IOException
    {
      return _provider.openInputStream();
    }

    public String getIdentifier()
    {
      return _provider.getIdentifier();
    }

    public String getDisplayName()
    {
      return _provider.getDisplayName();
    }

    public long getLastModified()
    {
      return _provider.getLastModified();
    }

    public Object getCachedResult()
    {
      String key = getIdentifier();
      Entry entry = (Entry)_cache.get(key);
      if (entry == null)
        return null;
      if (_checkModified && (getLastModified() != entry._lastModified))
      {
        _cache.remove(key);
        return null;
      }
      return entry._result;
    }

    public void setCachedResult(Object result)
    {
      String key = getIdentifier();
      if (result == null)
        _cache.remove(key);
      else
        _cache.put(key, new Entry(result, getLastModified()));
    }

    private final InputStreamProvider _provider;
  }

  /**
   * A cached result and the file state it was made from.
   */
  private static final class Entry
  {
    Entry(Object result, long lastModified)
    {
      _result = result;
      _lastModified = lastModified;
    }

    private final Object _result;
    private final long   _lastModified;
  }

  private final NameResolver _resolver;
  private final Dictionary   _cache;
  private final boolean      _checkModified;
}
