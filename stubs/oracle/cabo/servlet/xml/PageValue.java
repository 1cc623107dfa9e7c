/*
 * Part of the stand-in for the UIX page framework (not served by any registry): an attribute
 * value or text of a page, made of literal strings and compiled ${...} expressions.
 */
package oracle.cabo.servlet.xml;

import java.util.List;

import javax.el.ValueExpression;

/**
 * Literal text and expressions, in page order. A value that is one expression and nothing else
 * evaluates to the expression's object; any other value evaluates to text.
 */
final class PageValue
{
  /**
   * @param parts Strings and ValueExpressions
   * @param line  the line of the page the value is on, for messages
   */
  PageValue(List<Object> parts, int line)
  {
    _parts = parts.toArray();
    _line = line;
  }

  /**
   * @return the line of the page the value is on
   */
  int getLine()
  {
    return _line;
  }

  /**
   * @return the parts: Strings and ValueExpressions
   */
  Object[] getParts()
  {
    return _parts;
  }

  /**
   * @return the expression if the value is exactly one expression, else null
   */
  ValueExpression getSingleExpression()
  {
    if ((_parts.length == 1) && (_parts[0] instanceof ValueExpression))
      return (ValueExpression)_parts[0];
    return null;
  }

  private final Object[] _parts;
  private final int      _line;
}
