/*
 * Maps a pointer event and a long offset to an adjusted long, given the screen Density. By default
 * an adjuster is active and accepts no event.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.PointerEvent;

public interface ValueAdjuster {
    long adjust(Density density, PointerEvent event, long offset);

    default boolean isActive() {
        return true;
    }

    default boolean accepts(PointerEvent event) {
        return false;
    }
}
