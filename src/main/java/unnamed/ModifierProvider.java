/*
 * Declares a single accessor that returns a Compose UI Modifier.
 */
package unnamed;

public interface ModifierProvider {

    androidx.compose.ui.Modifier getModifier();
}
