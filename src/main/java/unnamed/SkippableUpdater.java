/*
 * Value wrapper around a ComposerApi. Equality, hashing and the string form are all delegated to
 * the wrapped composer through static helpers, so two updaters over equal composers are
 * interchangeable. unwrap returns its argument unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SkippableUpdater {
    public final ComposerApi composer;

    public SkippableUpdater(ComposerApi composer) {
        this.composer = composer;
    }

    public static final SkippableUpdater of(ComposerApi composer) {
        return new SkippableUpdater(composer);
    }

    public static ComposerApi unwrap(ComposerApi composer) {
        return composer;
    }

    /**
     * False for any object that is not a SkippableUpdater. Otherwise the two wrapped composers are
     * compared with Intrinsics.areEqual.
     */
    public static boolean equalsComposer(ComposerApi composer, Object obj) {
        if (!(obj instanceof SkippableUpdater)) {
            return false;
        }
        return Intrinsics.areEqual(composer, ((SkippableUpdater) obj).getComposer());
    }

    @Override
    public boolean equals(Object obj) { return equalsComposer(composer, obj); }

    public final ComposerApi getComposer() {
        return composer;
    }

    public static int hashComposer(ComposerApi composerApi) {
        // Calls hashCode on the composer directly, so a null composer throws here.
        return composerApi.hashCode();
    }

    public int hashCode() {
        return hashComposer(composer);
    }

    public static String composerString(ComposerApi composerApi) {
        return "SkippableUpdater(composer=" + composerApi + ")";
    }

    public String toString() {
        return composerString(composer);
    }
}
