/*
 * Adds a setter for a Refreshable listener to a Compose UI interface.
 */
package unnamed;

public interface InteractionListener extends androidx.compose.ui.e.b {

    void setListener(Refreshable listener);
}
