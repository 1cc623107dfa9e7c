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
   * @param key the key
   */
  public void setKey(String key)
  {
    _key = key;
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
