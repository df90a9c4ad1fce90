package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker type joining java.util.Map with Kotlin's mapped marker.
 */
public interface MapValue extends Map, KMappedMarker {
}
