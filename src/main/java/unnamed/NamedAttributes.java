/*
 * Exposes a name plus an untyped map of properties.
 */
package unnamed;

import java.util.Map;

public interface NamedAttributes {
    String getName();
    Map getProperties();
}
