package oracle.help.web.converter;

import java.io.IOException;

/**
 * Thrown by the HTML lexer helpers when the stream ends in the middle of
 * the data they are reading. The converters catch it and keep the output
 * written so far.
 *
 * @see oracle.help.web.converter.BaseHTMLLexerUtils#read(java.io.Reader)
 */
public class EndOfStreamException extends IOException {
    /**
     * Fixed because IOException is Serializable; this keeps the serialized form stable across
     * builds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception with a message.
     *
     * @param message the detail message
     */
    public EndOfStreamException(String message) {
        super(message);
    }
}
