package oracle.help.web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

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
    connector.setHost("127.0.0.1");
    connector.setPort(0);
    _server.addConnector(connector);
    ServletContextHandler context =
      new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/ohw");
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
    String url = path.startsWith("http") ? path : _base + path;
    for (int i = 0; i < 10; i++)
    {
      HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
      conn.setInstanceFollowRedirects(false);
      Map<String, List<String>> headers =
        _cookies.get(new URL(url).toURI(), conn.getRequestProperties());
      for (Map.Entry<String, List<String>> e : headers.entrySet())
        for (String v : e.getValue())
          conn.addRequestProperty(e.getKey(), v);
      int code = conn.getResponseCode();
      _cookies.put(new URL(url).toURI(), conn.getHeaderFields());
      Response res = new Response(url, code, conn);
      if (code / 100 != 3)
        return res;
      url = new URL(new URL(url), conn.getHeaderField("Location")).toString();
    }
    throw new IllegalStateException("too many redirects");
  }

  /** One response: its status, final URL, headers and body. */
  public static class Response
  {
    Response(String url, int code, HttpURLConnection conn) throws Exception
    {
      this.url = url;
      this.code = code;
      this.headers = conn.getHeaderFields();
      InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (in != null)
      {
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; )
          out.write(buf, 0, n);
        in.close();
      }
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
