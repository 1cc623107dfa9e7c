package oracle.help.web.resource;

import java.util.ListResourceBundle;

/**
 * English, base bundle of the user interface strings. Keys are
 * <code>&lt;prefix&gt;.&lt;key&gt;</code>; the prefixes are those given to PrefixedResourceMap:
 * "core" (the request context), "contents", "index", "search" and "vt" (the navigators). Patterns
 * use the <code>{0}</code> placeholders of FastMessageFormat.
 */
public class OHWBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS =
  {
    // the request context
    { "core.acc_no_desc", "No description is available." },
    { "core.default_page_title", "Help" },
    // {0} branding, {1} navigator label, {2} navigator state
    { "core.page_title_template", "{0}: {1} - {2}" },
    // {0} branding, {1} navigator label
    { "core.page_title_template_1", "{0}: {1}" },

    // Contents
    { "contents.tag_label", "Contents" },
    { "contents.top_level_node_label", "Contents" },

    // Index
    { "index.tag_label", "Index" },
    { "index.word_seperator", ", " },
    // {0} first keyword, {1} last keyword of the page
    { "index.page_title", "{0} to {1}" },
    // {0} the keyword whose topics are shown
    { "index.topics_page_title", "Topics for {0}" },
    // {0} the entries of the page, joined by index.word_seperator
    { "index.page_description", "Index entries: {0}" },

    // Search
    { "search.tag_label", "Search" },
    { "search.search_source_all", "All Books" },
    { "search.search_option_all_disp", "Topics containing all of the words" },
    { "search.search_option_any_disp", "Topics containing any of the words" },
    { "search.search_option_bool_disp", "Topics matching the boolean expression" },
    // {0} the search phrase
    { "search.page_title", "Search results for {0}" },

    // View Topic
    { "vt.tag_label", "View Topic" },
  };
}
