package oracle.help.web.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.AssociativeLink;
import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;

/**
 * Utility that manages dispatching to an OHW UIX Auxiliary page,
 * such as the Associative Link multi-topic selector or
 * an error page.  Primarily
 * exists to provide code encapsulation functionality
 */
public class AuxiliaryPageDispatcher
{
  /**
   * Parameter that, if present, indicates dynamic navigation mode
   */
  private static final String _PARAM_DYNAMIC = "dynamic";
  /**
   * Expected value that indicates the desired navigation is dynamic mode
   */
  private static final String _VAL_DYNAMIC = "true";
  
  /**
   * The list of possible topics that an Associative Link resolved to,
   * List of {@link ALinkBean}'s
   */
  private static final String _TOPIC_LIST = "topics";
  /**
   * The target to use in the form
   */
  private static final String _FORM_TARGET = "target";
  
  /**
   * The default target to use if in dynamic mode
   */
  private static final String _DEFAULT_TARGET = "__ohw_main_window";
  
  /**
   * The target to use if in static mode
   */
  private static final String _PARENT_TARGET = "_top";

  /**
   * Boolean indicating that the possibleTopic array contained
   * at least 1 topic, used to determine whether or not the
   * no-topic button should be used
   */
  private static final String _TOPICS_EXIST = "topicsExist";
  
  /** 
   * Title used for the warning page when one is dispatched
   */
  private static final String _ERROR_TITLE = "errTitle";
  /** 
   * Message for warning/error
   */
  private static final String _ERROR_MESSAGE = "err";

  /**
   * The UIX page to forward to in order to display
   */
  private static final String _ALINK_PAGE = 
    "/aux_pages/alink.uix";
  private static final String _NOTOPIC_PAGE = 
    "/aux_pages/notopic.uix";
  private static final String _ERROR_PAGE = 
    "/aux_pages/error.uix";
  private static final String _CONFIG_ERROR_PAGE = 
    "/aux_pages/conf_error.uix";
  private static final String _USER_WARNING_PAGE = 
    "/aux_pages/user_warning.uix";
  
  /**
   * Dispatches control to a warning/error no-topic page
   */
  public static void dispatchNoTopicPage(OHWContext ctx,
    HttpServletRequest req, HttpServletResponse res)
      throws IOException, ServletException
  {
    UIXPageDispatcher disp = UIXPageDispatcher.getInstance(ctx);
    disp.forward(ctx, req, res, _NOTOPIC_PAGE);
  }

  /**
   * Dispatches control to an error page
   */
  public static void dispatchErrorPage(OHWContext ctx,
    HttpServletRequest req, HttpServletResponse res)
      throws IOException, ServletException
  {
    UIXPageDispatcher disp = UIXPageDispatcher.getInstance(ctx);
    disp.forward(ctx, req, res, _ERROR_PAGE);
  }
  
  public static void dispatchConfigurationErrorPage(
    OHWContext ctx, HttpServletRequest req, HttpServletResponse res,
    String errorMessage)
      throws IOException, ServletException
  {
    // Values put into the request-scope map are what the forwarded UIX page reads, so they must be
    // stored before forward is called.
    Map mapScopedRequestAttributes = ctx.getReq();
    // put all the pertinent information
    // into the request scope
    mapScopedRequestAttributes.put(
      _ERROR_MESSAGE, errorMessage);
      
    UIXPageDispatcher disp = UIXPageDispatcher.getInstance(ctx);
    disp.forward(ctx, req, res, _CONFIG_ERROR_PAGE);
  }
  /**
   * Dispatches control to a user warning page
   */
  public static void dispatchUserWarningPage(
    OHWContext ctx, HttpServletRequest req, HttpServletResponse res,
    String errorTitle, String errorMessage)
      throws IOException, ServletException
  {
    // Both title and message are stored, even when null, before the forward.
    Map mapScopedRequestAttributes = ctx.getReq();
    // put all the pertinent information
    // into the request scope
    mapScopedRequestAttributes.put(
      _ERROR_TITLE, errorTitle);
    mapScopedRequestAttributes.put(
      _ERROR_MESSAGE, errorMessage);
      
    UIXPageDispatcher disp = UIXPageDispatcher.getInstance(ctx);
    disp.forward(ctx, req, res, _USER_WARNING_PAGE);
  }
    
  /**
   * Dispatch control to an Associative Link page
   */
  public static void dispatchALinkPage(OHWContext ctx,
    HttpServletRequest req, HttpServletResponse res,
    AssociativeLink alink, Map params)
      throws IOException, ServletException
  {
    // Dynamic mode is read from "vtDynamic" in the params map, matched against "true" regardless
    // of case; a missing value means static mode.
    boolean bDynamic = _VAL_DYNAMIC.equalsIgnoreCase(
      StringUtils.getSingletonString(
        params.get("vtDynamic")));
        
    // The map returned by getReq is treated as the request scope the alink page reads from.
    Map mapScopedRequestAttributes = ctx.getReq();

    List topics = new ArrayList();
    // if we are here, then the associative link was 
    // used, put the possible values into the list
    if (alink != null)
    {
      // enumerate them from the associative link
      Topic[] topArray = alink.getTopics();
      // A null alink, an empty topic array or an array of only null entries all leave the list
      // empty and set topicsExist to FALSE.
      for (int i = 0; i < topArray.length; i++)
      {
        Topic tElem = topArray[i];
        // only add topics that exist
        if (tElem != null)
        {
          topics.add(new ALinkBean(tElem));
        }
      }
    }
    // indicate that some topics exist if the array
    // is not empty
    if (topics.isEmpty())
    {
      // if we got here the possible topic array is empty
      mapScopedRequestAttributes.put(_TOPICS_EXIST, Boolean.FALSE);
    } else
    {
      mapScopedRequestAttributes.put(_TOPICS_EXIST, Boolean.TRUE);
    }
    
    // store the list of ALinkBeans into
    // the request scope
    mapScopedRequestAttributes.put(_TOPIC_LIST, topics);

    // determine which mode was requested, and set the target accordingly
    if (bDynamic)
    {
      // form goes into the main frame in dynamic mode
      mapScopedRequestAttributes.put(_FORM_TARGET, _DEFAULT_TARGET);
    } else
    {
      // form goes into parent (whole) frame in static mode
      mapScopedRequestAttributes.put(_FORM_TARGET, _PARENT_TARGET);
    }
    
    // now, distribute control to the page
    UIXPageDispatcher disp = UIXPageDispatcher.getInstance(ctx);
    disp.forward(ctx, req, res, _ALINK_PAGE);
  }
  
  /**
   * Wraps a Topic for display; getText calls getLabel on the topic, so a null topic fails there.
   */
  public static class ALinkBean
  {
    private final Topic _topic;

    public ALinkBean(Topic t)
    {
      _topic = t;
    }
    public String getText()
    {
      return _topic.getLabel();
    }
    public Topic getTopic()
    {
      return _topic;
    }
  }
}
