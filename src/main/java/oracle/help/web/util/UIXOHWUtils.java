package oracle.help.web.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.url.EncoderUtils;
import oracle.help.web.OHWContext;
import oracle.help.web.OHWController;
import oracle.help.web.converter.HTMLLexerUtils;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.data.NavigatorBean;

/**
 * Generally useful static utilities for use under uix.
 */
public class UIXOHWUtils
{
 
  // OHW supports two additional title templates, one is a subset of the other
  // containing parameter substitution that works for only a 2 param string
  // the base key is the original
  private static final String _TITLE_TEMPLATE_KEY_2 = "page_title_template_1";
  private static final String _TITLE_TEMPLATE_KEY_3 = "page_title_template";
  private static final String _DEFAULT_TITLE_KEY = "default_page_title";
  /**
   * If there was no way to determine the current topic, return
   * this string as a 'safe' default
   */
  private static final String _TOPIC_UNKNOWN = 
    "__ohw__topic__unknown_defaulting";
  
  private static final String _WEBAPP_RESOURCE_BASE =
    "/oracle/help/web/webappFiles";
    
  //---------------------------------------------------------------------------
  /**
   * When invoked, this method constructs a URI to the current topic
   * representing a navigation perspective.  Various arguments control
   * which parameters will be included in the final URI.
   */
  public static String currentTopicContentsURI(OHWContext ohwContext,
    boolean bAddTp, boolean bNonEscaped)
  {
    // Builds "<servlet>/topics/<uri>" followed by optional tp, locale, group and nonDyn
    // parameters. The anchor goes last because a fragment must follow the query.
    Map navState = ohwContext.getNav().getState();
    String anAnchor = (String)navState.get("vtAnchor");
    String aLocale = (String)navState.get("locale");
    String aGroup = (String)navState.get("group");

    String aNonDyn = (String)ohwContext.getReq().get("nonDyn");
     
    String uri = getCurrentTopicsURI(ohwContext, bNonEscaped);
    if(uri == null)
        uri = "";

    // pre-emptive strike on uri.length() is for handling "/topics/"+uri if
    // to use a default estimate - having such explicit bean-counting is
    // generally bad practice but it was easy to write '/topics/'
    // and badness is only in a min sense of the word
    //
    // 30 is just chosen as a reasonable estimate for # of remaining characters
    int lPredictedLength = // 4 params
      ohwContext.getFullServletPath().length() + "/topics/".length() +
      uri.length() + 30; // + whatever we use for anyhting else
    StringBuffer buff = new StringBuffer(lPredictedLength);
    
    // An anchor embedded in the uri is removed from it, but it is only used when no "vtAnchor"
    // state value exists.
    int i = uri.lastIndexOf("#");
    if (i != -1)
    {
      // there's a '#' that separates the topic uri from the anchor
      // stored in the uri
      String newuri = uri;
      uri = newuri.substring(0,i);
    
      //anchor is stored in the anchor param
      if(anAnchor == null || "".equals(anAnchor))
        anAnchor = newuri.substring(i+1);
    }
    buff.append(ohwContext.getFullServletPath());
    buff.append("/topics/");
    buff.append(uri);
       
    // this method must on its own decide
    // 1) whether to mask or not
    // 2) whether to explicitly include ?/tp=true
    char startParamsChar = '?';
    if (bAddTp) 
    { 
      buff.append(startParamsChar);
      buff.append("tp");
      buff.append("=");
      buff.append("true");
      startParamsChar = '&';
    }

    // Locale and group values are appended without escaping; when bNonEscaped is false, the whole
    // URL is encoded at the end.
    if ((aLocale != null) && (!"".equals(aLocale)))
    {
      buff.append(startParamsChar);
      buff.append("locale");
      buff.append("=");      
      buff.append(aLocale);
      startParamsChar = '&';
    }

    if ((aGroup != null) && (!"".equals(aGroup)))
    {
      buff.append(startParamsChar);
      buff.append("group");
      buff.append("=");      
      buff.append(aGroup);
      startParamsChar = '&';
    }

    if ((aNonDyn != null) && (!"".equals(aNonDyn)))
    {
      buff.append(startParamsChar);
      buff.append("nonDyn");
      // Any non-empty nonDyn value is written out as "true".
      buff.append("=");
      buff.append("true");
      startParamsChar = '&';
    }
    
    //set the anchor last 
    if ((anAnchor != null) && (!"".equals(anAnchor)))
    {
      buff.append('#');
      buff.append(anAnchor);
    }
    
    try
    {
      if (bNonEscaped == true)
      {
        return buff.toString();
      } else
      {
        return EncoderUtils.encodeURL(buff.toString(), "UTF-8", false);
      }
    } catch (UnsupportedEncodingException uee)
    {
      throw new UnhandledException(uee,
        "utf8 encoding must be supported");
    }
  }
  

  //---------------------------------------------------------------------------
  /**
   * Extracts the URL to the current topics contents
   */
  public static URL getCurrentTopicsURL(OHWContext ohwContext)
  {
    Map req = ohwContext.getReq();
    String topicId = (String)req.get("vtTopicId");
    String topicFile = (String)req.get("vtTopicFile");

    URL tocuri = null;

    if ((topicId == null) || ("".equals(topicId)))
    {
      // no topic id
    } else
    {
      // must have topic library for this to work
      tocuri = ohwContext.getLibrary().mapIDToURL(topicId);
    }

    if ((tocuri == null) &&
        (topicFile != null) &&
        (!"".equals(topicFile)))
    {
      tocuri = OHWUtils.decodeByContentLocation(ohwContext.getPerLocaleConfiguration(),
        topicFile);
    }

    return tocuri;
  }


  /**
   * Resolution order is the topic id through the library, then the raw vtTopicFile. _TOPIC_UNKNOWN
   * is returned only when both are empty and a topic id was given; otherwise the result can be
   * null or "".
   */
  public static String getCurrentTopicsURI(OHWContext ohwContext,
    boolean bSafeJavaScript)
  {
    Map req = ohwContext.getReq();
    String topicId = (String)req.get("vtTopicId");
    String topicFile = (String)req.get("vtTopicFile");

    String tocuri = null;

    if ((topicId != null) && (!"".equals(topicId)))
    {
      // must have topic library for this to work
      URL tmp = ohwContext.getLibrary().mapIDToURL(topicId);
      if (tmp != null)
        tocuri =
          OHWUtils.encodeByContentLocation(ohwContext.getPerLocaleConfiguration(),
            tmp.toExternalForm());
    }

    // very odd case, somehow the topicfile was not normalized, 
    // extract the leftover value out right now.  This usually 
    // happens in case the application doesn't have a corresponding 
    // topic library. 
    if (tocuri == null)
    {
      tocuri = topicFile;
    }

    if ((tocuri == null) || ("".equals(tocuri)))
    {
      // in very strange cases, we have an unknown URI,
      // default to some uri that OHW understands as
      // an unknown uri
      if ((topicId != null) && (!"".equals(topicId)))
      {
        // yeah, we only do this default if there is/was
        // a topic id
        return _TOPIC_UNKNOWN;
      }
    }

    if (bSafeJavaScript)
    {
      return EncoderUtils.getSafeJavscriptString(tocuri);
    }
    return tocuri;
  }


  /**
   * Returns null when the id is empty or cannot be mapped, which callers use to fall back to
   * another page.
   */
  public static String getFullTopicsPathFromTopicId(OHWContext ctx,
                                                      String id)
  {
    String path  = null;
    if ((id != null) && (!"".equals(id)))
    {
      // must have topic library for this to work
      URL tmp = ctx.getLibrary().mapIDToURL(id);
      if (tmp != null)
        path =
          OHWUtils.encodeByContentLocation(ctx.getPerLocaleConfiguration(),
              tmp.toExternalForm());
    }
    if(path != null)
      return ctx.getFullServletPath() + "/topics/" + path;
    else
      return null;
  }


  //---------------------------------------------------------------------------
  
  /**
   * Returns a Map of Parameters based on various operations with the system.
   * This returns the nav and navset ids and other details which should always
   * be included all the time in any OHW GUI link.
   */
  public static Map getStandardParameters(OHWContext ohwContext)
  {
    // intentionally small size that's what default did
    int defaultSize = 3;
    // a pretty warm load
    float scalar = 0.75f;
    
    
    // The capacity is 11 with a load factor of 0.75, which holds up to 8 entries before a rehash;
    // at most 6 are added.
    HashMap map = new HashMap(defaultSize * 3 + 2, scalar);
    map.put("navSetId", ohwContext.getUserState().getSelectedNavSetId());
    
    
    // Added both oldNavSetId and oldNavId:
    // These parameters are present to let the script determine if
    // this link will cause a NavigatorSet change or not.  In particular,
    // if we use the simple navSetId and navId unconditionally, the
    // scripts do not have a way to distinguish whether a link uses
    // the current/default navSet, or if it wants to explicitly switch to
    // it.
    map.put("oldNavSetId", ohwContext.getUserState().getSelectedNavSetId());
    map.put("navId", String.valueOf(ohwContext.getUserState().getSelectedNavigatorId()));
    map.put("oldNavId", String.valueOf(ohwContext.getUserState().getSelectedNavigatorId()));
    
    String possibleLocale = ohwContext.getUserSpecifiedLocale();
    if ((possibleLocale != null) && (!"".equals(possibleLocale)))
    {
      map.put("locale", possibleLocale);
    }

    String possibleGroup = ohwContext.getUserSpecifiedGroup();
    if ((possibleGroup != null) && (!"".equals(possibleGroup)))
    {
      map.put("group", possibleGroup);
    }
    return map;
  }
  
  
  /**
   * Keyed by URL, shared by the request threads, and never evicted. A failure is cached as a null
   * value, but get then also returns null, so failed URLs are read again on every call.
   */
  private static Map _urlToHtmlDescriptor = Collections.synchronizedMap(new HashMap());
  //---------------------------------------------------------------------------
  /**
   * Obtains the Html Descriptors for a particular topic.  The caller is
   * responsible for properly dealing with all the exceptions and results
   * that may occur.  Internally this method caches results for descriptors
   * which resolve to a non-null value.  If the topic external form is found
   * within the cache, then it is immediately returned.
   */
  public static HtmlDescriptorBean getHtmlDesciptors(URL aURL)
  {
    if (aURL == null)
      return null;
    
    HtmlDescriptorBean hdb =
            (HtmlDescriptorBean)_urlToHtmlDescriptor.get(aURL);
      
    if (hdb == null)
    {

      // use the URL to obtain the input stream on which to check the desciptors
      try 
      {
        InputStream in = aURL.openStream();
        if(in == null)
          return null;
        // ISO8859_1 lets the lexer see every byte as one char whatever the page encoding.
        InputStreamReader isr = new InputStreamReader(in, "ISO8859_1");
        try
        {
          hdb = HTMLLexerUtils.fetchHtmlDescriptors(isr);
        }
        finally
        {
          in.close();
        }
        // all done cacheing result
        if (hdb == null)
        {
          // indicate nothing was found, use a nothing hash
          hdb = new HtmlDescriptorBean(null, null);
        }
        _urlToHtmlDescriptor.put(aURL, hdb);
      } catch (Exception e)
      {
        // everything failed treat this as nothing
        hdb = null;
        // put it into the hash with a null value
        _urlToHtmlDescriptor.put(aURL, null);
      }
    }
    
    if (hdb == null)
      return null;
      
    return hdb;      
  }
  
  public static boolean isKnownBrowser(HttpServletRequest req)
  {
    // an application type of 0 means the browser is unknown
    if (HttpAgents.getAgent(req).getAgentApplication() != 0)
      return true;
    return false;
  }
  
  //---------------------------------------------------------------------------
  /**
   * Gets a qualified URL destination for an external resource given the URL
   * encoded server side path to that resource.
   */
  public static String getWebappResourceUri(OHWContext ctx,
                                            String pathFromWebapp)
  {
    return ctx.getFullServletPath() + "/webapp/" + 
            OHWController.sGetOHWVersion() + pathFromWebapp;
  }
  //---------------------------------------------------------------------------
  /**
   * Returns the URL to a webapp resource residing in the built in
   * classpath-based resources directory.
   */
  public static URL getWebappResourceFromClasspath(String pathToResource)
  {
    // the resolved path must
    // 1. always start with a /, and 
    // 2. always not contain '..'
    String path = pathToResource;
    // The ".." check rejects any path containing ".." before the base directory is prefixed, so a
    // lookup cannot climb out of _WEBAPP_RESOURCE_BASE.
    if ((pathToResource == null) ||  // exceedingly bad, really
        (pathToResource.indexOf("..") != -1)) // security hole detected
      return null;
      
    if (path.startsWith("/") == false)
      path = "/" + path;
    path = _WEBAPP_RESOURCE_BASE + path;
    return UIXOHWUtils.class.getResource(path);
  }
  
  
  public static String generatePageTitle(OHWContext ohwContext)
  {
    String stateText = ohwContext.getNav().getStateAsString();
    Map resource = ohwContext.getResource();
    String chapterTitle = ohwContext.getBrandings().getText();
    if ((chapterTitle == null) || ("".equals(chapterTitle)))
    {
      // default is used, fetch it !
      chapterTitle = (String)resource.get(_DEFAULT_TITLE_KEY);
    }
    
    NavigatorBean nb = ohwContext.getNav().getNavigatorBean();
    String navLabel = nb.getLabel();
    String unsafeTitle;
    
    
    String templateKey;
    // With no state text, the two-argument template is used; its third argument is null and is
    // expected to be unused.
    if (stateText == null)
    {
      // no state, use a simple 2 argument pattern
      templateKey = _TITLE_TEMPLATE_KEY_2;
    } else
    {
      // 3 arg pattern
      templateKey = _TITLE_TEMPLATE_KEY_3;
    }
    String patternText = (String)resource.get(templateKey);
    unsafeTitle = FastMessageFormat.formatMessage(
        patternText,
        new String[]{chapterTitle, navLabel, stateText});

    // Markup coming from the branding or state text is removed from the title.
    return _fixPageTitleText(unsafeTitle);
  }
  
  /**
   * Drops everything from each '<' through the next '>'. An unclosed '<' drops the rest of the
   * string, for example "a<b" becomes "a", while a lone '>' is kept.
   */
  private static String _fixPageTitleText(String in)
  {
    StringBuffer tmp = new StringBuffer(in.length());
    boolean badGuy = false;
    for (int i = 0; i < in.length(); i++)
    {
      char current = in.charAt(i);
      if (badGuy)
      {
        // suppresing output, watch for close
        if (current == '>')
          badGuy = false;
      } else
      {
        if (current == '<')
        {
          badGuy = true;
        } else
        {
          tmp.append(current);
        }
     }
   }
   return tmp.toString();
  }
}
