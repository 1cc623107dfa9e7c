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
   * Creates a resolver that checks files for changes at most once per given interval.
   *
   * @param resolver                      the resolver that finds the files
   * @param cache                         where the results are kept
   * @param timeBetweenModificationChecks milliseconds between two checks of one file; 0 checks
   *                                      on every use, a negative value never checks
   */
  public CachingNameResolver(NameResolver resolver, Dictionary cache,
                             int timeBetweenModificationChecks)
  {
    _resolver = resolver;
    _cache = cache;
    _checkInterval = timeBetweenModificationChecks;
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
    this(resolver, cache, checkModified ? 0 : -1);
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
    return new CachingNameResolver(_resolver.getResolver(name), _cache, _checkInterval);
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
      if (_checkInterval >= 0)
      {
        long now = System.currentTimeMillis();
        if (now - entry._checked >= _checkInterval)
        {
          if (getLastModified() != entry._lastModified)
          {
            _cache.remove(key);
            return null;
          }
          entry._checked = now;
        }
      }
      return entry._result;
    }

    public void setCachedResult(Object result)
    {
      String key = getIdentifier();
      if (result == null)
        _cache.remove(key);
      else
        _cache.put(key, new Entry(result, getLastModified(), System.currentTimeMillis()));
    }

    private final InputStreamProvider _provider;
  }

  /**
   * A cached result and the file state it was made from.
   */
  private static final class Entry
  {
    Entry(Object result, long lastModified, long checked)
    {
      _result = result;
      _lastModified = lastModified;
      _checked = checked;
    }

    private final Object  _result;
    private final long    _lastModified;
    private volatile long _checked;
  }

  private final NameResolver _resolver;
  private final Dictionary   _cache;
  private final int          _checkInterval;
}
