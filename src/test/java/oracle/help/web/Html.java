package oracle.help.web;

import static org.junit.Assert.fail;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what a user would click on out of the HTML of a page.
 */
final class Html
{
  private Html()
  {
  }

  /**
   * Returns the destination of the first link with the given text.
   * @param body the page
   * @param text the link's text (surrounding white space ignored)
   * @return the href, unescaped; the test fails when there is no such link
   */
  static String link(String body, String text)
  {
    // The link text goes through Pattern.quote, so characters such as the dots in "Next: a ... b"
    // match literally. Only white space may surround the text inside the anchor. Group 1 is the
    // href.
    return find(body, "<a\\b[^>]*\\bhref=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) +
                      "\\s*</a>", "link " + text);
  }

  /**
   * @return true if the page has a link with the given text
   */
  static boolean hasLink(String body, String text)
  {
    // Only the text between a '>' and '</a>' is matched; the anchor's attributes are not looked
    // at, so an anchor without an href counts as a link too.
    return Pattern.compile(">\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(body).find();
  }

  /**
   * Returns what submitting a form sends, without its visible fields: the form's action and
   * its hidden fields as a query.
   * @param body the page
   * @param field the name of a field of the form wanted
   * @return "action?name=value&amp;...", URL-encoded
   */
  static String form(String body, String field) throws Exception
  {
    Matcher forms = Pattern.compile("<form\\b[^>]*\\baction=\"([^\"]*)\"[^>]*>(.*?)</form>",
                                    Pattern.DOTALL).matcher(body);
    while (forms.find())
    {
      String content = forms.group(2);
      // A form is chosen by the field name appearing anywhere in its content, and the first such
      // form wins.
      if (!content.contains("name=\"" + field + "\""))
        continue;
      StringBuilder query = new StringBuilder(unescape(forms.group(1)));
      // Only hidden inputs written with exactly this attribute order and quoting are picked up.
      Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">")
                              .matcher(content);
      // With no hidden fields the result is the bare action and no '?' is added.
      char separator = '?';
      while (hidden.find())
      {
        // Names are appended as written; only values are unescaped and then encoded, so a value "a
        // b&amp;c" becomes "a+b%26c".
        query.append(separator).append(hidden.group(1)).append('=')
             .append(URLEncoder.encode(unescape(hidden.group(2)), "UTF-8"));
        separator = '&';
      }
      return query.toString();
    }
    // fail throws, so the return after it only gives the method a value to return.
    fail("no form with " + field + " in:\n" + body);
    return null;
  }

  /**
   * @return the source of the page's first iframe, unescaped
   */
  static String iframe(String body)
  {
    return find(body, "<iframe\\b[^>]*\\bsrc=\"([^\"]*)\"", "iframe");
  }

  /**
   * Returns the first group of the first match of a pattern, unescaped.
   * @param what what is looked for, for the failure message
   */
  static String find(String body, String regex, String what)
  {
    Matcher m = Pattern.compile(regex).matcher(body);
    if (!m.find())
      fail("no " + what + " in:\n" + body);
    return unescape(m.group(1));
  }

  /**
   * @return the text with the entities that the pages write (amp, lt, gt, quot) replaced
   */
  static String unescape(String s)
  {
    // "&amp;" is replaced last so that "&amp;lt;" turns into "&lt;" and not "<".
    return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&amp;", "&");
  }
}
