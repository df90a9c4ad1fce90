package unnamed;

import java.util.Map;

/**
 * A Map that also carries ProgressionMarker; it declares nothing else.
 */
public interface MapValue extends Map, ProgressionMarker {
}
