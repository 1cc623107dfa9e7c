package oracle.help.web.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static String utilities.
 */
public class StringUtils
{
  /**
   * Returns the String of a request parameter value: the first element of a
   * String array, or the String itself.
   *
   * @param o a String, a String array or null
   * @return the String, or null if <code>o</code> is neither a String nor a
   *         non-empty String array
   */
  public static String getSingletonString(Object o)
  {
    if (o instanceof String)
      return (String)o;

    if (o instanceof String[])
    {
      String[] values = (String[])o;
      if (values.length > 0)
        return values[0];
    }

    return null;
  }

  /**
   * Splits a String at every occurrence of any of the delimiter characters.
   * Empty pieces are left out, so "0.1." split on "." gives "0" and "1", and
   * "" gives an empty array.
   *
   * @param s the String to split
   * @param delimiters the delimiter characters
   * @return the pieces, in order
   */
  public static String[] splitString(String s, String delimiters)
  {
    // A null s throws NullPointerException. countTokens is taken before any token is read, so the
    // array size is exact.
    StringTokenizer tokens = new StringTokenizer(s, delimiters);
    String[] pieces = new String[tokens.countTokens()];

    for (int i = 0; i < pieces.length; i++)
      pieces[i] = tokens.nextToken();

    return pieces;
  }

  /**
   * Replaces every occurrence of a String with another. Both are taken
   * literally.
   *
   * @param s the String to change
   * @param from the String to replace; if empty, <code>s</code> is returned
   * @param to the replacement
   * @return the changed String
   */
  public static String replaceAll(String s, String from, String to)
  {
    // An empty "from" is refused because String.replace would put "to" between every char: "ab"
    // with "" to "x" would give "xaxbx".
    if (s == null || from == null || from.length() == 0)
      return s;

    return s.replace(from, to);
  }

  /**
   * Resolves the "." and ".." segments of a '/' separated path, for example
   * "guide/topics/../intro.html" gives "guide/intro.html" and
   * "./topics/./config.html" gives "topics/config.html". A ".." that has no
   * segment before it to remove is kept, and a path that ends with a
   * directory keeps its trailing '/'.
   *
   * @param s the path
   * @return the resolved path, or null if <code>s</code> is null
   */
  public static String fixRelativePaths(String s)
  {
    if (s == null)
      return null;

    // The -1 limit keeps trailing empty segments, so "a/b/" keeps its slash. A leading '/' gives a
    // first segment "".
    String[] segs = s.split("/", -1);
    List result = new ArrayList(segs.length);
    boolean endsWithDir = false;

    for (int i = 0; i < segs.length; i++)
    {
      String seg = segs[i];
      boolean last = (i == segs.length - 1);

      if (".".equals(seg))
      {
        // Only a last "." or ".." marks the result as a directory, so "topics/." gives "topics/".
        endsWithDir = last;
      }
      else if ("..".equals(seg))
      {
        int size = result.size();
        String prev = (size > 0) ? (String)result.get(size - 1) : null;

        // A ".." with nothing to remove, or after another "..", is kept: "../../a" stays as it is.
        if (prev == null || "..".equals(prev))
          result.add(seg);
        // the empty segment before a leading '/' is the root, which stays
        else if (!(size == 1 && "".equals(prev)))
          result.remove(size - 1);

        endsWithDir = last;
      }
      else
      {
        result.add(seg);
      }
    }

    StringBuffer buff = new StringBuffer(s.length());
    for (int i = 0; i < result.size(); i++)
    {
      if (i > 0)
        buff.append('/');
      buff.append((String)result.get(i));
    }

    // Appends a slash only if one is missing. "/.." leaves just the root segment "", so buff is
    // empty and the result is "/". "a/b/.." gives "a/".
    if (endsWithDir && !result.isEmpty() &&
        (buff.length() == 0 || buff.charAt(buff.length() - 1) != '/'))
      buff.append('/');

    return buff.toString();
  }
}
