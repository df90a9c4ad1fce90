/*
 * Marks node views; it adds no members to ViewMarkerBase.
 */
package unnamed;

public interface NodeViewMarker extends ViewMarkerBase {
}
