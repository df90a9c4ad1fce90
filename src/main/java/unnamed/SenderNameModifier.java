/*
 * Extends androidx.compose.ui.e.b with one method that receives a Stoppable.
 */
package unnamed;

public interface SenderNameModifier extends androidx.compose.ui.e.b {
    void applyTo(Stoppable stoppable);
}
