/*
 * Marker interface that extends MediaFactory without adding members of its own.
 */
package unnamed;

public interface MediaSourceMarker extends MediaFactory {
}
