/*
 * Part of the stand-in for the UIX page framework (not served by any registry): what the request
 * handler needs from a page broker.
 */
package oracle.cabo.servlet;

import oracle.cabo.servlet.ui.UIFactory;

/**
 * Finds and renders the pages of an application; see UIXPageBroker.
 */
public interface PageBroker
{
  /**
   * Returns the description of a page.
   *
   * @param context the request's context
   * @param page    the page
   * @return the description, or null if there is no such page
   */
  PageDescription getPageDescription(BajaContext context, Page page);

  /**
   * @return the factory of the rendering contexts of this broker's pages
   */
  UIFactory getUIFactory();
}
