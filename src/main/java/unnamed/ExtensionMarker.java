/*
 * Marker interface adding no members to the Compose Modifier interface.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface ExtensionMarker extends Modifier {
}
