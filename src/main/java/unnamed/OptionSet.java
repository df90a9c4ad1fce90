/*
 * Immutable options with one flag, and a second constructor that can force the flag to false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Options with one flag; bit 1 of the mask leaves it off (OptionSetDefaults.defaultOptions). */
public final class OptionSet {
    public final boolean enabled;

    public OptionSet(boolean enabled) {
        this.enabled = enabled;
    }

    public OptionSet(boolean enabled, int mask, DefaultConstructorMarker marker) {
        // mask 1 gives false whatever enabled is, and mask 0 keeps enabled. The marker is never
        // read.
        this((mask & 1) != 0 ? false : enabled);
    }
}
