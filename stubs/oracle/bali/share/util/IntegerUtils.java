/*
 * Stand-in for the UIX utility library's IntegerUtils (not served by any registry):
 * hands out Integer objects, reusing the cached ones for small values.
 */
package oracle.bali.share.util;

/**
 * Integer helpers.
 */
public final class IntegerUtils
{
  private IntegerUtils()
  {
  }

  /**
   * Returns an Integer for the value, shared for small values.
   *
   * @param value the int to box
   * @return the boxed value
   */
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }
}
