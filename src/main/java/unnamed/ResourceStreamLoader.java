package unnamed;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of {@link ResourceOpener} that looks up files using the Java resource loading
 * system and returns their contents as an InputStream.
 */
public final class ResourceStreamLoader implements ResourceOpener {

  public static final Logger logger = Logger.getLogger(ResourceStreamLoader.class.getName());

  @Override
  public InputStream openResource(String path) {
    // Resolved relative to this class; a missing resource is logged and returned as null, so
    // callers must check.
    InputStream in = ResourceStreamLoader.class.getResourceAsStream(path);
    if (in == null) {
      logger.log(Level.WARNING, String.format("File %s not found", path));
    }
    return in;
  }
}
