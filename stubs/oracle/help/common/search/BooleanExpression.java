/* Stand-in for the shared help library's search expressions (oracle.help.common.search);
   the library is not served by any registry. */
package oracle.help.common.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A boolean search expression: AND, OR or NOT over other expressions. Phrases are parsed by
 * {@link #buildExpressionTree(String, boolean)} with this grammar, where the operators are
 * recognized in any case and words written next to each other without an operator mean AND:
 * <pre>
 *   or      := and ( OR and )*
 *   and     := not ( [AND] not )*
 *   not     := NOT not | primary
 *   primary := word | ( or )
 * </pre>
 * Parentheses need no spaces around them. A chunk of text that breaks into several words (such as
 * "wizard/setup") stands for all of them.
 */
public class BooleanExpression extends SearchExpression
{
  /** All operands must match. */
  public static final int AND = 0;
  /** At least one operand must match. */
  public static final int OR = 1;
  /** The single operand must not match. */
  public static final int NOT = 2;

  private final int _operator;
  private final SearchExpression[] _operands;

  /**
   * @param operator      AND, OR or NOT
   * @param operands      the operands, exactly one for NOT
   * @param caseSensitive true if the words keep their case
   */
  protected BooleanExpression(int operator, SearchExpression[] operands, boolean caseSensitive)
  {
    super(caseSensitive);
    _operator = operator;
    _operands = operands;
  }

  /**
   * Parses a boolean search phrase.
   *
   * @param phrase        the phrase, e.g. "wizard AND (setup OR NOT install)"
   * @param caseSensitive false to fold the words with {@link QueryStringBreaker#foldCase(String)}
   * @return the expression, a single word or a BooleanExpression
   * @throws SearchException if the phrase is empty or malformed, e.g. "a AND", "(a", "OR b"
   */
  public static SearchExpression buildExpressionTree(String phrase, boolean caseSensitive)
    throws SearchException
  {
    return new _Parser(_tokenize(phrase, caseSensitive), caseSensitive).parse();
  }

  public boolean matches(Set words)
  {
    switch (_operator)
    {
      case NOT:
        return !_operands[0].matches(words);
      case OR:
        for (int i = 0; i < _operands.length; i++)
        {
          if (_operands[i].matches(words))
            return true;
        }
        return false;
      default:
        for (int i = 0; i < _operands.length; i++)
        {
          if (!_operands[i].matches(words))
            return false;
        }
        return true;
    }
  }

  protected void collectWords(List words, boolean negated)
  {
    boolean operandsNegated = (_operator == NOT) ? !negated : negated;
    for (int i = 0; i < _operands.length; i++)
      _operands[i].collectWords(words, operandsNegated);
  }

  /**
   * Splits the phrase into parentheses, operators and chunks of words.
   */
  private static List _tokenize(String phrase, boolean caseSensitive)
  {
    List tokens = new ArrayList();
    if (phrase == null)
      return tokens;

    int length = phrase.length();
    int i = 0;
    while (i < length)
    {
      char c = phrase.charAt(i);
      if (Character.isWhitespace(c))
      {
        i++;
      }
      else if (c == '(' || c == ')')
      {
        tokens.add(new _Token((c == '(') ? _Token.OPEN : _Token.CLOSE, null));
        i++;
      }
      else
      {
        int end = i;
        while (end < length)
        {
          char e = phrase.charAt(end);
          if (Character.isWhitespace(e) || e == '(' || e == ')')
            break;
          end++;
        }
        String chunk = phrase.substring(i, end);
        i = end;

        if ("AND".equalsIgnoreCase(chunk))
          tokens.add(new _Token(_Token.AND, null));
        else if ("OR".equalsIgnoreCase(chunk))
          tokens.add(new _Token(_Token.OR, null));
        else if ("NOT".equalsIgnoreCase(chunk))
          tokens.add(new _Token(_Token.NOT, null));
        else
        {
          List words = new ArrayList();
          QueryStringBreaker.breakQueryString(chunk, Locale.getDefault(), words, caseSensitive);
          // punctuation alone is no word and no token
          if (!words.isEmpty())
            tokens.add(new _Token(_Token.WORDS, words));
        }
      }
    }
    return tokens;
  }

  /**
   * One word of an expression.
   */
  private static final class _Word extends SearchExpression
  {
    private final String _word;

    _Word(String word, boolean caseSensitive)
    {
      super(caseSensitive);
      _word = word;
    }

    public boolean matches(Set words)
    {
      return words.contains(_word);
    }

    protected void collectWords(List words, boolean negated)
    {
      if (!negated && !words.contains(_word))
        words.add(_word);
    }
  }

  private static final class _Token
  {
    static final int OPEN = 0;
    static final int CLOSE = 1;
    static final int AND = 2;
    static final int OR = 3;
    static final int NOT = 4;
    static final int WORDS = 5;

    final int kind;
    final List words;

    _Token(int kind, List words)
    {
      this.kind = kind;
      this.words = words;
    }
  }

  /**
   * Recursive descent parser over the tokens, following the grammar in the class comment.
   */
  private static final class _Parser
  {
    private final List _tokens;
    private final boolean _caseSensitive;
    private int _position = 0;

    _Parser(List tokens, boolean caseSensitive)
    {
      _tokens = tokens;
      _caseSensitive = caseSensitive;
    }

    SearchExpression parse() throws SearchException
    {
      if (_tokens.isEmpty())
        throw new SearchException("The search phrase holds no words");
      SearchExpression expression = _parseOr();
      if (_position < _tokens.size())
        throw new SearchException("Unexpected text at token " + (_position + 1));
      return expression;
    }

    private SearchExpression _parseOr() throws SearchException
    {
      List operands = new ArrayList();
      operands.add(_parseAnd());
      while (_peek() == _Token.OR)
      {
        _position++;
        operands.add(_parseAnd());
      }
      return _combine(BooleanExpression.OR, operands);
    }

    private SearchExpression _parseAnd() throws SearchException
    {
      List operands = new ArrayList();
      operands.add(_parseNot());
      while (true)
      {
        int next = _peek();
        if (next == _Token.AND)
        {
          _position++;
          operands.add(_parseNot());
        }
        else if (next == _Token.WORDS || next == _Token.OPEN || next == _Token.NOT)
          operands.add(_parseNot());
        else
          break;
      }
      return _combine(BooleanExpression.AND, operands);
    }

    private SearchExpression _parseNot() throws SearchException
    {
      if (_peek() == _Token.NOT)
      {
        _position++;
        return new BooleanExpression(BooleanExpression.NOT,
                                     new SearchExpression[] { _parseNot() }, _caseSensitive);
      }
      return _parsePrimary();
    }

    private SearchExpression _parsePrimary() throws SearchException
    {
      if (_position >= _tokens.size())
        throw new SearchException("The search phrase ends where a word is expected");

      _Token token = (_Token)_tokens.get(_position);
      if (token.kind == _Token.WORDS)
      {
        _position++;
        List words = new ArrayList();
        for (int i = 0; i < token.words.size(); i++)
          words.add(new _Word((String)token.words.get(i), _caseSensitive));
        return _combine(BooleanExpression.AND, words);
      }
      if (token.kind == _Token.OPEN)
      {
        _position++;
        SearchExpression inner = _parseOr();
        if (_peek() != _Token.CLOSE)
          throw new SearchException("A parenthesis is not closed");
        _position++;
        return inner;
      }
      throw new SearchException("A word is expected at token " + (_position + 1));
    }

    /**
     * @return the kind of the next token, or -1 at the end
     */
    private int _peek()
    {
      return (_position < _tokens.size()) ? ((_Token)_tokens.get(_position)).kind : -1;
    }

    private SearchExpression _combine(int operator, List operands)
    {
      if (operands.size() == 1)
        return (SearchExpression)operands.get(0);
      return new BooleanExpression(operator,
                                   (SearchExpression[])operands.toArray(new SearchExpression[0]),
                                   _caseSensitive);
    }
  }
}
