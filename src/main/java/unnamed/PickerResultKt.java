/*
 * Maps an optional UserProfile to a LoadState.
 */
package unnamed;

public abstract class PickerResultKt {
    /**
     * Ready when the profile has a name or an avatar URL, e.g. avatar only gives Ready(null,
     * false, url). A null profile, or one with neither, gives Unavailable.
     */
    public static final LoadState toPickerResult(UserProfile $this$toPickerResult) {
        String name = $this$toPickerResult != null ? $this$toPickerResult.getDisplayName() : null;
        String avatarUrl = $this$toPickerResult != null ? $this$toPickerResult.getAvatarUrl() : null;
        if (name != null || avatarUrl != null) {
            return new LoadState.Ready(name, false, avatarUrl);
        }
        return LoadState.Unavailable.INSTANCE;
    }

    /**
     * Requires a display name, so an avatar alone yields Unavailable. A non-null name implies a
     * non-null profile, so the dereference below is reached only then.
     */
    public static final LoadState toNonEmptyPickerResult(UserProfile $this$toNonEmptyPickerResult) {
        String name = $this$toNonEmptyPickerResult != null ? $this$toNonEmptyPickerResult.getDisplayName() : null;
        if (name != null) {
            return new LoadState.Ready(name, false, $this$toNonEmptyPickerResult.getAvatarUrl());
        }
        return LoadState.Unavailable.INSTANCE;
    }
}
