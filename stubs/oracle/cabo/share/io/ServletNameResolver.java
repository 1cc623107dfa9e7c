/*
 * Stand-in for the UIX framework's ServletNameResolver (not served by any registry): resolves
 * page file names to the resources of the web application.
 */
package oracle.cabo.share.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.cabo.share.util.ContextUtils;

/**
 * Resolves file names to resources of the web application. Names are paths: one starting with
 * '/' is relative to the resolver's root (at first the root of the web application), any other
 * is relative to the resolver's directory; "." and ".." segments are resolved first, and a path
 * that climbs above the web application's root names no file. Every resolver derived from this
 * one (through {@link #getResolver} or {@link #getRootResolver}) looks its paths up through
 * this object's {@link #getURL}, so subclasses can change the lookup in one place.
 */
public class ServletNameResolver implements NameResolver
{
  /**
   * Creates a resolver for the web application of the request.
   *
   * @param request the current request
   * @param context the servlet context; if null, the request's is used
   */
  public ServletNameResolver(ServletRequest request, ServletContext context)
  {
    _request = request;
    _context = context;
    _owner = this;
    _root = "/";
    _directory = "/";
  }

  /**
   * Creates a resolver derived from another one.
   */
  private ServletNameResolver(ServletNameResolver owner, String root, String directory)
  {
    _request = owner._request;
    _context = owner._context;
    _owner = owner;
    _root = root;
    _directory = directory;
  }

  /**
   * @see NameResolver#getProvider
   */
  public InputStreamProvider getProvider(String name) throws IOException
  {
    String path = _resolve(name);
    URL url = (path == null) ? null : _owner.getURL(path);
    if (url == null)
      throw new FileNotFoundException("No such page file: " + name +
                                      ((path == null) ? "" : " (" + path + ")"));
    return new URLInputStreamProvider(url, path);
  }

  /**
   * @see NameResolver#getResolver
   */
  public NameResolver getResolver(String name)
  {
    String path = _resolve(name);
    if (path == null)
      path = _root;
    return new ServletNameResolver(_owner, _root, path.substring(0, path.lastIndexOf('/') + 1));
  }

  /**
   * Returns a resolver whose root and directory are the given directory: all its names, those
   * starting with '/' too, are relative to it.
   *
   * @param base a directory, resolved like a file name
   * @return the resolver
   */
  public ServletNameResolver getRootResolver(String base)
  {
    String path = _resolve(base);
    if (path == null)
      path = _root;
    if (!path.endsWith("/"))
      path = path + "/";
    return new ServletNameResolver(_owner, path, path);
  }

  /**
   * Looks a resolved path up in the servlet context.
   *
   * @param path an absolute path within the web application, normalized
   * @return the resource's URL, or null if there is none
   */
  protected URL getURL(String path)
  {
    ServletContext context = _context;
    if ((context == null) && (_request != null))
      context = _request.getServletContext();
    return ContextUtils.getResource(context, path);
  }

  //
  // Private methods
  //

  /**
   * Returns the absolute, normalized path of a name, or null if it climbs above the root of the
   * web application.
   */
  private String _resolve(String name)
  {
    if (name == null)
      name = "";
    String full = name.startsWith("/") ? _root + name.substring(1) : _directory + name;
    List<String> segments = new ArrayList<String>();
    String[] parts = full.split("/", -1);
    for (int i = 0; i < parts.length; i++)
    {
      String part = parts[i];
      if ("..".equals(part))
      {
        if (segments.isEmpty())
          return null;
        segments.remove(segments.size() - 1);
      }
      else if ((part.length() > 0) && !".".equals(part))
        segments.add(part);
    }
    StringBuilder path = new StringBuilder();
    for (String segment : segments)
      path.append('/').append(segment);
    // keep a trailing slash, which marks a directory
    if (full.endsWith("/") || (path.length() == 0))
      path.append('/');
    return path.toString();
  }

  private final ServletRequest      _request;
  private final ServletContext      _context;
  private final ServletNameResolver _owner;
  private final String              _root;
  private final String              _directory;
}
