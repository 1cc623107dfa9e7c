/* Stand-in for the shared help library's AssociativeLink (not served by any registry): the topics
   that the books' link files list under one link name. */
package oracle.help.common;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An associative link: one link name and the topics that link files list for it. A link file is
 * <code>&lt;link&gt;&lt;linkitem topic="name"&gt;&lt;linkentry target="id" text=".."/&gt;
 * &lt;/linkitem&gt;&lt;/link&gt;</code>; each entry of a linkitem with this name becomes a topic,
 * its target id resolved through the book's map.
 */
public class AssociativeLink
{
  /**
   * Creates a link with no topics yet.
   * @param name the link name, matched against the linkitem topic attribute
   */
  public AssociativeLink(String name)
  {
    _name = name;
    _topics = new ArrayList();
  }

  /**
   * Reads one link file and adds the topics listed for this link's name. Entries whose target id
   * is not in the map are skipped; an unreadable file is logged and skipped.
   * @param linkFile absolute URL of the link file
   * @param idMap the book's map, String topic id to absolute java.net.URL
   */
  public void addLinkFile(URL linkFile, Map idMap)
  {
    Document doc = XMLFiles.parse(linkFile, "link file", _LOGGER);
    if(doc == null)
      return;
    for(Element item : XMLFiles.children(doc.getDocumentElement(), "linkitem"))
    {
      if(!_name.equals(item.getAttribute("topic")))
        continue;
      for(Element entry : XMLFiles.children(item, "linkentry"))
      {
        Target target = XMLFiles.target(idMap, entry.getAttribute("target"),
                                        "Link " + _name + " in " + linkFile, _LOGGER);
        if(target != null)
          _topics.add(new Topic(entry.getAttribute("text"), target));
      }
    }
  }

  /**
   * @return the topics listed for this link name, in file order (an empty array when none)
   */
  public Topic[] getTopics()
  {
    return (Topic[])_topics.toArray(new Topic[_topics.size()]);
  }

  private final String _name;
  private final List _topics;
  private static final Logger _LOGGER = Logger.getLogger(AssociativeLink.class.getName());
}
