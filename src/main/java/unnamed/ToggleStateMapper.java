/*
 * Maps a boolean to ToggleableState, true to On and false to Off; Indeterminate is never produced.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleStateMapper {

    public static final ToggleableState toToggleState(boolean checked) {
        return checked ? ToggleableState.On : ToggleableState.Off;
    }
}
