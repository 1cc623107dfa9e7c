package oracle.help.web.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * Generally useful static utilities for working with different links
 * in OHW.  Standardize on a single form so a particular link type
 * mean the same thing across all chapters.
 */
public class LinkUtils
{
  // prefix for static paths - extend to make a pretty static path
  private static final String _PATH_INLINE_IDENTIFIER = "/state/content/";
  
  private static final String _PATH_INLINE_SUFFIX = "";
  
  private static final char _PATH_UNIQUE_CHARACTER = '|';
  private static final char _PATH_INLINE_SEPERATOR_C = '.';
  
  private static final String _PATH_INLINE_SEPERATOR = 
    String.valueOf(_PATH_INLINE_SEPERATOR_C).intern();
  /**
   * Generates a static path given a set of parameters.  This
   * method generates a path based on the InlineParameters convention.
   * 
   * Special characters are encoded as follows:
   * 
   * / -> |
   * . -> ~
   */
  public static String generateStaticPath(Map params)
  {
    if (params == null)
      return null;
    StringBuffer buff = new StringBuffer();
    buff.append(_PATH_INLINE_IDENTIFIER);
    List entries = new ArrayList(params.entrySet());
    Collections.sort(entries, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Map.Entry me1 = (Map.Entry)o1;
        Map.Entry me2 = (Map.Entry)o2;
        String k1 = (String)me1.getKey();
        String k2 = (String)me2.getKey();
        // Every key must be a String, else this cast throws ClassCastException, and a null key
        // throws NullPointerException here before the null check below runs.
        return k1.compareTo(k2);
      }
    });
    for (Iterator it = entries.iterator(); it.hasNext(); )
    {
      
      Map.Entry elem = (Map.Entry)it.next();
      String key = (String)elem.getKey();
      String val = (String)elem.getValue();
      // if a key or value are null the path is bogus
      if ((key == null) || (val == null))
        return null;
        
      buff.append(key);
      // Keys are not escaped, so a key containing "." or "/" yields a path that
      // getParametersFromStaticPath cannot split back.
      buff.append(_PATH_INLINE_SEPERATOR);
      String safeVal = val.replace('/', _PATH_UNIQUE_CHARACTER);
      // replace dots with a tilde
      safeVal = safeVal.replace(_PATH_INLINE_SEPERATOR_C, '~');
      try
      {
        safeVal = EncoderUtils.encodeString(safeVal, "UTF-8");
      } catch (UnsupportedEncodingException uee)
      {
        // fortunately JVM's are suppose to support utf-8
      }
      buff.append(safeVal);
      buff.append("/");
    }
    
    buff.append(_PATH_INLINE_SUFFIX);
    
    return buff.toString();
  }
  
  /**
   * Reverses generateStaticPath. Segment 0 is skipped, and any segment that does not split into
   * exactly two parts is dropped without an error. Each value is returned as a one-element String
   * array, and the resulting map is unmodifiable.
   */
  public static Map getParametersFromStaticPath(String path)
  {
    String[] segs = StringUtils.splitString(path, "/");
    // empty size is not supproted
    if (segs.length < 2)
      return Collections.EMPTY_MAP;
    // there must be a key-value pair after seg[0]
    HashMap params = new HashMap();
    for (int i = 1; i < segs.length; i++)
    {
      String seg = segs[i];
      String[] kvPair = StringUtils.splitString(seg, _PATH_INLINE_SEPERATOR );
      if (kvPair.length == 2)
      {
        String key = kvPair[0];
        String val = kvPair[1];
        // The replacements are undone before URL decoding, the reverse of the order used when
        // building the path.
        val = val.replace(_PATH_UNIQUE_CHARACTER, '/');
        val = val.replace('~', _PATH_INLINE_SEPERATOR_C);
        try
        {
          val = CaboHttpUtils.decodeRequestParameter(val, "UTF-8", null);
        } catch (UnsupportedEncodingException uee)
        {
          // fortunately JVM's are suppose to support utf-8
        }
        params.put(key, new String[]{val});
      }
    }
    return Collections.unmodifiableMap(params);
  }
  
  /**
   * Returns true if the HttpServletRequest is for an inline page.  An
   * inline page is signaled by a request coming in
   * with a pathInfo starting with the inline URI and a null query string.
   */
  public static boolean isInlinePage(HttpServletRequest req)
  {
    String query = req.getQueryString();
    String path = req.getPathInfo();
    if (path == null)
      return false;
    // A query string disqualifies the request even when the path matches.
    if (path.startsWith(_PATH_INLINE_IDENTIFIER) &&
        (query == null))
      return true;
    return false;
  }

  /**
   * This returns a new String with relative codes reconstituted
   */
  public static String fixRelativePaths(String s)
  {
    return StringUtils.fixRelativePaths(s);
  }
}
