/*
 * Compose State that also exposes a float fraction through getFraction.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface FractionProvider extends State {
    float getFraction();
}
