/*
 * Adds SemanticsBlock's default semantics to a modifier through SemanticsModifiers.semantics, with
 * false as the first flag.
 */
package unnamed;

public abstract class SemanticsUtils {

    public static final androidx.compose.ui.Modifier withDefaultSemantics(androidx.compose.ui.Modifier modifier) {
        return SemanticsModifiers.semantics(modifier, false, SemanticsBlock.INSTANCE, 1, null);
    }
}
