package oracle.help.web.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.converter.HTMLTopicConverter;

/**
 * Static methods used to dispatch requests to different parts of
 * the OHW framework.  These dispatch requests usually require special
 * logic that should not go into the Controller itself, so this module
 * serves that purpose.
 */
public class OHWDispatcher
{
  private static final String _ERROR_PAGE = "errorpage";

  //
  //---------------------------------------------------------------------------
  /**
   * Dispatches a request to the topics directory.
   * 
   * HTML content is passed through the topic converter; any other
   * content is copied unchanged.
   */ 
  public static void dispatchTopicContent(
      OHWContext ctx, String id, Map params,
      HttpServletRequest req, HttpServletResponse res,
      String topicFile)
    throws ServletException, IOException
  { 
    // Null means the file could not be located, which sends the user to the invalid-topic page.
    URL url = OHWUtils.decodeByContentLocation(
            ctx.getPerLocaleConfiguration(), topicFile);
    // The returned configuration is not used.
    ctx.getGlobalConfiguration();
    
    if (url == null)
    {
      // if we weren't able to locate the url, display the invalid
      // topic page
       dispatchInvalidTopicPage(req, res, ctx);
       return;
    }
   
    // otherwise, try to fill the page by reading the contents,
    // and convert it if it is determined to be an HTML doc (via mime type)
    OutputStream out = null;
    BufferedInputStream bin = null;
    InputStreamReader isr = null;
    OutputStreamWriter osw = null;
    String conType = null;
    // suspect streams
    URLConnection urlc = null;
    InputStream in = null;

    // obtain an InputStream on the content
    urlc = url.openConnection();
    
    // The content type is set on the response before the stream is opened, so the invalid-topic
    // page may be dispatched after it has been set.
    conType = urlc.getContentType();
    // if the connection has not specified a mimetype, try masking
    // one off of the url.  Switch on the content type
    if ((conType == null) || ("content/unknown".equals(conType)))
    {
      conType = ctx.getMimeType(url.toExternalForm());
    }
    res.setContentType(conType);
    
    try
    {
      in = urlc.getInputStream();
    } catch (IOException ioe)
    {
      dispatchInvalidTopicPage(req, res, ctx);
      return;
    }
    bin = new BufferedInputStream(in);
    try
    {
      // obtain an OuputStream on the Response
      out = res.getOutputStream();
      // only HTML content is transformed
      if ((conType != null) && 
          ((conType.startsWith("text/html")) ||
          (conType.startsWith("application/xhtml+xml"))))
      {
        // in this case, open a new InputStreamReader that will
        // deliver content to the HTML topic converter
        isr = new InputStreamReader(bin, "ISO8859_1");
        osw = new OutputStreamWriter(out, "ISO8859_1");
      
        // record the visited topic
        OHWLoggerUtils.reportTopicURLVisited(url.getPath());
        // Flags: "tp" must equal "true", while "nonDyn" and "i" only need to be present.
        HTMLTopicConverter.convert(
            isr, osw, ctx, id,
            //TP is a singleTopic param that only affects HTML
            "true".equals(StringUtils.getSingletonString(params.get(
                  "tp"))),
            StringUtils.getSingletonString(params.get(
                  "nonDyn")) != null,
            StringUtils.getSingletonString(params.get(
                  "i")) != null);
      } 
      else
      {
        // just copy the bytes unchanged
        int ch = bin.read();
        // Copies one byte at a time; the buffered stream keeps this from becoming one read per
        // system call.
        while (ch >= 0)
        {
          out.write(ch);
          ch = bin.read();
        }
      }
    }
    finally
    {
      // Only the input is closed, on every path: an exception in the converter or the copy too.
      if (bin != null)
      {
        try
        {
          bin.close();
        } catch (Exception e) {}
      }
    }
  }

  
  /**
   * Called when a requested topic cannot be found.
   * If an error page topic id is configured and exists in the located
   * library, the user is redirected to that topic; otherwise the
   * UIX based error page is displayed.
   * 
   * @param req the HttpServletRequest object for the client calling
   *           OHW.
   * @param res the HttpServletResponse object to the client calling
   *           OHW.
   * @param ctx The OHWContext assocated with this request.
   *
   * @exception java.io.IOException
   * @exception javax.servlet.ServletException
   */
  public static void dispatchInvalidTopicPage(HttpServletRequest req,
        HttpServletResponse res, OHWContext ctx)
        throws IOException, ServletException
  { 
    // The "errorpage" init parameter holds a topic id; a redirect happens only if that id maps to
    // a topic in the library.
    Map initParams = ctx.getGlobalConfiguration().getParameters();
    String errPage =  (String)initParams.get(_ERROR_PAGE);
    String fullPath = null;
    if(errPage != null){
      fullPath = UIXOHWUtils.getFullTopicsPathFromTopicId(ctx, errPage);
      if(fullPath != null)
      {
        res.sendRedirect(fullPath);
        return;
      }
    }
    
    // Didn't dispatch to the deployment error page. Dispatch to the 
    // UIX based error page.
    AuxiliaryPageDispatcher.dispatchErrorPage(ctx, req, res);
  }
}
