/*
 * Stand-in for the UIX framework's UIExtension (not served by any registry): an add-on that
 * registers what it brings (such as page functions) with the page parser.
 */
package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;

/**
 * An extension of the page framework, registered through UIXPageBroker.registerUIExtension.
 */
public interface UIExtension
{
  /**
   * Registers the extension's parts with the parser manager.
   *
   * @param manager the broker's parser manager
   */
  void registerSelf(ParserManager manager);
}
