package oracle.help.web.data;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.help.common.AssociativeLink;

/**
 * The books of one locale, in configuration order. Topic ids are looked up book by book; the
 * first book that maps an id wins.
 */
public class LibraryBean
{
  /**
   * Creates the library.
   * @param books the BookBeans, in order
   */
  public LibraryBean(List books)
  {
    _books = Collections.unmodifiableList(books);
  }

  /**
   * @return the BookBeans, in order (read-only)
   */
  public List getBooks()
  {
    return _books;
  }

  /**
   * @param id a helpSet id
   * @return the book with that id, or null
   */
  public BookBean getBookById(String id)
  {
    if (id == null)
      return null;
    for (Iterator it = _books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean)it.next();
      // Ids are compared exactly; if two books share an id, the first one wins.
      if (id.equals(book.getId()))
        return book;
    }
    return null;
  }

  /**
   * @param topicId a topic id
   * @return the first book whose map holds the id, or null
   */
  public BookBean getBookForTopicId(String topicId)
  {
    if (topicId == null)
      return null;
    for (Iterator it = _books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean)it.next();
      // A topic id mapped to null counts as not mapped, so the search moves on to the next book.
      if (book.getMap().get(topicId) != null)
        return book;
    }
    return null;
  }

  /**
   * @param topicId a topic id
   * @return the topic's absolute URL from the first book that maps it, or null
   */
  public URL mapIDToURL(String topicId)
  {
    BookBean book = getBookForTopicId(topicId);
    if (book == null)
      return null;
    return (URL)book.getMap().get(topicId);
  }

  /**
   * Collects the topics that the link files of every book list under a link name.
   * @param name the link name
   * @return the associative link (possibly without topics)
   */
  public AssociativeLink getAssociativeLink(String name)
  {
    AssociativeLink link = new AssociativeLink(name);
    for (Iterator it = _books.iterator(); it.hasNext();)
    {
      BookBean book = (BookBean)it.next();
      // Each link file is passed with its own book's map, so names in it resolve against that book
      // only. A book without link files adds nothing.
      for (Iterator files = book.getLinkFiles().iterator(); files.hasNext();)
        link.addLinkFile((URL)files.next(), book.getMap());
    }
    return link;
  }

  private final List _books;
}
