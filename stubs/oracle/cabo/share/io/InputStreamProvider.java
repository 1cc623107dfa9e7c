/*
 * Stand-in for the UIX framework's InputStreamProvider (not served by any registry): reads one
 * file and keeps the object that was made from it.
 */
package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides the contents of one file and holds a result computed from them.
 */
public interface InputStreamProvider
{
  /**
   * Opens the file; the caller closes the stream.
   *
   * @return a new stream over the file's contents
   * @throws IOException if the file cannot be read
   */
  InputStream openInputStream() throws IOException;

  /**
   * Returns the identity of the file (its URL), the same for every provider of that file.
   *
   * @return the identifier
   */
  String getIdentifier();

  /**
   * Returns a name of the file for messages.
   *
   * @return the display name
   */
  String getDisplayName();

  /**
   * Returns the time the file was last changed.
   *
   * @return milliseconds since the epoch, or 0 if not known
   */
  long getLastModified();

  /**
   * Returns the result stored by {@link #setCachedResult}, or null if there is none (or the
   * file has changed since).
   *
   * @return the cached result, or null
   */
  Object getCachedResult();

  /**
   * Stores a result computed from the file's current contents.
   *
   * @param result the result; null forgets a stored one
   */
  void setCachedResult(Object result);
}
