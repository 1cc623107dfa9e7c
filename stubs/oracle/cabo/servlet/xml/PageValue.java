/*
 * Part of the stand-in for the UIX page framework (not served by any registry): an attribute
 * value or text of a page, compiled as one javax.el expression.
 */
package oracle.cabo.servlet.xml;

import javax.el.ValueExpression;

/**
 * Literal text with ${...} expressions in it, compiled by javax.el. A value that is one
 * expression and nothing else evaluates to the expression's object; any other value evaluates
 * to text.
 */
final class PageValue
{
  /**
   * @param expression the compiled value
   * @param line       the line of the page the value is on, for messages
   */
  PageValue(ValueExpression expression, int line)
  {
    _expression = expression;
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
   * @return the compiled value
   */
  ValueExpression getExpression()
  {
    return _expression;
  }

  private final ValueExpression _expression;
  private final int             _line;
}
