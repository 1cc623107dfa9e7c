/* Stand-in for the shared help library's Topic (not served by any registry): a labelled help
   topic and, when it has a page, its target. */
package oracle.help.common;

/**
 * A help topic: the label shown for it and the target holding its page, or no target for an
 * entry (such as a contents chapter) that has no page of its own.
 */
public class Topic
{
  /**
   * Creates a topic.
   * @param label text shown for the topic
   * @param target where its page is, or null when it has none
   */
  public Topic(String label, Target target)
  {
    _label = label;
    _target = target;
  }

  /**
   * @return the text shown for the topic
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * @return the topic's target, or null when it has no page
   */
  public Target getTarget()
  {
    return _target;
  }

  /**
   * @return the label and the target, for messages
   */
  public String toString()
  {
    return _label + " -> " + _target;
  }

  private final String _label;
  private final Target _target;
}
