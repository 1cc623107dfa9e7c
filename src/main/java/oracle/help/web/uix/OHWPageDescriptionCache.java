package oracle.help.web.uix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.debug.ParseErrorsPageDescription;
import oracle.cabo.servlet.xml.PageDescriptionCache;
import oracle.cabo.servlet.xml.PageDescriptionUtils;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParserManager;

import org.xml.sax.SAXException;

/**
 * Basic cache implementation for PageDescriptions and XMLParsers.
 * Resolves UIX pages through an OHWNameResolver and caches the resulting
 *  PageDescriptions.
 */
public class OHWPageDescriptionCache implements PageDescriptionCache
{
  /**
   * Default constructor.
   *
   * @param manager         the SAX parser creator used to parse the pages
   * @param basePath        the base path to check for files
   * @param checkModified   if true, check modification time to see if it
   *                        needs to be updated.  See
   *                        CachingNameResolver for more info.
   * @param displayAllErrors If true, pages are created through
   *                         ParseErrorsPageDescription so that parse errors
   *                         are displayed.
   */
  public OHWPageDescriptionCache(ParserManager manager,
                                    String basePath,
                                    boolean checkModified,
                                    boolean displayAllErrors)
  {
    // false maps to -1, no modification checks; true maps to -2, the resolver's default checking.
    this(manager,
         basePath,
         checkModified?_DEFAULT_TIME_BETWEEN_CHECKS:_DO_NOT_CHECK_MTIME,
         displayAllErrors);
  }

  /**
   * Constructor that expresses the modification checking in time terms.
   * This version of the constructor takes a integer parameter which sets
   *   the time (in milliseconds) between modification checks.  A value of
   *   -1 disables modification checks, and -2 uses the default checking
   *   behavior of CachingNameResolver.
   *
   * @param manager                   the SAX parser creator used to parse
   *                                   the pages
   * @param basePath                  the base path to check for files
   * @param timeBetweenModificationChecks
   *                                  the time between trips to check the
   *                                  modification times in milliseconds
   *                                  (for more info, see the
   *                                  CachingNameResolver version of this
   *                                  constructor).
   * @param displayAllErrors If true, pages are created through
   *                         ParseErrorsPageDescription so that parse errors
   *                         are displayed.
   */
  public OHWPageDescriptionCache(
                                    ParserManager manager,
                                    String        basePath,
                                    int           timeBetweenModificationChecks,
                                    boolean       displayAllErrors)
  {
    super();
    _manager = manager;
    _timeBetweenModificationChecks = timeBetweenModificationChecks;
    _displayAllErrors= displayAllErrors;
    // The parser cache is always built, while the description cache exists only when modification
    // checks are off.
    _parserCache = createCacheDictionary();
    if (!_checkModified())
      _descriptionCache = createCacheDictionary();
    _basePath = basePath;
  }

  /**
   * Obtain the PageDescription for the given page, parsing the underlying
   * UIX document if it is not cached yet.
   * <p>
   * This implementation expects the text file to use a filename of the
   * form:
   * <p>
   * <pre> TargetName.uix
   * </pre>
   * @see #getUIXFileName
   */
  public PageDescription getPageDescription(BajaContext context,
                                                  Page        page)
  {
    PageDescription retObj = null;
    // A null page and a null or empty name all yield null.
    String pageName = (page==null)?null:page.getName();

    // If the page is null or is the empty string, then return null
    if ((pageName == null) || (pageName.length()==0))
      return retObj;

    // Reject page names that point to parent directories
    if (pageName.indexOf("../")>=0){
        // Names containing "../" are refused so a page cannot resolve outside the base path.
        return null;
    }

    // Map the page name to a file
    try
    {
      // uix file name will be relevant for some operations
      String uixFileName = getUIXFileName(context, page);
      if (!_checkModified())
      {
        // Without modification checks, a cached description for the file is final and is returned
        // without touching the resolver.
        retObj = _getDescriptionByFileName(uixFileName);
        if (retObj!=null) {
          return retObj;
        }
      }

      // Get a NameResolver for this operation
      NameResolver resolver = getResolver(context, page);

      // Otherwise...ask the NameResolver for a provider for this text file
      InputStreamProvider provider =
            resolver.getProvider(uixFileName);
      // Reuse a PageDescription already cached by the provider
      Object o = provider.getCachedResult();

      // Storing the result on the provider ties it to the caching resolver, which can drop it when
      // the file changes.
      if (o instanceof PageDescription)
        retObj = (PageDescription)o;
      else
      {
        // Create the PageDescription for this provider
        retObj = createPageDescription(
                                     context, page,
                                     resolver.getResolver(
                                       uixFileName),provider);

        // Cache this description...
        provider.setCachedResult(retObj);
      }

      // Add element to the description cache if not doing modification-time
      //   checks
      if (retObj!=null && !_checkModified())
        _setDescriptionByFileName(uixFileName, retObj);

    }
    catch (FileNotFoundException e)
    {
      // This file does not exist...
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
    catch (RuntimeException e)
    {
      // Don't hide unexpected errors.
      throw e;
    }
    catch (Exception e)
    {
      // Log the failure and return whatever was obtained so far
      _LOGGER.log(Level.SEVERE, "HELP-30004");
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }

    // Return the PageDescription constructed...
    return retObj;
  }

  /**
   * Allows subclasses to create their own PageDescriptions.
   * <P>
   * If displayAllErrors is set, the page is created through
   * ParseErrorsPageDescription.  Parse errors are caught and returned
   * as an ErrorPageDescription.
   */
  protected PageDescription createPageDescription(
                                BajaContext context,
                                Page        page,
                                NameResolver resolverArg,
                                InputStreamProvider provider)
                                  throws IOException
  {
      ParserManager manager = _manager;
      Object o = null;

      try
      {
        // With error display on, parse errors are rendered as a diagnostic page instead of being
        // thrown.
        if (_displayAllErrors)
          o = ParseErrorsPageDescription.createPageDescriptionOrErrors(
                  context,
                  page,
                  resolverArg,
                  provider,
                  manager);
        else
          o = PageDescriptionUtils.createPageDescription(context,
                                                         page,
                                                         resolverArg,
                                                         provider,
                                                         manager);
      }
      catch (SAXException e)
      {
          // if we catch a parse error, then we create an error page description
          //  to be returned to the client
          _LOGGER.log(Level.WARNING, "HELP-30005",
                           provider.getDisplayName());
          // A SAX failure becomes a page that sends an HTTP error, so the caller still gets a
          // description.
          o = new ErrorPageDescription(e);
      }

    return (PageDescription)o;
  }


  /**
   * Method that retrieves the NameResolver necessary to handle this page.
   * <p>
   * This implementation creates an OHWNameResolver, rooted at the base
   * path if one is set, and wraps it in a CachingNameResolver.
   * @param context the current context of this operation.
   * @param page the target to deliver
   */
  protected NameResolver getResolver(BajaContext context,
                                            Page        page)
  {
    // The servlet context service may be null; the resolver receives it as is.
    ServletContext svlContext = (ServletContext)
                    context.getService(ServletContext.class,
                                       null);

    // Map the page name to a file
    NameResolver resolver = new OHWNameResolver(context.getServletRequest(), svlContext);
    //
    // Point the resolver to use a root base URI if necessary
    if (_basePath != null)
      resolver = ((OHWNameResolver)resolver).getRootResolver(_basePath);

    // Use an explicit check interval if one was given; otherwise pass the
    // boolean modification-check setting.
    if (_checkModified() && (_timeBetweenModificationChecks !=
        _DEFAULT_TIME_BETWEEN_CHECKS))
      return new CachingNameResolver(resolver,
                                     _parserCache,
                                     _timeBetweenModificationChecks);
    else
      return new CachingNameResolver(resolver,
                                     _parserCache,
                                     _checkModified());
  }

  /**
   * Map a PageName to a file name.  This was extracted as a convenience
   *  method.  So if you would like to alter UIX page mappings, you might
   *   only need to override this method.
   */
  protected String getUIXFileName(BajaContext context, Page page)
  {
    // Page "help/toc" maps to "help/toc.uix".
    return page.getName() + ".uix";
  }

    /**
     * Used to create the dictionaries used for caching.
     */
  protected Dictionary createCacheDictionary()
  {
    // Hashtable is synchronized, so concurrent requests can share these caches.
    return new Hashtable(101);
  }

  //
  // Private methods
  //

  private PageDescription _getDescriptionByFileName(String fileName)
  {
    // Called only when modification checks are off, the only case in which this dictionary exists.
    Object retVal = _descriptionCache.get(fileName);
    if (retVal!=null)
      return (PageDescription)retVal;

    return null;
  }

  private void _setDescriptionByFileName(
                        String            fileName,
                        PageDescription   desc)
  {
    _descriptionCache.put(fileName,desc);
  }

  /**
   * Converts min time between checks to a boolean value, translating
   *  DO_NOT_CHECK to "false".
   */
  private boolean _checkModified()
  {
    // Only -1 disables checks; -2 and any positive interval enable them.
    return _timeBetweenModificationChecks != _DO_NOT_CHECK_MTIME;
  }

    /**
     * Resolves the given path to an existing File, trying the
     *   ServletContext, the request and then the path as-is.
     *   May return null.
     */
    private static File _getBasePathFile(BajaContext context,
                                         String debugFilePath)
    {
      // Bad parameter
      if (debugFilePath == null)
        return null;

      // Ensure that the path starts with /...
      String resolvedPath;
      // A leading slash is added so the path is relative to the webapp root.
      if (debugFilePath.startsWith("/"))
        resolvedPath = debugFilePath;
      else
        resolvedPath = "/" + debugFilePath;

      ServletContext svlContext = (ServletContext)
                context.getService(ServletContext.class,
                                   null);

      // Ask the servlet context
      if (svlContext != null)
      {
        String realPath = svlContext.getRealPath(resolvedPath);
        if (realPath != null)
        {
          File file = new File(realPath);
          if (file.exists())
            return file;
        }
      }

      // Ask the request
      String realPath = context.getServletRequest().getRealPath(resolvedPath);
      if (realPath != null)
      {
        File file = new File(realPath);
        if (file.exists())
          return file;
      }

      // If that didn't work, try as-is.  Encase this operation within
      //  a try-catch block for security exceptions
      try
      {
        // The raw path is tried last; a SecurityException counts as not found.
        File file = new File(debugFilePath);
        if (file.exists())
          return file;
      }
      catch (SecurityException se) { }

      // Reaching this point means no strategy found an existing file.
      _LOGGER.log(Level.WARNING, "HELP-30006", debugFilePath);

      return null;
    }

  //
  // Private constants
  //
  private static final Logger _LOGGER =
   Logger.getLogger(OHWPageDescriptionCache.class.getName(),
                    "oracle.help.web.uix.resource.LoggerBundle");


  //
  // Private variables
  //

  private Dictionary        _descriptionCache = null;
  private Dictionary        _parserCache = null;
  private ParserManager     _manager;
  private boolean           _displayAllErrors = false;
  private String            _basePath         = null;
  private final int         _timeBetweenModificationChecks;
        // may want to make visible for subclasses...
    private static final int _DO_NOT_CHECK_MTIME   = -1;
    /**
     * Negative sentinels cannot clash with a real interval in milliseconds.
     */
    private static final int _DEFAULT_TIME_BETWEEN_CHECKS = -2;
}
