/*
 * Gives read access to two separate maps held by an implementer.
 */
package unnamed;

import java.util.Map;

public interface MapPair {
    Map getFirstMap();

    Map getSecondMap();
}
