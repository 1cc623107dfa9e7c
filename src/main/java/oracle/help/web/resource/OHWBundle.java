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
  /**
   * ListResourceBundle builds its lookup table from this array. A null key or value makes loading
   * the bundle fail, and a duplicate key keeps only the later entry.
   */
  public Object[][] getContents()
  {
    return _CONTENTS;
  }

  /**
   * Each key's prefix must be one that is given to PrefixedResourceMap. The map strips the prefix,
   * so a key under any other prefix cannot be reached. The tests compare several of these strings
   * word for word (for example "Related Topics", "Topic Not Found" and "Keywords 1 to 5"), so
   * changing the wording breaks them. Quotes are plain text for FastMessageFormat, so the quotes
   * around {0} in search.no_results are printed as they stand. Placeholder numbers must have at
   * most three digits.
   */
  private static final Object[][] _CONTENTS =
  {
    // the request context
    { "core.acc_no_desc", "No description is available." },
    { "core.default_page_title", "Help" },
    // {0} branding, {1} navigator label, {2} navigator state
    { "core.page_title_template", "{0}: {1} - {2}" },
    // {0} branding, {1} navigator label
    { "core.page_title_template_1", "{0}: {1}" },
    // the parts that every navigator page shares
    { "core.navset_label", "Book:" },
    { "core.navset_go", "Go" },
    { "core.locales_label", "Languages:" },
    // the associative link page
    { "core.alink_title", "Related Topics" },
    { "core.alink_prompt", "Choose a topic:" },
    { "core.alink_none", "No topics were found for this link." },
    // the page in the topic frame when no topic is selected
    { "core.notopic_title", "No Topic" },
    { "core.notopic_message",
      "No topic is selected. Choose one from the Contents, the Index or the Search." },
    // the page in the topic frame when the topic cannot be found
    { "core.error_title", "Topic Not Found" },
    { "core.error_message", "The requested topic could not be found." },

    // Contents
    { "contents.tag_label", "Contents" },
    { "contents.top_level_node_label", "Contents" },
    { "contents.categories_label", "Chapters" },
    { "contents.items_label", "Topics" },
    { "contents.expand", "Expand" },
    { "contents.collapse", "Collapse" },

    // Index
    { "index.tag_label", "Index" },
    { "index.word_seperator", ", " },
    // {0} first keyword, {1} last keyword of the page
    { "index.page_title", "{0} to {1}" },
    // {0} the keyword whose topics are shown
    { "index.topics_page_title", "Topics for {0}" },
    // {0} the entries of the page, joined by index.word_seperator
    { "index.page_description", "Index entries: {0}" },
    { "index.find_label", "Find keyword:" },
    { "index.find_button", "Find" },
    // {0} number of topics of a keyword
    { "index.topics_count", "{0} topics" },
    // {0} first, {1} last position shown
    { "index.keywords_range", "Keywords {0} to {1}" },
    { "index.topics_range", "Topics {0} to {1}" },
    // {0} number of keywords or topics in all
    { "index.total", "of {0}" },
    // {0} first, {1} last name of a block of keywords or topics
    { "index.block_names", "{0} ... {1}" },
    // {0} the names of the block the link leads to
    { "index.previous_block", "Previous: {0}" },
    { "index.next_block", "Next: {0}" },
    { "index.back", "Back to the keywords" },

    // Search
    { "search.tag_label", "Search" },
    { "search.search_source_all", "All Books" },
    { "search.search_option_all_disp", "Topics containing all of the words" },
    { "search.search_option_any_disp", "Topics containing any of the words" },
    { "search.search_option_bool_disp", "Topics matching the boolean expression" },
    // {0} the search phrase
    { "search.page_title", "Search results for {0}" },
    { "search.phrase_label", "Search for:" },
    { "search.search_button", "Search" },
    { "search.advanced_link", "Advanced search" },
    { "search.simple_link", "Simple search" },
    { "search.options_label", "Find:" },
    { "search.option_all", "All of the words" },
    { "search.option_any", "Any of the words" },
    { "search.option_boolean", "Boolean expression (AND, OR, NOT)" },
    { "search.case_label", "Match case" },
    { "search.source_label", "Search in:" },
    { "search.prompt", "Type one or more words and choose Search." },
    // {0} first, {1} last result shown
    { "search.results_range", "Results {0} to {1}" },
    // {0} number of results in all
    { "search.total", "of {0}" },
    // {0} how often the words occur in the topic
    { "search.rank", "({0})" },
    // {0} the search phrase
    { "search.no_results", "No topics were found for \"{0}\"." },
    { "search.previous_block", "Previous results" },
    { "search.next_block", "Next results" },

    // View Topic
    { "vt.tag_label", "View Topic" },
    { "vt.previous", "Previous Topic" },
    { "vt.next", "Next Topic" },
    // {0} the label of a contents navigator
    { "vt.locate_in", "Locate in {0}" },
    { "vt.printable", "Printable Page" },
  };
}
