/*
 * Something that has a name and an untyped map of attributes.
 */
package unnamed;

import java.util.Map;

public interface Attributed {
    Map getAttributes();
    String getName();
}
