/*
 * Stand-in for the UIX framework's RenderingContext (not served by any registry): the state of
 * the rendering of one page: where it is written, for which locale, and the data providers that
 * its expressions read from.
 */
package oracle.cabo.ui;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * The context of one page rendering.
 */
public class RenderingContext
{
  /**
   * Creates a rendering context.
   *
   * @param writer        where the page is written
   * @param localeContext the locale the page is rendered for
   */
  public RenderingContext(PrintWriter writer, LocaleContext localeContext)
  {
    _writer = writer;
    _localeContext = localeContext;
  }

  /**
   * Adds a provider of the data objects that the page's expressions name.
   *
   * @param provider the provider; providers added earlier are asked first
   */
  public void addDataProvider(DataProvider provider)
  {
    _providers.add(provider);
  }

  /**
   * Returns the first data object that a data provider gives for the namespace and name.
   *
   * @param namespace the namespace, "" for the names that page expressions use
   * @param name      the name
   * @return the data object, or null if no provider knows the name
   */
  public DataObject getDataObject(String namespace, String name)
  {
    for (int i = 0; i < _providers.size(); i++)
    {
      DataObject data = _providers.get(i).getDataObject(this, namespace, name);
      if (data != null)
        return data;
    }
    return null;
  }

  /**
   * Returns where the page is written.
   *
   * @return the writer
   */
  public PrintWriter getWriter()
  {
    return _writer;
  }

  /**
   * Returns the locale the page is rendered for.
   *
   * @return the locale context
   */
  public LocaleContext getLocaleContext()
  {
    return _localeContext;
  }

  private final PrintWriter        _writer;
  private final LocaleContext      _localeContext;
  private final List<DataProvider> _providers = new ArrayList<DataProvider>();
}
