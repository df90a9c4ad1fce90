/*
 * Marker interface that adds no members of its own to Presenter.
 */
package unnamed;

public interface ChildLayoutMarker extends Presenter {}
