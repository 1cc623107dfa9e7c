package oracle.help.web.navigator.tocNavigator;

import oracle.help.common.View;

public abstract class ResolvableTOCNavigator extends BaseTOCNavigator
{
  private TOCResolver              _resolver                    = null;
  protected static final String    _SELECTED                    = "selNode";
  protected static final String    _SELACTION                   = "setSel";

  /**
   * Adds a view to this navigator.
   * Invalidates the helper if the model changed.
   */
  public void addView(View view)
  {
    super.addView(view);
    // The resolver indexes _roots, which super.addView has just rebuilt. It is dropped here and
    // rebuilt lazily on next use.
    clearTOCResolver();
  }

  /**
   * Removes a view from this navigator.
   * Invalidates the helper if the model changed.
   */
  public void removeView(View view)
  {
    super.removeView(view);
    clearTOCResolver();
  }

  /**
   * Return an instance of TocResolver that the UIX renderers can use to perform any computation needed for rendering.
   * @return An instance of TocResolver that the UIX renderers can use to perform any computation needed for rendering.
   */
  public synchronized TOCResolver getTOCResolver()
  {
    // Built under the same lock as clearTOCResolver, so a clear cannot interleave with indexing.
    if (_resolver == null)
    {
      _resolver = new TOCResolver();
      _resolver.indexTopicTree(_roots, getPerLocaleConfiguration());
    }
    return _resolver;
  }

  /**
   * Clear the indexed information about the TOC tree.
   */
  public synchronized void clearTOCResolver()
  {
    _resolver = null;
  }

}
