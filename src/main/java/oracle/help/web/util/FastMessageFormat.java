package oracle.help.web.util;

/**
 * Fills <code>{0}</code>-style placeholders of a pattern. Unlike java.text.MessageFormat, quotes
 * are plain text; a placeholder without an argument is kept as it is and a null argument is
 * written as nothing.
 */
public class FastMessageFormat
{
  /**
   * Only static methods; never instantiated.
   */
  private FastMessageFormat()
  {
  }

  /**
   * @param pattern the pattern, or null
   * @param arg the value of {0}
   * @return the formatted text, or null for a null pattern
   */
  public static String formatMessage(String pattern, String arg)
  {
    return formatMessage(pattern, new Object[] { arg });
  }

  /**
   * @param pattern the pattern, or null
   * @param arg0 the value of {0}
   * @param arg1 the value of {1}
   * @return the formatted text, or null for a null pattern
   */
  public static String formatMessage(String pattern, String arg0, String arg1)
  {
    return formatMessage(pattern, new Object[] { arg0, arg1 });
  }

  /**
   * @param pattern the pattern, or null
   * @param args the values of {0}, {1}, ...
   * @return the formatted text, or null for a null pattern
   */
  public static String formatMessage(String pattern, Object[] args)
  {
    if (pattern == null)
      return null;
    int length = pattern.length();
    // The 32 extra chars are room for arguments that are longer than their placeholders. The
    // buffer still grows past that.
    StringBuffer out = new StringBuffer(length + 32);
    int i = 0;
    while (i < length)
    {
      char c = pattern.charAt(i);
      if (c == '{')
      {
        int close = pattern.indexOf('}', i + 1);
        // Requiring close > i + 1 turns "{}" into plain text. A '{' with no later '}' gets indexOf
        // -1 and is also plain text. Example: "{0}: {1}" with "Help" and "Index" gives "Help:
        // Index", while "{5}" with two arguments stays "{5}".
        int index = (close > i + 1) ? _parseIndex(pattern.substring(i + 1, close)) : -1;
        if (index >= 0 && args != null && index < args.length)
        {
          // A null argument still uses up its placeholder, so "{0}!" with null gives "!".
          if (args[index] != null)
            out.append(args[index]);
          i = close + 1;
          continue;
        }
      }
      out.append(c);
      i++;
    }
    return out.toString();
  }

  /**
   * @return the non-negative number the text is made of, or -1
   */
  private static int _parseIndex(String s)
  {
    // Limiting the index to three digits keeps it at most 999, so n cannot overflow. The caller
    // never passes an empty string.
    if (s.length() > 3)
      return -1;
    int n = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c < '0' || c > '9')
        return -1;
      n = n * 10 + (c - '0');
    }
    return n;
  }
}
