package oracle.help.web.converter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.web.OHWContext;

/**
 * Converts HTML topics.
 *
 * Rewrites links in HTML topics so that they will work properly inside OHW.
 */
public class HTMLTopicConverter {

  private static final int _OUTPUT_BUFFER_SIZE = 2048;
  public static final String TOPICS_DELIM = "topics/";

  /**
   * Default JDK Logger
   */
  private static final Logger _LOGGER = Logger.getLogger(HTMLTopicConverter.class.getName(), "oracle.help.web.uix.resource.LoggerBundle");                                                                                
    
    
  /**
   * Converts an HTML topic to a form that will work inside OHW.
   *
   * @param inputReader  A Reader that can be read to get the input body.
   *
   * @param out          A Writer to which the output will go.
   *
   * @param context      Context object with information about this OHW instance
   *                     called request.
   *
   * @param urlPath      A full path for the URL of the topic being converted.
   *                     It looks like:
   *                     "http://help.example/ohw-rich/help/topics/featGuide.htm"
   *                     The converter can use the value of urlPath to construct
   *                     the base for relative URLs it reads.
   * @param viewTopicLinks true if the links should be rewritten to for view topic
   * @param topicsOnLoad whether to insert the call to topics_on_load javascript function
   * @param showChrome true if a navigation bar chrome should be added to the topic
   *
   */
  public static void convert(Reader inputReader, Writer out, 
                                                  OHWContext context, 
                                                  String urlPath, 
                                                  boolean viewTopicLinks, boolean topicsOnLoad,
                                                  boolean showChrome) { 
    String navId = String.valueOf(context.getCurrentViewTopicNavIndex());
    String navSetId = context.getUserState().getSelectedNavSetId();
    
    final String contextURI = context.getContextURI();
    int deliPos       = urlPath.indexOf(TOPICS_DELIM);
    String baseUrl    = urlPath.substring(0, deliPos-1);
    String topicPath  = urlPath.substring(deliPos + TOPICS_DELIM.length());
    // A topic at the top level gives an empty topicDir.
    String topicDir   = topicPath.substring(0, topicPath.lastIndexOf("/") + 1);
        
    try {
        HTMLLexerUtils.start(inputReader, out, navId, 
                          navSetId, baseUrl, topicPath, topicDir, 
                          contextURI, viewTopicLinks, topicsOnLoad, context, showChrome);
    } catch (IOException e) {
        // The error is logged, not rethrown, and output already written stays.
        _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    } finally {
        // Both streams are closed here, so callers must not use them afterwards.
        try {
            inputReader.close();
            out.close();
        } catch (IOException ioe) {
            // nothing to do
        }
    }
  }
}
