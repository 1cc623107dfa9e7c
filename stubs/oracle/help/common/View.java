/* Stand-in for the shared help library's View (not served by any registry): one navigator view
   declared in a helpset, with its data file and its book's topic map. */
package oracle.help.common;

import java.net.URL;
import java.util.Map;

/**
 * A view of a help book as its helpset declares it: the navigator type, the label, the data
 * file (contents, index or map file) and the book's map from topic id to topic URL, which the
 * readers of the data file use to resolve targets.
 */
public class View
{
  /**
   * Creates a view.
   * @param type navigator type named in the helpset, e.g.
   *        oracle.help.navigator.tocNavigator.TOCNavigator
   * @param label label of the view
   * @param data absolute URL of the view's data file
   * @param idMap the book's map: String topic id to absolute java.net.URL
   */
  public View(String type, String label, URL data, Map idMap)
  {
    _type = type;
    _label = label;
    _data = data;
    _map = idMap;
  }

  /**
   * @return the navigator type named in the helpset
   */
  public String getType()
  {
    return _type;
  }

  /**
   * @return the view's label
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * @return the absolute URL of the view's data file
   */
  public URL getData()
  {
    return _data;
  }

  /**
   * @return the book's map, String topic id to absolute java.net.URL (may be null)
   */
  public Map getMap()
  {
    return _map;
  }

  /**
   * @return label, type and data file, for messages
   */
  public String toString()
  {
    return "View[label=" + _label + ", type=" + _type + ", data=" + _data + "]";
  }

  private final String _type;
  private final String _label;
  private final URL _data;
  private final Map _map;
}
