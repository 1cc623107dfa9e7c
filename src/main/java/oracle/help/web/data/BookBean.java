package oracle.help.web.data;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One help book, read from a helpset file: its id (from the configuration), title, map, views and
 * link files.
 */
public class BookBean
{
  /**
   * Creates the bean.
   * @param id the helpSet id given in the configuration
   * @param title the helpset's title
   * @param helpSetURL absolute URL of the helpset file
   * @param map topic id (String) to absolute topic URL (java.net.URL)
   * @param views the helpset's views (oracle.help.common.View), in order
   * @param linkFiles absolute URLs of the link files
   */
  public BookBean(String id, String title, URL helpSetURL, Map map, List views,
                  List linkFiles)
  {
    // The id, title and URL are stored as given, and none of them is checked for null.
    _id = id;
    _title = title;
    _helpSetURL = helpSetURL;
    // These wrap the given collections instead of copying them, so later changes by the caller
    // show through. A null argument throws NullPointerException.
    _map = Collections.unmodifiableMap(map);
    _views = Collections.unmodifiableList(views);
    _linkFiles = Collections.unmodifiableList(linkFiles);
  }

  /**
   * @return the helpSet id
   */
  public String getId()
  {
    return _id;
  }

  /**
   * @return the helpset's title
   */
  public String getTitle()
  {
    return _title;
  }

  /**
   * @return the absolute URL of the helpset file
   */
  public URL getHelpSetURL()
  {
    return _helpSetURL;
  }

  /**
   * @return the book's map, topic id to absolute URL (read-only)
   */
  public Map getMap()
  {
    return _map;
  }

  /**
   * @return the book's views, oracle.help.common.View (read-only)
   */
  public List getViews()
  {
    return _views;
  }

  /**
   * @return the absolute URLs of the book's link files (read-only)
   */
  public List getLinkFiles()
  {
    return _linkFiles;
  }

  private final String _id;
  private final String _title;
  private final URL _helpSetURL;
  private final Map _map;
  private final List _views;
  private final List _linkFiles;
}
