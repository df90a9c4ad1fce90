/*
 * Contract for drag-driven selection: tests on a position, starting and updating a drag with an
 * adjustment, and reset.
 */
package unnamed;

public interface DragSelectionHandler {
   boolean isInRange(long position);

   boolean isSelected(long position);

   boolean onDragStart(long position, SelectionAdjustment adjustment);

   boolean onDragUpdate(long position, SelectionAdjustment adjustment);

   void reset();
}
