package oracle.help.web.converter;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.Writer;

/**
 * Lexing helpers for the HTML lexer. They read HTML from a PushbackReader
 * with a pushback buffer of one character and copy everything they read to
 * a Writer, except the attributes of start tags, which are handed to the
 * caller to write (as read or rewritten).
 * <br>
 * <br>A caller reads a document like this:
 * <pre>
 *   String tag = _findNextTag(reader, writer);
 *   while (tag != null) {
 *       if (!tag.equals("")) {
 *           String param = _findNextParameter(reader, writer);
 *           while (param != null) {
 *               writer.write(param);
 *               param = _findNextParameter(reader, writer);
 *           }
 *       }
 *       tag = _findNextTag(reader, writer);
 *   }
 * </pre>
 * which copies the document unchanged.
 *
 * @see oracle.help.web.converter.HTMLLexerUtils
 */
public class BaseHTMLLexerUtils {
    /**
     * Copies the text up to the next start tag to <code>writer</code>, and
     * then the '&lt;' and the name of that tag. The name is returned as
     * written, and the reader is left on the character after it, so the
     * attributes can be read with _findNextParameter.
     * <br>
     * <br>An end tag, a comment (&lt;!-- ... --&gt;), a declaration such as
     * &lt;!DOCTYPE ...&gt; or a processing instruction (&lt;? ... &gt;) is
     * copied through its '&gt;', and "" is returned for it. A '&lt;' that is not
     * followed by a letter, '/', '!' or '?' is copied as text.
     *
     * @param reader the reader from which to read the data stream
     * @param writer the writer to which the data read is copied
     * @return the name of the start tag, "" for anything copied through, or
     *         null when the stream ends between tags
     * @throws EndOfStreamException if the stream ends inside a tag, comment
     *         or tag
     */
    protected static String _findNextTag(PushbackReader reader, Writer writer)
      throws IOException {
        while (true) {
            int c = reader.read();
            if (c == -1) {
                // Reaching the end between tags is normal and gives null, not an exception.
                return null;
            }
            if (c != '<') {
                writer.write(c);
                continue;
            }

            c = reader.read();
            if (c == -1) {
                // A trailing '<' is still copied, so the output keeps every input character.
                writer.write('<');
                return null;
            }
            char curChar = (char)c;

            // Character.isLetter also accepts non-ASCII letters as a tag start.
            if (Character.isLetter(curChar)) {
                // A start tag: the name runs up to a blank, '/', '>' or '<'
                StringBuffer name = new StringBuffer();
                writer.write('<');
                while (!_isEndOfName(curChar)) {
                    name.append(curChar);
                    writer.write(curChar);
                    // read throws EndOfStreamException if the stream ends inside the name.
                    curChar = read(reader);
                }
                // The character that ended the name is pushed back for _findNextParameter; only
                // one character is ever unread at a time, which the one-character pushback buffer
                // requires.
                reader.unread(curChar);
                return name.toString();
            } else if (curChar == '/') {
                // An end tag
                writer.write("</");
                _copyThrough(reader, writer, '>');
                return "";
            } else if (curChar == '!') {
                writer.write("<!");
                _copyDeclaration(reader, writer);
                return "";
            } else if (curChar == '?') {
                writer.write("<?");
                _copyThrough(reader, writer, '>');
                return "";
            } else {
                // Not a tag, as in "a < b"; the next character is read again
                writer.write('<');
                // Because it is pushed back, in "<<b" the second '<' still opens a tag.
                reader.unread(curChar);
            }
        }
    }

    /**
     * Returns the next attribute of the start tag being read, as it stands
     * in the data, for example <code>href="a b.html"</code>,
     * <code>width=3</code> or <code>checked</code>. The blanks before it
     * are copied to <code>writer</code>, and so is a '/' between attributes
     * or before the closing '&gt;' (as in &lt;br/&gt;). The caller writes the
     * attribute itself.
     * <br>
     * <br>A value in double or single quotes runs to the closing quote and
     * may hold blanks and '&gt;'. An unquoted value runs to the next blank
     * or '&gt;'. Blanks around the '=' are dropped, so
     * <code>href = "x"</code> is returned as <code>href="x"</code>. Blanks
     * after a bare attribute are returned with it.
     *
     * @param reader the reader from which to read the data stream
     * @param writer the writer to which the blanks are copied
     * @return the next attribute, or null at the end of the tag; the '&gt;'
     *         that closes the tag (or a '&lt;' that starts another one) is
     *         then left unread
     * @throws EndOfStreamException if the stream ends inside the tag
     */
    protected static String _findNextParameter(PushbackReader reader, Writer writer)
      throws IOException {
        char curChar = read(reader);

        // A '/' is copied like a blank, so the slash of "<br/>" is kept and the next call returns
        // null at '>'.
        while (Character.isWhitespace(curChar) || curChar == '/') {
            writer.write(curChar);
            curChar = read(reader);
        }

        // A '<' also ends the tag, as in "<a <b>", and is left for _findNextTag to read.
        if (curChar == '>' || curChar == '<') {
            reader.unread(curChar);
            return null;
        }

        StringBuffer param = new StringBuffer();
        do {
            param.append(curChar);
            curChar = read(reader);
        } while (!_isEndOfName(curChar) && curChar != '=');

        // Blanks are kept aside: if '=' follows they are dropped, else they go with the bare
        // attribute, e.g. "checked >" gives "checked ".
        if (Character.isWhitespace(curChar)) {
            StringBuffer blanks = new StringBuffer();
            while (Character.isWhitespace(curChar)) {
                blanks.append(curChar);
                curChar = read(reader);
            }
            if (curChar != '=') {
                // A bare attribute keeps the blanks that follow it
                reader.unread(curChar);
                return param.append(blanks).toString();
            }
        }

        // The '/', '>' or '<' after a bare name is pushed back for the next call.
        if (curChar != '=') {
            reader.unread(curChar);
            return param.toString();
        }

        param.append('=');
        curChar = read(reader);
        while (Character.isWhitespace(curChar)) {
            curChar = read(reader);
        }

        // A quoted value may hold blanks and '>'; if the stream ends before the closing quote,
        // read throws.
        if (curChar == '"' || curChar == '\'') {
            char quote = curChar;
            do {
                param.append(curChar);
                curChar = read(reader);
            } while (curChar != quote);
            param.append(curChar);
        } else {
            // '/' and '<' stay in an unquoted value, as in href=a/b.html.
            while (!Character.isWhitespace(curChar) && curChar != '>') {
                param.append(curChar);
                curChar = read(reader);
            }
            reader.unread(curChar);
        }

        return param.toString();
    }

    /**
     * Splits a String at the first occurrence of a delimiter.
     *
     * @param s the String to split
     * @param delim the delimiter
     * @return the parts before and after the delimiter, or only
     *         <code>s</code> when the delimiter does not occur
     */
    protected static String[] _splitStringOnce(String s, String delim) {
        // Only the first delimiter splits: "custom:proto:dest" on ":" gives "custom" and
        // "proto:dest".
        int index = s.indexOf(delim);
        if (index == -1) {
            return new String[] { s };
        }
        return new String[] { s.substring(0, index), s.substring(index + delim.length()) };
    }

    /**
     * Reads one character.
     *
     * @param reader the reader from which to read
     * @return the character read
     * @throws EndOfStreamException at the end of the stream
     */
    protected static char read(Reader reader) throws IOException {
        int c = reader.read();
        if (c == -1) {
            throw new EndOfStreamException("End of stream reached.");
        }
        return (char)c;
    }

    /**
     * Copies characters up to and including <code>end</code>.
     */
    private static void _copyThrough(Reader reader, Writer writer, char end)
      throws IOException {
        char curChar;
        do {
            curChar = read(reader);
            // The end character is written as well.
            writer.write(curChar);
        } while (curChar != end);
    }

    /**
     * Copies the rest of a comment or declaration, after its "&lt;!". A
     * comment ends with "--&gt;", anything else with the first '&gt;'.
     */
    private static void _copyDeclaration(Reader reader, Writer writer)
      throws IOException {
        char curChar = read(reader);
        writer.write(curChar);
        if (curChar == '-') {
            curChar = read(reader);
            writer.write(curChar);
            if (curChar == '-') {
                // dashes counts the run of '-' just read, so "<!---->" ends at its '>' while
                // "<!-->" does not.
                int dashes = 0;
                while (true) {
                    curChar = read(reader);
                    writer.write(curChar);
                    if (curChar == '>' && dashes >= 2) {
                        return;
                    }
                    dashes = (curChar == '-') ? dashes + 1 : 0;
                }
            }
        }
        // The character just copied may already be the '>', as in "<!>"; then nothing more is
        // read.
        if (curChar != '>') {
            _copyThrough(reader, writer, '>');
        }
    }

    private static boolean _isEndOfName(char curChar) {
        return Character.isWhitespace(curChar) || curChar == '/' || curChar == '>' || curChar == '<';
    }
}
