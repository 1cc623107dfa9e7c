package oracle.help.web.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.common.Topic;

/**
 * Reports what users do (searches, visited topics) and problems found in books, through
 * java.util.logging (logger "oracle.help.web.util.OHWLoggerUtils"): reports at INFO, problems at
 * WARNING.
 */
public class OHWLoggerUtils
{
  /**
   * Only static methods; never instantiated.
   */
  private OHWLoggerUtils()
  {
  }

  /**
   * @param searchPhrase the phrase searched for
   * @param numResults how many topics were found
   */
  public static void reportSearchResult(String searchPhrase, Integer numResults)
  {
    // A null numResults is written as "null". The phrase goes in unescaped, so quotes inside it
    // are not set apart.
    _LOGGER.log(Level.INFO, "search \"" + searchPhrase + "\": " + numResults + " results");
  }

  /**
   * @param searchPhrase the phrase for which nothing was found
   */
  public static void reportFailedSearchResult(String searchPhrase)
  {
    _LOGGER.log(Level.INFO, "search \"" + searchPhrase + "\": no results");
  }

  /**
   * @param topicPath the path of the topic being shown
   */
  public static void reportTopicURLVisited(String topicPath)
  {
    _LOGGER.log(Level.INFO, "topic visited: " + topicPath);
  }

  /**
   * @param topic a topic whose target could not be followed
   */
  public static void errorFollowingTopic(Topic topic)
  {
    // A null topic is logged as "cannot follow topic null" instead of throwing.
    _LOGGER.log(Level.WARNING, "cannot follow topic " +
                ((topic == null) ? null : topic.getLabel()));
  }

  /**
   * @param topicDir the content location of the directory of the topic holding the link
   * @param topicId the unknown topic id it links to
   */
  public static void errorFoundLinkToInvalidTopicID(String topicDir, String topicId)
  {
    _LOGGER.log(Level.WARNING, "a topic in " + topicDir + " links to the unknown topic id " +
                topicId);
  }

  /**
   * Named after this class, so levels and handlers are configured under
   * "oracle.help.web.util.OHWLoggerUtils".
   */
  private static final Logger _LOGGER = Logger.getLogger(OHWLoggerUtils.class.getName());
}
