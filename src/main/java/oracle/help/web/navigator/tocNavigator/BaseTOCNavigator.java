/*
 * Keeps a merged topic tree built from every added view and exposes its top-level children as
 * _roots, along with localized labels and a data map for the pages. initNavigator must run before
 * addView or removeView, because it creates the model those calls update. Each view change then
 * replaces _roots with a fresh snapshot of the model's children.
 */
package oracle.help.web.navigator.tocNavigator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;
import oracle.help.common.navigator.tocNavigator.MergingTopicTreeNode;
import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.navigator.BaseOHWNavigator;
import oracle.help.web.util.PrefixedResourceMap;

/**
 * Table of Contents navigator .
 *
 */
public abstract class BaseTOCNavigator extends BaseOHWNavigator
{
  protected MergingTopicTreeNode _model;
  protected PrefixedResourceMap _resource = null;
  protected HashMap _dataHolder = new HashMap();
  protected TopicTreeNode[] _roots = null;
  protected String _topLevelName = null;
  protected String _defaultLabel = null;

  public BaseTOCNavigator() {
  }

  public void initNavigator(PerLocaleConfiguration perLocaleConfiguration)
  {
    super.initNavigator(perLocaleConfiguration);
    // A new model replaces any model built by an earlier call, so views merged before a second
    // initNavigator are not in it.
    _model = new MergingTopicTreeNode();

    //All dataholder used in a TOC navigator should be initialized here
    _dataHolder.put("model", _model);

    ResourceBundle resourcebundle = ResourceBundle
            .getBundle("oracle.help.web.resource.OHWBundle",
                    perLocaleConfiguration.getLocale());
    // The map is built with the prefix contents, and both labels below are read through it for the
    // configured locale.
    _resource = new PrefixedResourceMap(resourcebundle, "contents");
    _topLevelName = _resource.get("top_level_node_label");
    _defaultLabel = _resource.get("tag_label");
  }

  /**
   * Adds a view to this navigator.
   * Repopulates the model.
   */
  public void addView(View view)
  {
    super.addView(view);
    _model.addView(view);
    // Rebuilt after every model change so subclasses that read _roots see the new top level.
    _roots = _getRootsFromModel();
  }

  /**
   * Removes a view from this navigator.
   * Repopulates the model.
   */
  public void removeView(View view)
  {
    super.removeView(view);
    _model.removeView(view);
    _roots = _getRootsFromModel();
  }

  public String getDefaultLabel()
  {
    return _defaultLabel;
  }

  public String getTopLevelName()
  {
    return _topLevelName;
  }

  public Map getData()
  {
    return _dataHolder;
  }

  public Map getResource()
  {
    return _resource;
  }

  private TopicTreeNode[] _getRootsFromModel()
  {
    //Grab the new roots
    List roots = _model.getChildren();
    // Sized from the children list and filled by index through the model, so an empty model yields
    // a zero-length array rather than null.
    TopicTreeNode[] ret = new TopicTreeNode[roots.size()];
    for (int i = 0; i < roots.size(); i++)
    {
      ret[i] = _model.getChildByIndex(i);
    }

    return ret;
  }
}
