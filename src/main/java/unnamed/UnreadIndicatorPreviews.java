/*
 * Builds one preview entry per value from UnreadIndicatorPreviewProvider when the class loads.
 * vyi.Z's two-argument function pairs each value with an Integer. createPreviewData puts that
 * Integer at the end of the entry id and captures the value in a composable lambda keyed
 * -1039252778, which renders the red unread indicator through previewContent.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class UnreadIndicatorPreviews {
    public static final List previews;

    static {
        previews = vyi.h0(vyi.Z(pyi.g(new UnreadIndicatorPreviewProvider().getValues().iterator()), new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return UnreadIndicatorPreviews.createPreviewData((Integer) obj, (String) obj2);
            }
        }));
    }

    public static final tcj createPreviewData(int i, final String str) {
        return new tcj("io.element.android.libraries.designsystem.atomic.atoms_UnreadIndicatorAtomRedPreview_null_DefaultGroup_UnreadIndicatorAtomRedPreview-Day_0_null_" + i, "Default Group", "UnreadIndicatorAtomRedPreview - Day", "", ti2.c(-1039252778, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return UnreadIndicatorPreviews.previewContent(str, (m44) obj, ((Integer) obj2).intValue());
            }
        }), null, false, null, null, null, null, 1952, null);
    }

    public static final sjm previewContent(String str, m44 $composer, int $changed) {
        // The body runs only when $composer.o allows it, given whether the low two bits of
        // $changed differ from 2; otherwise L() is called instead.
        if ($composer.o(($changed & 3) != 2, $changed & 1)) {
            // The z44.O and z44.N tracing calls are paired under the same z44.G() check around the
            // render.
            if (z44.G()) {
                z44.O(-1039252778, $changed, -1, "io.element.android.libraries.designsystem.atomic.atoms.UnreadIndicatorAtomRedPreviewDefaultGroupUnreadIndicatorAtomRedPreviewDay.<anonymous>.<anonymous> (UnreadIndicatorAtomRedPreviewDefaultGroupUnreadIndicatorAtomRedPreviewDay.kt:21)");
            }
            UnreadIndicatorAtomPreview.redPreview(str, $composer, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            $composer.L();
        }
        return sjm.a;
    }

    public static final List getPreviews() {
        return previews;
    }
}
