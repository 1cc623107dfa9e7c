/*
 * Part of the stand-in for the UIX framework's name resolvers (not served by any registry): the
 * provider of a file that has a URL.
 */
package oracle.cabo.share.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Provides the file at a URL. Its cached result lives only as long as this object.
 */
class URLInputStreamProvider implements InputStreamProvider
{
  /**
   * Creates the provider.
   *
   * @param url         the file's URL
   * @param displayName the name of the file for messages
   */
  URLInputStreamProvider(URL url, String displayName)
  {
    _url = url;
    _displayName = displayName;
  }

  public InputStream openInputStream() throws IOException
  {
    return _url.openStream();
  }

  public String getIdentifier()
  {
    return _url.toExternalForm();
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public long getLastModified()
  {
    try
    {
      if ("file".equals(_url.getProtocol()))
        return new File(_url.toURI()).lastModified();
      URLConnection connection = _url.openConnection();
      long lastModified = connection.getLastModified();
      if (connection instanceof HttpURLConnection)
        ((HttpURLConnection)connection).disconnect();
      return lastModified;
    }
    catch (IOException e)
    {
      return 0;
    }
    catch (URISyntaxException e)
    {
      return 0;
    }
    catch (IllegalArgumentException e)
    {
      // a file: URL that names no plain file
      return 0;
    }
  }

  public Object getCachedResult()
  {
    return _cachedResult;
  }

  public void setCachedResult(Object result)
  {
    _cachedResult = result;
  }

  private final URL    _url;
  private final String _displayName;
  private Object       _cachedResult;
}
