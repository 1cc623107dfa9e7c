/*
 * Part of the stand-in for the UIX page framework (not served by any registry): the parsed form
 * of a page, a tree of elements and texts whose values may hold compiled expressions.
 */
package oracle.cabo.servlet.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a parsed page.
 */
abstract class PageNode
{
  /**
   * A piece of text.
   */
  static final class Text extends PageNode
  {
    Text(PageValue value)
    {
      _value = value;
    }

    PageValue getValue()
    {
      return _value;
    }

    private final PageValue _value;
  }

  /**
   * An element with its attributes and children.
   */
  static final class Element extends PageNode
  {
    Element(String namespace, String localName)
    {
      _namespace = namespace;
      _localName = localName;
    }

    /**
     * @return the namespace URI, "" for none
     */
    String getNamespace()
    {
      return _namespace;
    }

    String getLocalName()
    {
      return _localName;
    }

    List<Attribute> getAttributes()
    {
      return _attributes;
    }

    /**
     * Returns the attribute with the given name and no namespace prefix, or null.
     */
    Attribute getAttribute(String name)
    {
      for (int i = 0; i < _attributes.size(); i++)
      {
        Attribute attribute = _attributes.get(i);
        if (name.equals(attribute.getName()))
          return attribute;
      }
      return null;
    }

    List<PageNode> getChildren()
    {
      return _children;
    }

    private final String          _namespace;
    private final String          _localName;
    private final List<Attribute> _attributes = new ArrayList<Attribute>();
    private final List<PageNode>  _children = new ArrayList<PageNode>();
  }

  /**
   * An attribute of an element.
   */
  static final class Attribute
  {
    Attribute(String name, PageValue value)
    {
      _name = name;
      _value = value;
    }

    /**
     * @return the qualified name as written in the page
     */
    String getName()
    {
      return _name;
    }

    PageValue getValue()
    {
      return _value;
    }

    private final String    _name;
    private final PageValue _value;
  }
}
