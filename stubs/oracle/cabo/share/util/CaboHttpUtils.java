/*
 * Stand-in for the UIX framework's CaboHttpUtils (not served by any registry): the full servlet
 * path of a request, and the repair of parameter values that the container decoded with the
 * wrong character encoding.
 */
package oracle.cabo.share.util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

/**
 * HTTP helpers.
 */
public final class CaboHttpUtils
{
  private CaboHttpUtils()
  {
  }

  /**
   * Returns the context path followed by the servlet path of the request, e.g. "/ohw/help" for a
   * servlet mapped to "/help/*" in the context "/ohw".
   *
   * @param request the request
   * @return the full servlet path, never null
   */
  public static String getFullServletPath(HttpServletRequest request)
  {
    String contextPath = request.getContextPath();
    String servletPath = request.getServletPath();
    return ((contextPath == null) ? "" : contextPath) +
           ((servletPath == null) ? "" : servletPath);
  }

  /**
   * Returns a request parameter value (or a decoded path segment) in the given encoding. The
   * container has already undone the URL escapes; when it turned the bytes into characters with
   * another encoding than the one the page used (ISO-8859-1 is the servlet default), the
   * characters are turned back into those bytes and decoded again with the given encoding.
   * A value that is not such a misreading (because it holds characters that the container's
   * encoding cannot produce, or its bytes are no valid text in the given encoding) is returned
   * unchanged, so a value that the container decoded correctly stays as it is.
   *
   * @param value             the value as the container returned it; null gives null
   * @param encoding          the encoding the page encoded the value with, e.g. "UTF-8"
   * @param containerEncoding the encoding the container decoded the value with; null means
   *                          ISO-8859-1
   * @return the value in the given encoding
   * @throws UnsupportedEncodingException if one of the encodings is not supported
   */
  public static String decodeRequestParameter(String value, String encoding,
                                              String containerEncoding)
    throws UnsupportedEncodingException
  {
    if (value == null)
      return null;
    Charset target = _getCharset(encoding);
    Charset source = (containerEncoding == null) ?
                       StandardCharsets.ISO_8859_1 : _getCharset(containerEncoding);
    if (target.equals(source) || _isAscii(value))
      return value;
    try
    {
      // the bytes the container saw, if it read them with the source encoding
      ByteBuffer bytes = source.newEncoder()
                               .onMalformedInput(CodingErrorAction.REPORT)
                               .onUnmappableCharacter(CodingErrorAction.REPORT)
                               .encode(CharBuffer.wrap(value));
      CharsetDecoder decoder = target.newDecoder()
                                     .onMalformedInput(CodingErrorAction.REPORT)
                                     .onUnmappableCharacter(CodingErrorAction.REPORT);
      return decoder.decode(bytes).toString();
    }
    catch (CharacterCodingException e)
    {
      // not a misreading: the container already used the right encoding
      return value;
    }
  }

  //
  // Private methods
  //

  private static boolean _isAscii(String value)
  {
    for (int i = 0; i < value.length(); i++)
    {
      if (value.charAt(i) >= 0x80)
        return false;
    }
    return true;
  }

  private static Charset _getCharset(String encoding) throws UnsupportedEncodingException
  {
    try
    {
      return Charset.forName(encoding);
    }
    catch (IllegalArgumentException e)
    {
      // unknown, illegal or null name
      throw new UnsupportedEncodingException(encoding);
    }
  }
}
