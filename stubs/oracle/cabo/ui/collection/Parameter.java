/*
 * Stand-in for the UIX framework's Parameter (not served by any registry): one key and value
 * sent along with an event.
 */
package oracle.cabo.ui.collection;

/**
 * A key/value pair of a client action.
 */
public class Parameter
{
  /**
   * Creates a parameter with no key and no value.
   */
  public Parameter()
  {
  }

  /**
   * @return the key
   */
  public String getKey()
  {
    return _key;
  }

  /**
   * @param key the key
   */
  public void setKey(String key)
  {
    _key = key;
  }

  /**
   * @return the value
   */
  public String getValue()
  {
    return _value;
  }

  /**
   * @param value the value
   */
  public void setValue(String value)
  {
    _value = value;
  }

  private String _key;
  private String _value;
}
