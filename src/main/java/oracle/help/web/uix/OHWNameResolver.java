package oracle.help.web.uix;

import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.cabo.share.io.ServletNameResolver;
import oracle.help.web.util.UIXOHWUtils;

/**
 * NameResolver that relies on ServletRequests and classpath resources to
 *   resolve file names.
 *
 * This is the customized OHW name resolver - it automatically delegates
 *   to UIXOHWUtils.getWebappResourceFromClasspath if it fails to find a webapp
 *   resource.
 */
public class OHWNameResolver extends ServletNameResolver
{
    /**
     * Creates a resolver for the given request and servlet context.
     */
    public OHWNameResolver(ServletRequest request, ServletContext context)
    {
      // Resolution starts from the request and servlet context held by the parent resolver.
      super(request,context);
    }

    /**
     * Resolve a URL (not file name) to a URL.
     * For OHW, we first look for the URL in the webapp (via super.getURL()).  If
     *  we cannot find it, we use UIXOHWUtils.getWebappResourceFromClasspath.
     */
    @Override
    protected URL getURL(String url)
    {
      // The webapp is searched first, so a webapp file takes precedence over a classpath resource
      // of the same name.
      URL   resolution = super.getURL(url);

      // Launch UIXOHWUtils if the normal mechanisms fail
      if (resolution != null) {
        return resolution;
      }

      // UIXOHWUtils is a last resort and looks the resource up on the
      // classpath
      return UIXOHWUtils.getWebappResourceFromClasspath(url);
    }
}
