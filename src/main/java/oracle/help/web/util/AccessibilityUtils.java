/*
 * Builds accessibility link-help entries (rel, destination, optional title) for the current
 * navigator set. generateLinkHelp sorts the set's navigators into contents, index and search
 * groups by the exact class of each real navigator, then emits one untitled entry per navigator
 * through generateSingleLinkItem. generateLinkHelpItemForNavigator builds a titled entry with an
 * extra query string. Both URL builders start from the full servlet path plus navSetId and navId
 * parameters.
 */
package oracle.help.web.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.help.web.OHWContext;
import oracle.help.web.data.NavigatorBean;
import oracle.help.web.navigator.OHWNavigator;
import oracle.help.web.navigator.keywordNavigator.KeywordNavigator;
import oracle.help.web.navigator.searchNavigator.SearchNavigator;
import oracle.help.web.navigator.tocNavigator.TOCNavigator;

/**
 * Generally useful static utilities for accessibility support.
 */
public class AccessibilityUtils
{
  /**
   * Matched with containsKey on getClass(), so only that exact class counts; a subclass of the
   * navigator type falls into no group.
   */
  private static final Map _CONTENTS_NAVS =
    Collections.singletonMap(TOCNavigator.class, "");
  private static final Map _INDEX_NAVS =
    Collections.singletonMap(KeywordNavigator.class, "");
  private static final Map _SEARCH_NAVS =
    Collections.singletonMap(SearchNavigator.class, "");

  /**
   * Builds one "Contents", "Index" or "Search" link for each navigator in the current set, grouped
   * in that order whatever the set's own order, with the chapter links (rel="Chapter") of the
   * contents navigators following the Contents links, then a final "Start" link with navigator
   * id 0.
   */
  public static List generateLinkHelp(OHWContext ohwCtx)
  {
    List contentsNavs = new LinkedList();
    List indexNavs = new LinkedList();
    List searchNavs = new LinkedList();
    List chapterItems = new LinkedList();
    List nbNavs = ohwCtx.getCurrentNavigatorSet().getNavigators();
    for (Iterator it = nbNavs.iterator(); it.hasNext(); )
    {
      NavigatorBean npnbean = (NavigatorBean)it.next();
      OHWNavigator nav = npnbean.getRealNavigator();
      // A navigator whose class is in none of the three maps gets no link at all.
      if (_CONTENTS_NAVS.containsKey(nav.getClass()))
      {
        contentsNavs.add(npnbean);
        TOCNavigator tocnav = (TOCNavigator)nav;
        // The chapter links follow the Contents links.
        List chapters = tocnav.getTopLevelChapterLinkHelpItems(ohwCtx, npnbean.getId());
        // A null result adds nothing, so a TOC navigator without chapters still gets its Contents
        // link.
        if (chapters != null)
          chapterItems.addAll(chapters);
      }
      else if (_INDEX_NAVS.containsKey(nav.getClass()))
      {
        indexNavs.add(npnbean);
      }
      else if (_SEARCH_NAVS.containsKey(nav.getClass()))
      {
        searchNavs.add(npnbean);
      }
    }

    List items = new LinkedList();

    for (Iterator it = contentsNavs.iterator(); it.hasNext(); )
    {
      NavigatorBean bean = (NavigatorBean)it.next();
      generateSingleLinkItem(items, "Contents", bean.getId(), ohwCtx);

    }
    items.addAll(chapterItems);
    for (Iterator it = indexNavs.iterator(); it.hasNext(); )
    {
      NavigatorBean bean = (NavigatorBean)it.next();
      generateSingleLinkItem(items, "Index", bean.getId(), ohwCtx);
    }
    for (Iterator it = searchNavs.iterator(); it.hasNext(); )
    {
      NavigatorBean bean = (NavigatorBean)it.next();
      generateSingleLinkItem(items, "Search", bean.getId(), ohwCtx);
    }

    // Appended on every call, even when the set has no matching navigators, so the list always
    // holds at least this one entry.
    generateSingleLinkItem(items, "Start", 0, ohwCtx);
    return items;
  }

  public static Object generateLinkHelpItemForNavigator(
    OHWContext      ohwContext,
    String          label,
    String          rel,
    String          query)
  {
    // Defaults the navigator index to the one selected in the user state.
    return generateLinkHelpItemForNavigator(
      ohwContext,
      label,
      rel,
      query,
      ohwContext.getUserState().getSelectedNavigatorId());
  }
  public static Object generateLinkHelpItemForNavigator(
    OHWContext      ohwContext,
    String          label,
    String          rel,
    String          query,
    int             fNavIndex)
  {
    String base = ohwContext.getFullServletPath();
    // The trailing '&' lets the query be appended directly: servlet path "/h", set "s1", index 2
    // and query "a=b" give "/h?navSetId=s1&navId=2&a=b". The query is not encoded here.
    base = base
      + "?navSetId=" + ohwContext.getCurrentNavigatorSet().getId()
      + "&navId=" + fNavIndex
      + "&";
    return new LinkHelpBean(label, rel, base + query);
  }

  private static void generateSingleLinkItem(
    List            aSet,
    String          rel,
    int             fNavIndex,
    OHWContext      ohwContext)
  {
    String base = ohwContext.getFullServletPath();
    // Same URL form as the titled variant but with no trailing '&', and the entry gets a null
    // title.
    base = base
      + "?navSetId=" + ohwContext.getCurrentNavigatorSet().getId()
      + "&navId=" + fNavIndex;
    LinkHelpBean lhbean = new LinkHelpBean(null, rel, base);
    aSet.add(lhbean);
  }




  /**
   * Contains all required data for a link tag
   */
  public static class LinkHelpBean
  {
    /**
     * All three fields are final, so an entry cannot change after construction.
     */
    private final String _rel;
    private final String _uri;
    private final String _title;
    public LinkHelpBean(String title, String rel, String uri)
    {
      _rel = rel;
      _uri = uri;
      _title = title;
    }
    public String getTitle()
    {
      return _title;
    }
    public String getRel()
    {
      return _rel;
    }
    public String getDestination()
    {
      return _uri;
    }
  }
}
