package oracle.help.web.converter;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.cabo.share.url.EncoderUtils;
import oracle.help.web.OHWContext;
import oracle.help.web.config.GlobalConfiguration;
import oracle.help.web.data.HtmlDescriptorBean;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.data.NavigatorSetBean;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.viewTopic.ViewTopicNavigator;
import oracle.help.web.util.LinkUtils;
import oracle.help.web.util.OHWLoggerUtils;
import oracle.help.web.util.OHWUtils;
import oracle.help.web.util.StringUtils;
import oracle.help.web.util.UIXOHWUtils;

/*
 * HTML Lexer utility.
 *
 * @see oracle.help.web.converter.BaseHTMLLexerUtils
 */
public class HTMLLexerUtils extends BaseHTMLLexerUtils {
    /**
     * Default JDK Logger
     */
    private static final Logger _LOGGER = Logger.getLogger(HTMLLexerUtils.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");                                                                                


    /**
     * Starts the lexical analysis of the HTML data in <code>reader</code>.  Outputs the 
     * data to <code>writer</code> with the following modifications:
     * <br>
     * <br>a) All relative "src" links located within the <img>, <frame> and <script> elements
     * <br>and the "href" links of the <link> element will be converted to point to the topics servlet
     * <br>b) All "href" links located within the <a> element will be rewritten unless the target attribute is present
     * <br>c) All "hrefs" with "javascript" will be left intact
     * <br>d) The javascript function <code>vt_genericClick</code> will be inserted at the beginning of the body.
     * <br>e) The javascript library <code>view_topic.js</code> will be inserted after the start of the head element.
     * <br>
     * <br><b>Note:</b>  A call to the <code>vt_topicsOnLoad</code> javascript function is inserted in 
     *  the body tag, with <code>topicsOnLoad</code> as its argument.
     *  
     * @param reader the Reader from which to read the data stream
     * @param writer the Writer to which the new data stream will be written
     * @param navId the id of the currently selected Dynamic Navigator bean
     * @param navSetId the id of the currently selected Navigator Set Bean
     * @param baseUrl the base servlet url
     * @param topicPath the topic recorded as a file relative to the Contents directory
     * @param  topicDir the topic recorded as a directory relative to the Contents directory
     * @param  contextUri the base context URI
     * @param  viewTopicLinks true if view topic links should be rewritten, false otherwise
     * @param  topicsOnLoad whether to insert the call to topics_on_load javascript function
     */
    public static void start(Reader reader, Writer writer,
                             String navId, String navSetId, String baseUrl,
                             String topicPath, String topicDir, String contextUri, 
                             boolean viewTopicLinks, boolean topicsOnLoad, 
                             OHWContext context, boolean showChrome)
      throws IOException {
      
      // Check for illegal null values.
      if (reader == null || writer == null) {
          throw new IllegalArgumentException("Reader or writer is null.");
      }
      
      // Retrieve the global configuration
      GlobalConfiguration globalConf = context.getGlobalConfiguration();
        
      // readLimit is 1; we need to have a pushback reader for this/
      PushbackReader pReader = new PushbackReader(reader, 1);
      
      // An EndOfStreamException ends conversion quietly, and the output written so far is kept.
      try {  
          String curTag = _findNextTag(pReader, writer);
                    
          while (curTag != null) {
              // Per-tag state is reset for every tag, so custom params and a held-back href never
              // carry over to the next tag.
              boolean target = false;
              String fixedLinkStr = null;
              String aLinkStr = null;
              String curParam = null;
              Iterator customParams = null;
              if (!curTag.equals("")) {
                  curParam = _findNextParameter(pReader, writer);
              
                  while (curParam != null) {
                      if (!curParam.equals("")) {
                          // img, frame and script rewrite src; link rewrites href. A null result
                          // means the attribute was not the matched one or could not be rewritten,
                          // and the original is copied.
                          if ("img".equalsIgnoreCase(curTag)) { 
                              String newParam = _fixSourceParam(curParam, "src", baseUrl, 
                                                                topicDir, context);

                              if (newParam != null) {
                                  writer.write(newParam);
                              } else {
                                  writer.write(curParam);
                              }
                          } else if ("link".equalsIgnoreCase(curTag)) {       
                              String newParam = _fixSourceParam(curParam, "href", baseUrl, 
                                                                topicDir, context);
                
                              if (newParam != null) {
                                  writer.write(newParam);
                              } else {
                                  writer.write(curParam);
                              }
                          } else if ("frame".equalsIgnoreCase(curTag)) {      
                              String newParam = _fixSourceParam(curParam, "src", baseUrl,
                                                                topicDir, context);

                              if (newParam != null) {
                                  writer.write(newParam);
                              } else {
                                  writer.write(curParam);
                              }
                          } else if ("script".equalsIgnoreCase(curTag)) {
                              String newParam = _fixSourceParam(curParam, "src", baseUrl,
                                                                topicDir, context);

                              if (newParam != null) {
                                  writer.write(newParam);
                              } else {
                                  writer.write(curParam);
                              }
                          } else if ("a".equalsIgnoreCase(curTag)) {
                              String[] paramSplit = _splitStringOnce(curParam, "=");                        
                              String paramName = null;
                              String paramValue = null;
                              
                              // Only a name=value attribute yields a name. A bare attribute leaves
                              // paramName null, so it is neither target nor href, and
                              // _fixAnchorParam returns null for it.
                              if (paramSplit.length == 2) {
                                  paramName = paramSplit[0];
                                  String paramCompleteValue = paramSplit[1];                        
                                  int startIndex = 0;
                                  int endIndex = paramCompleteValue.length();
                        
                                  // Only double quotes are stripped, each end independently. A
                                  // single-quoted value keeps its quotes.
                                  if (paramCompleteValue.startsWith("\"")) {
                                      startIndex++;                                                                 
                                  }
                                  if (paramCompleteValue.endsWith("\"")) {
                                      endIndex--;
                                  }
                        
                                  paramValue = paramCompleteValue.substring(startIndex, endIndex);
                              }
                                                        
                              // target becomes true only when this attribute is reached, so an
                              // href seen before it has already been fixed and is reconciled after
                              // the loop.
                              if ("target".equalsIgnoreCase(paramName)) {
                                  target = true;
                              }
                                              
                              boolean isHref = false;
                              if ("href".equalsIgnoreCase(paramName)) {
                                  isHref = true;
                              }

                              if (isHref) {
                                  // An href with the custom: prefix is never written. For
                                  // custom:proto:dest, the converter the global configuration
                                  // returns for proto may supply replacement attributes, which are
                                  // appended after the tag's own attributes. Only the first colon
                                  // after the prefix splits, so custom:p:a:b gives protocol "p"
                                  // and destination "a:b". If there is no second colon, or the
                                  // protocol or destination is empty, the href is simply dropped.
                                  if (paramValue.startsWith("custom:")) { 
                                      int delimIndex = paramValue.indexOf(':', "custom:".length());
                                      // If the delim is present OK, otherwise fall through
                                      if (delimIndex != -1) { 
                                          String customProtocol = paramValue.substring("custom:".length(), delimIndex);    
                                          String customProtocolDest = paramValue.substring(delimIndex + 1);
                                          // If the custom protocol is defined (and not empty) and there is info to pass along, OK
                                          if (customProtocol.length() > 0 && customProtocolDest.length() > 0) {
                                              // See if we have a converter for this protocol
                                              CustomProtocolConverter customConverter = globalConf.getCustomProtocolConverter(customProtocol);
                                              if (customConverter != null) {                    
                                                  // If a converter exists, then retrieve custom params from the result
                                                  Map customParamResult = customConverter.convertCustomProtocol("a", customProtocol, customProtocolDest);                            
                                                  if (customParamResult != null && customParams == null) {
                                                      // Only the params of the first converted custom link are used
                                                      customParams = customParamResult.entrySet().iterator();
                                                  }
                                              }
                                          }
                                      } 
                                  } else if (target) {
                                      // When a target came before the href, the original href is
                                      // kept untouched.
                                      writer.write(curParam);
                                  } else {                     
                                      // The rewritten href is held until every attribute has been
                                      // read, because a target attribute that comes later decides
                                      // whether the original or the rewritten link is written. An
                                      // empty string from _fixAnchorParam, as for an unknown topic
                                      // id, drops the href from the output.
                                      aLinkStr = curParam;
                                      fixedLinkStr = _fixAnchorParam(curParam, navId, navSetId, baseUrl, 
                                                                     topicPath, topicDir, viewTopicLinks, context);
                            
                                      // The fixed link is written once the whole tag has been read
                                      if (fixedLinkStr == null) {
                                          // Nothing was rewritten, so the original is written now
                                          // and nothing more is written for it after the loop.
                                          writer.write(aLinkStr);
                                      }
                                  }
                              } else {   
                                  // The other attributes of an a tag go through _fixAnchorParam
                                  // too. It rewrites only name and returns null for the rest,
                                  // which are then copied unchanged.
                                  String newParam = _fixAnchorParam(curParam, navId, navSetId, baseUrl,
                                                                    topicPath, topicDir, viewTopicLinks, context);
                            
                                  if (newParam != null) {
                                      writer.write(newParam);
                                  } else {
                                      writer.write(curParam);
                                  }                 
                              }
                          } else {
                              writer.write(curParam);
                          }
                      }
                                           
                      curParam = _findNextParameter(pReader, writer);
                       
                      // If we have custom parameters to add and there are no other parameters
                      // then add the next custom param, skipping those that are not added
                      while (curParam == null && customParams != null && customParams.hasNext()) {                     
                          Map.Entry nextCustomParam = (Map.Entry)customParams.next();                    
                          if (nextCustomParam != null) {                        
                              String nextCustomParamName = (String)nextCustomParam.getKey();
                              String nextCustomParamValue = (String)nextCustomParam.getValue();
                              // Verify that the value exists and that no second target is added 
                              if (nextCustomParamValue != null && 
                                  (!target || !"target".equalsIgnoreCase(nextCustomParamName))) {                                         
                                  curParam = nextCustomParamName + "=" +  "\"" + nextCustomParamValue + "\"";
                              }                        
                          }                  
                      }   
                  }
                  
                  // For an a tag without its own target, target='_parent' is added when view-topic
                  // links are on, followed by the held-back rewritten href. Both go in before the
                  // closing '>' is consumed.
                  if (("a".equalsIgnoreCase(curTag)) && !target) {
                      // Insert a target='_parent' attribute
                      if (viewTopicLinks) {
                          _insertTarget(writer);                        
                      }
                      
                      if (fixedLinkStr != null) {
                          writer.write(" " + fixedLinkStr);
                      }
                  } else if (("a".equalsIgnoreCase(curTag)) && (fixedLinkStr != null)) {
                      // The href was fixed and held back before a later target attribute was seen,
                      // so the original href is written instead. A link that names its own target
                      // keeps its destination.
                      writer.write(" " + aLinkStr);
                  } else if ("body".equalsIgnoreCase(curTag)) {
                      // This is written before _insertAfterBodyTag consumes the '>', so it lands
                      // inside the body start tag.
                      writer.write(" onLoad='vt_topicsOnLoad(" + topicsOnLoad + ")'");
                  }
              }
  
              // This runs after the attribute loop, so the next character should be the '>' of the
              // start tag. The helper inserts content only in that case.
              if ("body".equalsIgnoreCase(curTag)) {
                  _insertAfterBodyTag(pReader, writer, context, topicPath, topicsOnLoad, showChrome); 
              }
      
              if ("head".equalsIgnoreCase(curTag)) {
                  _insertScriptLibraries(pReader, writer, context);
              }
              
              curTag = _findNextTag(pReader, writer);
          }
      } catch (EndOfStreamException e) {
          // When we receive EndOfStreamException we will simply return.
      }
    }
    
    
  
  
    /**
     * Fetches the title and the page encoding of an HTML document.
     * 
     * @param reader the Reader from which to read the data stream
     * @return the HTML descriptor, or null if the stream ends before the body
     * @throws IOException
     */
    public static HtmlDescriptorBean fetchHtmlDescriptors(Reader reader) throws IOException {
      // Check for illegal null value.
      if (reader == null) {
          throw new IllegalArgumentException("Reader is null.");
      }
      
      // The lexer helpers echo what they read to a writer, and this one discards it because only
      // the title and encoding are wanted.
      Writer writer = new Writer() {
          public void write(char[] buffer, int offset, int length) {
          }

          public void flush() {
          }

          public void close() {
          }
      };
      
      // readLimit is 1; we need to have a pushback reader for this
      PushbackReader pReader = new PushbackReader(reader, 1);
      
      // Variables for the head and title tag analysis
      boolean inHead = false;
      String title = null;
      String pageEncoding = null;
      
      try {          
          String curTag = _findNextTag(pReader, writer);
                    
          // The method returns as soon as both title and encoding are known, or at the body tag
          // with whatever was found. Title and meta tags count only after a head tag.
          while (curTag != null) {
              // These are per tag, so a content-type key and a charset must come from the same
              // meta tag.
              boolean inMetaTag = false;
              boolean sawContentTypeKey = false;
              String unverifiedPageEncoding = null;
              
              if ("head".equalsIgnoreCase(curTag)) {
                  inHead = true;
              } else if ("title".equalsIgnoreCase(curTag) && inHead) {
                  title = _getTitleContent(pReader);
                  if (title != null) {
                    // Only &amp;, &lt; and &gt; are decoded, and other entities stay as written.
                    title =
                        StringUtils.replaceAll(StringUtils.replaceAll(StringUtils.replaceAll(title,
                                                                                             "&amp;",
                                                                                             "&"),
                                                                      "&lt;",
                                                                      "<"),
                                               "&gt;",
                                               ">");
                  }
                
                  if (pageEncoding != null) {
                      return new HtmlDescriptorBean(title, pageEncoding);
                  }
              } else if ("meta".equalsIgnoreCase(curTag) && inHead) {
                  inMetaTag = true;
              } else if ("body".equalsIgnoreCase(curTag)) {
                  return new HtmlDescriptorBean(title, pageEncoding);
              }
              
              if (!curTag.equals("")) {
                  String curParam = _findNextParameter(pReader, writer);
              
                  while (curParam != null) {
                      writer.write(curParam);
                      
                      if (inMetaTag) {
                          // Look for the http-equiv attribute
                          if (curParam.length() >= "http-equiv".length() && 
                          "http-equiv".equalsIgnoreCase(curParam.substring(0, "http-equiv".length())) &&
                          curParam.toLowerCase().indexOf("content-type") != -1) {
                              // content may come before http-equiv within the tag. Its value is
                              // kept as unverified and is accepted once the content-type key shows
                              // up.
                              if (unverifiedPageEncoding != null) {
                                  pageEncoding = unverifiedPageEncoding;
                                  if (title != null) {
                                      return new HtmlDescriptorBean(title, pageEncoding);
                                  }
                              } else {
                                  sawContentTypeKey = true;
                              }
                          }
    
                          // Look for the content attribute
                          if (curParam.length() >= "content".length() && 
                          "content".equalsIgnoreCase(curParam.substring(0, "content".length()))) {
                              // This takes the text after the last '='. For content="text/html;
                              // charset=UTF-8" that is UTF-8", which becomes UTF-8 once the
                              // closing quote is removed.
                              int startIndex = curParam.lastIndexOf("=");
                              
                              if (startIndex != -1) {
                                  boolean contentContainsQuotes = false;
                                  
                                  // The closing quote is removed only if at least two characters
                                  // follow the '='.
                                  if (curParam.length() > startIndex + 2 && 
                                  (curParam.endsWith("\"") || curParam.endsWith("\'"))) {
                                      contentContainsQuotes = true;
                                  }
                                  
                                  String metaTagEncodingAttr = null;
                                  
                                  if (contentContainsQuotes == false) {
                                      metaTagEncodingAttr = curParam.substring(startIndex + 1);
                                  } else {
                                      metaTagEncodingAttr = curParam.substring(startIndex + 1, curParam.length() - 1);
                                  }
                                    
                                  // The value is accepted only when an http-equiv content-type
                                  // came earlier in the same tag. Otherwise it waits for one.
                                  if (sawContentTypeKey) {
                                      pageEncoding = metaTagEncodingAttr;
                                      
                                      if (title != null) {
                                          return new HtmlDescriptorBean(title, pageEncoding);
                                      }
                                  } else {
                                      unverifiedPageEncoding = metaTagEncodingAttr;
                                  }
                              }
                          }
                      }
                      
                      curParam = _findNextParameter(pReader, writer);
                  }          
              }
              curTag = _findNextTag(pReader, writer);
          }
      } catch (EndOfStreamException e) {
          // The stream ended before any descriptor could be returned.
          return null;
      }
      
      // This is reached when the tags run out without a body tag.
      return null;
    }
           
    
  /**
   * Reads the text content of the title tag. The next character must be the
   * '>' closing the title start tag; the text runs up to the next '<' or '>'.
   * 
   * @param reader the Reader from which to read the data stream
   * @return the text of the title tag, or null if the start tag is not closed.
   * @throws IOException
   */
    private static String _getTitleContent(Reader reader) throws IOException {
      // titleText is the String to return
      StringBuffer titleText;
      char curChar;
      
      // The first character must be a '>'. So if the next character is not a 
      // '>' then return null.
      curChar = read(reader);
      
      // Anything other than '>' directly after the tag name gives null, so no title is recorded.
      if (curChar == '>') {
          titleText = new StringBuffer(45);
      } else {
          return null;
      }
      
      // Take all of the characters until you hit the < or > tag.
      while(true) {
          curChar = read(reader);
          // The text ends at the first '<' or '>', normally the start of the end tag, and the
          // result is trimmed.
          if (_matchesEndTagOrInvalid(curChar)) {
              return titleText.toString().trim();
          }
          titleText.append(curChar);
      }
    }   
    
    /**
     * Inserts a "target='_parent'" param to an "a" element.
     *
     * @param writer a Writer to which the new data stream will be written
     */
    private static void _insertTarget(Writer writer) throws IOException {    
        writer.write(" target='_parent'");
    }
    
    /**
     * Fixes an anchor (a) parameter by converting relative urls to absolute. See
     * HTMLTopicConverter.convert for more details.
     *
     * @param param the current parameter
     * @param navId the id of the currently selected navigator bean
     * @param navSetId the id of the currently selected nav set bean
     * @param contextUri the base context uri
     * @param topicPath the topic recorded as a file relative to the Contents directory
     * @param  topicDir the topic recorded as a directory relative to the Contents directory
     * @param  viewTopicLinks true if view topic links should be rewritten, false otherwise
     * @param  context the OHW context information
     *
     * @return The fixed parameter
     */
    private static String _fixAnchorParam(String param, String navId, String navSetId, 
                                          String contextUri, String topicPath, String topicDir,
                                          boolean viewTopicLinks, OHWContext context)
          throws IOException {
          
        String[] paramSplit = _splitStringOnce(param, "=");
        String newParam = null;
        String paramName = null;
        String paramValue = null;
                          
        if (paramSplit.length == 2) {
            paramName = paramSplit[0];
            String paramCompleteValue = paramSplit[1];                        
            int startIndex = 0;
            int endIndex = paramCompleteValue.length();
            
            if (paramCompleteValue.startsWith("\"")) {
                startIndex++;                                                                 
            }
            if (paramCompleteValue.endsWith("\"")) {
                endIndex--;
            }
            
            paramValue = paramCompleteValue.substring(startIndex, endIndex);

            String userLocale = context.getUserSpecifiedLocale();
            String userGroup = context.getUserSpecifiedGroup();
            
            // Blanks become underscores so names match hrefs rewritten the same way. "top" in any
            // case becomes lowercase "top".
            if ("name".equalsIgnoreCase(paramName)) {
                // convert all blanks to underscores
                newParam = paramValue.replace(' ', '_');                
                
                // special case to avoid conflict with "top"
                if (newParam.equalsIgnoreCase("top")) {
                    newParam = "top";
                }
            } else if ("href".equalsIgnoreCase(paramName)) {          
                // internal link
                if (paramValue.startsWith("#")) {
                    // If we have an internal link and the value is "top", we'll change it to a
                    // special reserved anchor.
                    String anchorDest = paramValue.substring(1).replace(' ', '_');
                    
                    // special case to avoid conflict with "top"
                    if (anchorDest.equalsIgnoreCase("top")) {
                        // For example, "#My Top" becomes "My_Top", while "#TOP" in any case
                        // becomes the reserved anchor.
                        anchorDest = "__ohw_anchor_top";
                    }
                    
                    // Don't create internal view topic links for the render UI
                    if (viewTopicLinks == true && !context.getRenderSpecial()) {
                      String cntDir = LinkUtils.fixRelativePaths(topicPath);
                      // A capacity of 7 at load factor 0.9 holds all six possible entries without
                      // resizing.
                      Map<String, String> requestParam = new HashMap<String, String>(7, (float) 0.9); 
                      requestParam.put("navId", navId);
                      requestParam.put("navSetId", navSetId);
                      requestParam.put("vtTopicFile", cntDir);
                      requestParam.put("vtAnchor", anchorDest);
                      
                      if (userLocale != null && !"".equals(userLocale)) {
                          requestParam.put("locale", userLocale);
                      }
                      
                      if (userGroup != null && !"".equals(userGroup)) {
                          requestParam.put("group", userGroup);
                      }
                      
                      newParam = context.getFullServletPath() + LinkUtils.generateStaticPath(requestParam);
                    } else {
                      newParam = "#" + anchorDest;
                    }
                } else if (paramValue.startsWith("topicid:")) {                                         
                    String id = paramValue.substring("topicid:".length());
                    // Only the first '#' splits id and anchor. The anchor, with blanks turned into
                    // underscores, is URL-encoded into vtAnchor. For example, topicid:intro#Step 1
                    // gives contextUri?topic=intro&vtAnchor=Step_1, plus locale and group when
                    // set.
                    String[] idSplit = _splitStringOnce(id, "#");
                    String anchorDest = "";
                    if (idSplit.length == 2) {                                          
                        anchorDest = idSplit[1].replace(' ', '_');                                          
                        anchorDest = "&" + _encodedNameEqualsValue("vtAnchor", anchorDest);
                        id = idSplit[0];
                    }
                    
                    // Check to see if the topic id under question is known to the library
                    if (context.getLibrary().mapIDToURL(id) == null) {                                            
                        OHWLoggerUtils.errorFoundLinkToInvalidTopicID(topicDir, id);
                        return "";
                    }
                    
                    newParam = contextUri + "?" + _encodedNameEqualsValue("topic", id) + anchorDest;
                    
                    if (userLocale != null && !"".equals(userLocale)) {
                        // if locale is an URL parameter, then add it
                        newParam +=  "&" + _encodedNameEqualsValue("locale", userLocale);
                    }
                    
                    if (userGroup != null && !"".equals(userGroup)) {
                        // if group is an URL parameter, then add it
                        newParam +=  "&" + _encodedNameEqualsValue("group", userGroup) ;
                    }

                // If a custom event param is found, automatically empty it
                } else if (paramValue.startsWith("custom:")) {                    
                    return "";
                } else if (paramValue.startsWith("javascript:")) {
                    // Do not touch the javascript event param, just leave the entire parameter 
                    return param;
                } else if (paramValue.startsWith("alink:")) {                 
                    String aLinkTopicVal = paramValue.substring("alink:".length());                           
                    newParam = contextUri + "?" + _encodedNameEqualsValue("aLinkTopic", aLinkTopicVal);

                    if (userLocale != null && !"".equals(userLocale)) {
                        // if locale is an URL parameter, then add it
                        newParam +=  "&" + _encodedNameEqualsValue("locale", userLocale);
                    }

                    if (userGroup != null && !"".equals(userGroup)) {
                        // if group is an URL parameter, then add it
                        newParam +=  "&" + _encodedNameEqualsValue("group", userGroup) ;
                    }
                    
                    // The closing quote added around the result ends href early, so the output
                    // reads href="#" onClick="vt_launchAlink('...'); return false;". The page
                    // stays put while the script opens the link.
                    newParam = "#\" onClick=\"vt_launchAlink('" + newParam + "'); return false;";
                } else if (paramValue.startsWith("popup:")) {
                  // Strip off the popup prefix
                  String newValue = paramValue.substring("popup:".length());
                  
                  newParam = contextUri + "?" + _encodedNameEqualsValue("navId", navId);
                  newParam += "&" + _encodedNameEqualsValue("navSetId", navSetId);
                  newParam += "&" + _encodedNameEqualsValue("vtTopicId", newValue);
                  newParam += "&linkHelp=false";
                  newParam += "&nonDyn=true";
                  
                  if (userLocale != null && !"".equals(userLocale)) {
                      // if locale is an URL parameter, then add it to the newParam
                      newParam +=  "&" + _encodedNameEqualsValue("locale", userLocale);
                  }
                  
                  if (userGroup != null && !"".equals(userGroup)) {
                      // if group is an URL parameter, then add it to the newParam
                      newParam +=  "&" + _encodedNameEqualsValue("group", userGroup);
                  }
                  
                  // This uses the same quoting as alink: with vt_launchPopup. linkHelp=false and
                  // nonDyn=true are fixed parts of every popup request.
                  newParam = "#\" onClick=\"vt_launchPopup('" + newParam + "'); return false;";
                // The general case for external HREFs in topics.
                } else if (viewTopicLinks) {
                    // Create internal view topic links for all external links in topics
                    Map<String, String> requestParam = new HashMap<String, String>(7, (float) 0.9);
                    // An anchor after the first '#' goes to vtAnchor, and only the part before it
                    // is resolved as the topic file.
                    String[] splitParamValue = _splitStringOnce(paramValue, "#");
                    String anchorNameAppend = "";
                    if (splitParamValue.length == 2) {
                        String anchorName = splitParamValue[1].replace(' ', '_');
                        requestParam.put("vtAnchor", anchorName);
                    } 
                    
                    String newCntURL;
                    // If there was an anchor, then the URL we want is everything before #
                    String relativePath = splitParamValue[0];
                    // Relative paths are resolved against the topic's directory and decoded by
                    // content location, while absolute URLs pass through as they are. A null from
                    // either content-location call keeps the original href.
                    if (relativePath.indexOf("://") == -1) {
                        String entirePath = topicDir + relativePath;
                        URL decodedContentURL = OHWUtils.decodeByContentLocation(context.getPerLocaleConfiguration(), entirePath, false);
                        
                        // Something is up if we don't have a decoded URL
                        if (decodedContentURL == null) {
                            return param;
                        }
                        
                        // Get the string form of the URL
                        newCntURL = decodedContentURL.toExternalForm();
                    } else {
                        newCntURL = relativePath;
                    }
                    String encodedRelativePath = OHWUtils.encodeByContentLocation(context.getPerLocaleConfiguration(), newCntURL);
                    if (encodedRelativePath == null) {
                        return param;
                    }
                    
                    requestParam.put("navId", navId);
                    requestParam.put("navSetId", navSetId);
                    requestParam.put("vtTopicFile", encodedRelativePath);

                    if (userLocale != null && !"".equals(userLocale)) {
                        // if locale is an URL parameter, then add it
                        requestParam.put("locale", userLocale);
                    }
                    
                    if (userGroup != null && !"".equals(userGroup)) {
                        // if group is an URL parameter, then add it
                        requestParam.put("group", userGroup);
                    }
                  
                    newParam = context.getFullServletPath() + LinkUtils.generateStaticPath(requestParam);
                }
            }
        }
        
        // Null tells the caller to write the original attribute. This happens for an unhandled
        // attribute, or for an ordinary href while view-topic links are off.
        if (newParam == null) {
            return null;
        } else {
            // The value is always re-quoted in double quotes, whatever quoting the input used.
            return paramName + "=" + "\"" + newParam +"\"";
        }
    }
     
    /**
     * Fixes source (and href as in the case of "link") parameters by converting 
     * relative urls to absolute. See HTMLTopicConverter.convert for more details.
     *
     * @param param the current parameter
     * @param toMatch the actual attribute value to match
     * @param contextUri the base context uri
     * @param  topicDir the topic recorded as a directory relative to the Contents directory
     * @param  context the OHW context information
     *
     * @return The fixed parameter
     */
    private static String _fixSourceParam(String param, String toMatch, String contextUri, 
                                          String topicDir, OHWContext context) 
      throws IOException {
      
        String[] paramSplit = _splitStringOnce(param, "=");
        String newParam = null;
        String paramName = null;
        String paramValue = null;
                          
        if (paramSplit.length == 2) {
            paramName = paramSplit[0];
            String paramCompleteValue = paramSplit[1];                        
            int startIndex = 0;
            int endIndex = paramCompleteValue.length();
            
            if (paramCompleteValue.startsWith("\"")) {
                startIndex++;                                                                 
            }
            if (paramCompleteValue.endsWith("\"")) {
                endIndex--;
            }
            
            paramValue = paramCompleteValue.substring(startIndex, endIndex);
            // Only the attribute named toMatch is rewritten. Any other attribute gives null and is
            // copied unchanged by the caller.
            if (toMatch.equalsIgnoreCase(paramName)) {
                String newCntURL;
                if (paramValue.indexOf("://") == -1) {             
                    String entirePath = topicDir + paramValue;                                            
                    URL decodedContentURL = OHWUtils.decodeByContentLocation(context.getPerLocaleConfiguration(), entirePath, false);
                                                                
                    // Something is up if we don't have a decoded URL
                    if (decodedContentURL == null) {
                        return param;
                    }  
                    
                    newCntURL = decodedContentURL.toExternalForm();
                } else {
                    newCntURL = paramValue;
                }
                String encodedRelativePath = OHWUtils.encodeByContentLocation(context.getPerLocaleConfiguration(), newCntURL);
                // A URL outside every book is left as it is
                if (encodedRelativePath == null) {
                    return param;
                }
                
                newParam = contextUri + "/topics/" + encodedRelativePath;
                
                String userLocale = context.getUserSpecifiedLocale();
                String userGroup = context.getUserSpecifiedGroup();
                
                boolean hasLocale = userLocale != null && !"".equals(userLocale);
                
                if (hasLocale) {
                    // if locale is an URL parameter, then add it
                  newParam +=  "?" + _encodedNameEqualsValue("locale", userLocale);
                }
                
                if (userGroup != null && !"".equals(userGroup)) {
                    // if group is an URL parameter, then add it
                    if (hasLocale) {
                        newParam +=  "&";
                    } else {
                        newParam +=  "?";
                    }
                    
                    newParam += _encodedNameEqualsValue("group", userGroup);                                    
                }
            }
        }
        
        if (newParam == null) {
            return null;
        } else {
            return paramName + "=" + "\"" + newParam +"\"";
        }
    }
      
    /**
     * Insert the javascript library after the beginning of the head element.
     *
     * @param pReader the PushbackReader from which to read the data stream
     * @param  writer the Writer to which the new data stream will be written
     * @param  context the OHW context information
     */
    private static void _insertScriptLibraries(PushbackReader pReader, Writer writer, OHWContext context) 
      throws IOException {
      // The script goes directly after the head's '>', ahead of everything else in head. If the
      // next character is not '>', it is pushed back and nothing is inserted, and the
      // one-character pushback buffer is exactly enough for that.
      char curChar = read(pReader);
      if (curChar == '>') {
        writer.write(curChar);
        writer.write("<script language='javascript' src='" + UIXOHWUtils.getWebappResourceUri(context, "/ohw_jslibs/view_topic.js") + "'></script>");                                    
      } else {
        pReader.unread(curChar);
      }
    }
    
    /**
     * Insert the vt_genericClick javascript function right after
     * the body element.
     *
     * @param pReader the PushbackReader from which to read the data stream
     * @param  writer the Writer to which the new data stream will be written
     * @param  context the OHW context information
     * @param  topicPath the current topic
     * @param  topicsOnLoad skip rendering a Popup iframe
     * @param  showChrome if true, then add a navigation bar chrome
     */
    private static void _insertAfterBodyTag(PushbackReader pReader, Writer writer, 
        OHWContext context, String topicPath, boolean topicsOnLoad, boolean showChrome) 
      throws IOException {
      // This uses the same '>' check as the head. The top anchor comes first, then the optional
      // chrome. With topicsOnLoad set, the hidden popup container is left out.
      char curChar = read(pReader);
      
      if (curChar == '>') {       
        writer.write(curChar);
        // Insert a "<a name="_ohw_topanchor"></a> element to begin a topic at the beginning
        writer.write("<a name='_ohw_topanchor'></a>");

        if (showChrome) {
          _writeChrome(writer, context, topicPath);
        }
        
        // If topics on load return, otherwise initialize the popup/render iframe
        if (topicsOnLoad) {
          return;
        }
        
        String iframe = "<iframe name='_ohw_render_frame'" +
                               " id='_ohw_render_frame'" +
                               " frameborder='0'" +
                               " title='OHW Popup Render Frame'" +
                               " height='175'" +
                               " width='350'></iframe>";
        String cnt = "<div class='__ohw_not_draggable'" +
                           " name='_ohw_cnt'" +
                           " id='_ohw_cnt'" +
                           " width='350'" +
                           " height='300'></div>";
        String table = "<table borderColor='black'" +
                               " border='0'" +
                               " id=\"_ohw_table\"" +
                               " cellspacing='0'" +
                               " bgColor='white'>" +
                               "<tr><td bgColor='lightBlue'><layer" +
                               " visibility='hidden'><div id=''" +
                               " style='cursor: move'>&nbsp;</div></layer>" +
                               "</td>" +
                               "</tr><tr>" +
                               "<td>" + iframe +
                               "</td></tr></table>";
        
        
        
        // This is a hidden, absolutely positioned container whose clicks go to vt_genericClick. It
        // wraps the table that holds the _ohw_render_frame iframe.
        writer.write("<div" +
                             " onclick='vt_genericClick(event)'" +
                             " id ='_ohw_prs'" +
                             " class='__ohw_draggable'" +
                             " style='visibility: hidden; position: absolute; display:none'>" +
                        table +
                     "</div>");
      } else {
          pReader.unread(curChar);
      }      
    }            
    
    /**
     * This writes one link per navigator in the current set, after the default_page_title
     * resource. The current topic is passed to a ViewTopicNavigator, and accesstype=keywords is
     * passed to a KeywordNavigator.
     */
    private static void _writeChrome(Writer writer, OHWContext context, String topicPath) 
      throws IOException {
      writer.write("<table border='0' cellspacing='0' cellpadding='5'>" +
                     "<tr>");
      String title = (String) context.getResource().get("default_page_title");
      writer.write("<td><b>");
      writer.write(title);
      writer.write("</b></td>");
      
      NavigatorSetBean navSet = context.getCurrentNavigatorSet();
      List<NavigatorBean> navs = navSet.getNavigators();
      String userLocale = context.getUserSpecifiedLocale();
      String userGroup = context.getUserSpecifiedGroup();
      
      for (NavigatorBean nav: navs) {
        writer.write("<td><a href='");
        writer.write(context.getFullServletPath());
        writer.write("?navId=");
        writer.write(String.valueOf(nav.getId()));
        writer.write("&");
        writer.write(_encodedNameEqualsValue("navSetId", navSet.getId()));
        
        // Here locale and group are added whenever they are non-null, even when empty.
        if (userLocale != null) {
          writer.write("&");
          writer.write(_encodedNameEqualsValue("locale", userLocale));
        }
        
        if (userGroup != null) {
          writer.write("&");
          writer.write(_encodedNameEqualsValue("group", userGroup));
        }
        
        if (nav.getRealNavigator() instanceof ViewTopicNavigator) {
          writer.write("&");
          writer.write(_encodedNameEqualsValue("vtTopicFile", topicPath));
        } else if (nav.getRealNavigator() instanceof KeywordNavigator) {
          writer.write("&accesstype=keywords");
        }
        writer.write("'>");
        writer.write(nav.getLabel());
        writer.write("</a></td>");
      }
      writer.write("</tr></table>");
      writer.write("<hr/><br/>");
    }
        
    /**
     * Only the value is URL-encoded, since the names are fixed literals.
     */
    private static String _encodedNameEqualsValue(String name, String value) {
      return name + "=" + _encodeString(value);
    }
    
    /**
     * UTF-8 is a charset every Java platform must support, so the empty-string fallback is not
     * expected to be reached.
     */
    private static String _encodeString(String value) {
        try {
            return EncoderUtils.encodeString(value, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            return "";
        }
    }
            
    private static boolean _matchesEndTagOrInvalid(char curChar) {
        return (curChar == '>' || curChar == '<');
    }
    
    private static boolean _matchesEndOfString(char curChar) {
        return (curChar == '"' || curChar == '\'');
    }
    
    /**
     * A double quote ends a parameter name but not a value, while a slash, single quote or '='
     * ends both.
     */
    private static boolean _matchesEndOfParameter(char curChar) {
        return (curChar == '/' || curChar == '"' || curChar == '\'' || curChar == '=');
    }
    
    private static boolean _matchesEndOfValue(char curChar) {
        return (curChar == '/' || curChar == '\'' || curChar == '=');
    }
}
