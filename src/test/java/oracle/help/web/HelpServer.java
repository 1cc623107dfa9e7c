package oracle.help.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import oracle.help.OHW;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * The help servlet in an embedded Jetty on a free loopback port, with src/main/webapp as its
 * resource base, and a small browser that keeps its cookies.
 */
public class HelpServer
{
  public HelpServer(String configURL) throws Exception
  {
    _server = new Server();
    ServerConnector connector = new ServerConnector(_server);
    // Bound to loopback only.
    connector.setHost("127.0.0.1");
    // Port 0 lets the system pick a free port. It is known only after start(), so _base is set
    // last.
    connector.setPort(0);
    _server.addConnector(connector);
    ServletContextHandler context =
      new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/ohw");
    // Relative to the working directory, so the tests must run from the project root.
    context.setResourceBase("src/main/webapp");
    ServletHolder holder = new ServletHolder(OHW.class);
    holder.setInitParameter("ohwConfigFileURL", configURL);
    context.addServlet(holder, "/help/*");
    _server.setHandler(context);
    _server.start();
    _base = "http://127.0.0.1:" + connector.getLocalPort();
  }

  public void stop() throws Exception
  {
    _server.stop();
  }

  /** Requests a path ("/ohw/help/...") or a full URL, following redirects; returns the last response. */
  public Response get(String path) throws Exception
  {
    Response res = fetch(path);
    // Follows at most ten redirects and throws on the eleventh. Location is resolved against the
    // current URL, so relative values work.
    for (int i = 0; res.code / 100 == 3; i++)
    {
      if (i == 10)
        throw new IllegalStateException("too many redirects");
      res = fetch(new URL(new URL(res.url), res.headers.get("Location").get(0)).toString());
    }
    return res;
  }

  /** Requests a path or a full URL as a browser would, without following a redirect. */
  public Response fetch(String path) throws Exception
  {
    String url = path.startsWith("http") ? path : _base + path;
    URI uri = new URI(url);
    HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
    // Redirects are left to get so that each hop's cookies are stored.
    conn.setInstanceFollowRedirects(false);
    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) Chrome/120.0");
    // Cookies are added by hand from this manager and stored from each response.
    for (Map.Entry<String, List<String>> e :
           _cookies.get(uri, conn.getRequestProperties()).entrySet())
      for (String v : e.getValue())
        conn.addRequestProperty(e.getKey(), v);
    int code = conn.getResponseCode();
    _cookies.put(uri, conn.getHeaderFields());
    return new Response(url, code, conn);
  }

  /**
   * Writes a copy of the demo configuration to a temporary file, with each given piece of XML
   * put before the end tag that follows it, and the books at their absolute locations.
   * @param insertions pairs of XML and end tag, e.g. a param and "&lt;/parameters&gt;"
   * @return the file's URL
   */
  public static String demoConfig(String... insertions) throws Exception
  {
    // An absolute directory, so the book locations become file URLs.
    return booksConfig(new File("src/main/webapp/helpsets").getAbsoluteFile(), insertions);
  }

  /**
   * Copies the demo books under target/.
   * @return the copy's directory
   */
  public static Path copyDemoBooks() throws Exception
  {
    Path from = Paths.get("src/main/webapp/helpsets");
    // The copy is left under target/ and never deleted.
    Path to = Files.createTempDirectory(Paths.get("target"), "helpsets");
    try (Stream<Path> files = Files.walk(from))
    {
      // Files.walk lists a directory before its contents, so directories exist before their files
      // are copied. The first path is the root itself, which resolves to the already created "to".
      // Without REPLACE_EXISTING that copy would throw FileAlreadyExistsException.
      for (Path p : (Iterable<Path>)files::iterator)
        Files.copy(p, to.resolve(from.relativize(p).toString()),
                   StandardCopyOption.REPLACE_EXISTING);
    }
    return to.toAbsolutePath();
  }

  /**
   * As demoConfig, on a copy of the demo books whose guide names TOCTreeNavigator as the type
   * of its contents view.
   */
  public static String treeContentsConfig(String... insertions) throws Exception
  {
    Path to = copyDemoBooks();
    Path helpset = to.resolve("guide/guide.hs");
    String xml = new String(Files.readAllBytes(helpset), "UTF-8");
    xml = xml.replace("oracle.help.navigator.tocNavigator.TOCNavigator",
                      "oracle.help.web.navigator.tocNavigator.TOCTreeNavigator");
    Files.write(helpset, xml.getBytes("UTF-8"));
    return booksConfig(to.toFile(), insertions);
  }

  /**
   * As demoConfig, for the books in the given directory.
   */
  public static String booksConfig(File dir, String... insertions) throws Exception
  {
    String xml = new String(Files.readAllBytes(new File(dir, "ohwconfig.xml").toPath()), "UTF-8");
    for (int i = 0; i < insertions.length; i += 2)
      xml = xml.replace(insertions[i + 1], insertions[i] + insertions[i + 1]);
    // dir.toURI ends in '/' for an existing directory, so "guide/guide.hs" becomes
    // "file:/.../guide/guide.hs".
    xml = xml.replace("location=\"", "location=\"" + dir.toURI());
    File f = File.createTempFile("ohwconfig", ".xml");
    f.deleteOnExit();
    Files.write(f.toPath(), xml.getBytes("UTF-8"));
    return f.toURI().toString();
  }

  /** One response: its status, final URL, headers and body. */
  public static class Response
  {
    Response(String url, int code, HttpURLConnection conn) throws Exception
    {
      this.url = url;
      this.code = code;
      this.headers = conn.getHeaderFields();
      // For codes of 400 and above, getInputStream throws, so the error stream is read instead. It
      // may be null.
      InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (in != null)
      {
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
          out.write(buf, 0, n);
        in.close();
      }
      // Always decoded as UTF-8, whatever charset the Content-Type names.
      this.body = new String(out.toByteArray(), "UTF-8");
    }

    public final String url;
    public final int code;
    public final Map<String, List<String>> headers;
    public final String body;
  }

  private final Server _server;
  private final String _base;
  private final CookieManager _cookies = new CookieManager();
}
