/*
 * Builds a static list of preview descriptors, one for each value iterated from en9 and paired
 * with its position, where each descriptor renders the Bloom initials content through a composable
 * lambda. The list is built once, when the class loads, and getPreviews returns that same list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class BloomInitialsPreviewsKt {
    public static final List previews = vyi.h0(vyi.Z(pyi.g(new en9().getValues().iterator()),
            (index, value) -> createBloomPreview((Integer) index, (Integer) value)));

    public static tcj createBloomPreview(int index, int value) {
        // The index is appended to the id so each descriptor gets a distinct name; the group key
        // -1774937525 is the same one BloomInitialsContent reports to the trace.
        return new tcj("io.element.android.libraries.designsystem.components_BloomInitialsPreview_null_Bloom_BloomInitialsPreview_0_null_" + index, "Bloom", "BloomInitialsPreview", "", ti2.c(-1774937525, true, (Function2) (composer, changed) -> BloomInitialsContent(value, (m44) composer, ((Integer) changed).intValue())), null, false, null, null, null, null, 1952, null);
    }

    public static sjm BloomInitialsContent(int value, m44 composer, int changed) {
        // When the low two bits of changed equal 2, the composer may skip the body and keep its
        // earlier output; otherwise the initials for value are drawn.
        if (composer.o((changed & 3) != 2, changed & 1)) {
            // Trace markers are emitted only while tracing is on, and each start must be matched
            // by the end call below.
            if (z44.G()) {
                z44.O(-1774937525, changed, -1, "io.element.android.libraries.designsystem.components.BloomInitialsPreviewBloomBloomInitialsPreview.<anonymous>.<anonymous> (BloomInitialsPreviewBloomBloomInitialsPreview.kt:20)");
            }
            uw0.k(value, composer, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public static final List getPreviews() {
        return previews;
    }
}
