/*
 * Source of a readable resource that opens a stream and reports a size; resolve returns null
 * unless an implementation overrides it.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;

public interface ResourceSource {
    InputStream openStream() throws FileNotFoundException;

    default String resolve(String name) {
        return null;
    }

    long size();
}
