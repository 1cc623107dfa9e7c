/*
 * Stand-in for the UIX framework's Configuration (not served by any registry): the keys of the
 * page framework's rendering configuration.
 */
package oracle.cabo.share.config;

/**
 * Keys of the rendering configuration.
 */
public interface Configuration
{
  /**
   * Key of the base directory (a URI) of the framework's resources.
   */
  String BASE_DIRECTORY = "baseDirectory";
}
