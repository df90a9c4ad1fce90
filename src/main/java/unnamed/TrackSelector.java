/*
 * Extends SelectionComponent with a method that applies the given selection parameters.
 */
package unnamed;

public interface TrackSelector extends SelectionComponent {
   void select(SelectionParameters selectionParameters);
}
