/*
 * Remembers a BeyondBoundsStateImpl for a pager state and page count, rebuilding it only when
 * either input counts as changed or the slot is still empty.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

public abstract class PagerBeyondBoundsModifierKt {
    public static final BeyondBoundsState rememberPagerBeyondBoundsState(PagerScrollState state, int beyondBoundsPageCount, ComposerApi composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(373558254, changed, -1,
                    "androidx.compose.foundation.pager.rememberPagerBeyondBoundsState (PagerBeyondBoundsModifier.kt:25)");
        }
        // For state, changed & 0xe of 0 gives 0 ^ 6 = 6 > 4, so the composer is asked; 4 counts as
        // changed outright; 2 gives 4 and counts as unchanged. The 0x70/0x30 bits work the same
        // way for the count.
        int changes = ((changed & 0xe ^ 6) > 4 && composer.recordUsed(state) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.applyInt(beyondBoundsPageCount) || (changed & 0x30) == 32 ? 1 : 0);
        Object value = composer.nextSlot();
        if (changes != 0 || value == ComposerApi.Companion.getEmpty()) {
            value = new BeyondBoundsStateImpl(state, beyondBoundsPageCount);
            composer.recordDisposal(value);
        }
        BeyondBoundsStateImpl beyondBoundsState = (BeyondBoundsStateImpl) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return beyondBoundsState;
    }
}
