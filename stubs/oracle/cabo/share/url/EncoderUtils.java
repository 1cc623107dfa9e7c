/*
 * Stand-in for the UIX framework's EncoderUtils (not served by any registry): URL encoding and
 * decoding of parameter values, escaping of whole URLs and of JavaScript string literals.
 */
package oracle.cabo.share.url;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * Encoding helpers for URLs and scripts.
 */
public final class EncoderUtils
{
  private EncoderUtils()
  {
  }

  /**
   * URL-encodes a value for use as a query parameter value, a path segment or a cookie value.
   * Only the unreserved characters (letters, digits, '-', '.', '_' and '~') stay as they are;
   * every other character, space included, becomes the %XX escapes of its bytes in the given
   * encoding. The result therefore decodes back to the value both as a path and as a query
   * parameter.
   *
   * @param value    the value to encode; null gives ""
   * @param encoding the character encoding of the escaped bytes, e.g. "UTF-8"
   * @return the encoded value
   * @throws UnsupportedEncodingException if the encoding is not supported
   */
  public static String encodeString(String value, String encoding)
    throws UnsupportedEncodingException
  {
    if (value == null)
      return "";
    // URLEncoder encodes for forms: it writes a space as '+', keeps '*' and escapes '~'
    return URLEncoder.encode(value, encoding).replace("+", "%20").replace("*", "%2A")
                                              .replace("%7E", "~");
  }

  /**
   * Decodes a URL-encoded value: %XX escapes are bytes in the given encoding and '+' is a space.
   * A '%' that is not followed by two hexadecimal digits is kept as it is.
   *
   * @param value    the value to decode; null gives null
   * @param encoding the character encoding of the escaped bytes, e.g. "UTF-8"
   * @return the decoded value
   * @throws UnsupportedEncodingException if the encoding is not supported
   */
  public static String decodeString(String value, String encoding)
    throws UnsupportedEncodingException
  {
    if (value == null)
      return null;
    if ((value.indexOf('%') < 0) && (value.indexOf('+') < 0))
      return value;
    Charset charset = _getCharset(encoding);
    StringBuilder out = new StringBuilder(value.length());
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    int i = 0;
    while (i < value.length())
    {
      char c = value.charAt(i);
      if ((c == '%') && _isEscape(value, i))
      {
        // collect a run of escapes, since one character may take several bytes
        bytes.reset();
        while ((i < value.length()) && (value.charAt(i) == '%') && _isEscape(value, i))
        {
          bytes.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
          i += 3;
        }
        out.append(new String(bytes.toByteArray(), charset));
      }
      else
      {
        out.append((c == '+') ? ' ' : c);
        i++;
      }
    }
    return out.toString();
  }

  /**
   * Escapes the characters that may not appear in a URL: spaces, control characters, non-ASCII
   * characters and {@code " < > \ ^ ` { | }}, a '%' that does not start an escape, and every '#'
   * after the first. Characters with a meaning in URLs ({@code / ? & = : ; # +} and so on) and
   * existing escapes are left alone.
   *
   * @param url          the URL to escape; null gives null
   * @param encoding     the character encoding of the escaped bytes, e.g. "UTF-8"
   * @param spaceAsPlus  true to write spaces as '+' (for form-style query strings) instead of
   *                     "%20"
   * @return the escaped URL
   * @throws UnsupportedEncodingException if the encoding is not supported
   */
  public static String encodeURL(String url, String encoding, boolean spaceAsPlus)
    throws UnsupportedEncodingException
  {
    if (url == null)
      return null;
    Charset charset = _getCharset(encoding);
    StringBuilder out = new StringBuilder(url.length() + 16);
    boolean seenFragment = false;
    int i = 0;
    while (i < url.length())
    {
      char c = url.charAt(i);
      int end = i + 1;
      if ((c == ' ') && spaceAsPlus)
        out.append('+');
      else if ((c == '%') && _isEscape(url, i))
        out.append(c);
      else if ((c == '#') && !seenFragment)
      {
        seenFragment = true;
        out.append(c);
      }
      else if ((c != '%') && (c != '#') && _isLegalInURL(c))
        out.append(c);
      else
      {
        if (Character.isHighSurrogate(c) && end < url.length() &&
            Character.isLowSurrogate(url.charAt(end)))
          end++;
        _appendEscaped(out, url.substring(i, end).getBytes(charset));
      }
      i = end;
    }
    return out.toString();
  }

  /**
   * Escapes a text for use inside a JavaScript string literal, quoted with either ' or ":
   * backslashes, quotes, line breaks and other control characters become escapes, and '<', '>'
   * and '&amp;' are written as \x escapes so that the text cannot end a script element.
   *
   * @param text the text; null gives null
   * @return the escaped text
   */
  public static String getSafeJavscriptString(String text)
  {
    if (text == null)
      return null;
    StringBuilder out = new StringBuilder(text.length() + 16);
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '\\':
          out.append("\\\\");
          break;
        case '\'':
          out.append("\\'");
          break;
        case '"':
          out.append("\\\"");
          break;
        case '\n':
          out.append("\\n");
          break;
        case '\r':
          out.append("\\r");
          break;
        case '\t':
          out.append("\\t");
          break;
        case '<':
        case '>':
        case '&':
          out.append("\\x").append(Integer.toHexString(c).toUpperCase());
          break;
        case '\u2028':
        case '\u2029':
          out.append("\\u").append(Integer.toHexString(c));
          break;
        default:
          if (c < 0x20)
          {
            out.append("\\x");
            if (c < 0x10)
              out.append('0');
            out.append(Integer.toHexString(c).toUpperCase());
          }
          else
            out.append(c);
      }
    }
    return out.toString();
  }

  //
  // Private methods
  //

  private static Charset _getCharset(String encoding) throws UnsupportedEncodingException
  {
    try
    {
      return Charset.forName(encoding);
    }
    catch (IllegalArgumentException e)
    {
      // also covers IllegalCharsetNameException, UnsupportedCharsetException and a null name
      throw new UnsupportedEncodingException(encoding);
    }
  }

  private static boolean _isUnreserved(char c)
  {
    return ((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')) ||
           ((c >= '0') && (c <= '9')) || (c == '-') || (c == '.') || (c == '_') || (c == '~');
  }

  private static boolean _isLegalInURL(char c)
  {
    if (_isUnreserved(c))
      return true;
    return (c < 0x80) && (_URL_PUNCTUATION.indexOf(c) >= 0);
  }

  private static boolean _isEscape(String s, int percentIndex)
  {
    return (percentIndex + 2 < s.length()) &&
           (Character.digit(s.charAt(percentIndex + 1), 16) >= 0) &&
           (Character.digit(s.charAt(percentIndex + 2), 16) >= 0);
  }

  private static void _appendEscaped(StringBuilder out, byte[] bytes)
  {
    for (int j = 0; j < bytes.length; j++)
    {
      int b = bytes[j] & 0xFF;
      out.append('%');
      out.append(_HEX.charAt(b >> 4));
      out.append(_HEX.charAt(b & 0xF));
    }
  }

  private static final String _HEX = "0123456789ABCDEF";

  /**
   * The reserved characters of a URL, which keep their meaning and are never escaped here.
   */
  private static final String _URL_PUNCTUATION = ":/?#[]@!$&'()*+,;=";
}
