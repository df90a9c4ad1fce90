/*
 * Creates one composable lambda in the static block and exposes it through previewLambda. Invoking
 * it calls LabelledFieldPreview, which renders the labelled text field's day preview.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LabelledFieldPreviewSingletons {

    public static final LabelledFieldPreviewSingletons INSTANCE = new LabelledFieldPreviewSingletons();


    public static Function2 previewLambda;

    static {
        // ti2.c wraps the lambda under key 1217904369, the same key LabelledFieldPreview passes to
        // z44.O.
        Function2 c = ti2.c(1217904369, false, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return LabelledFieldPreviewSingletons.LabelledFieldPreview((m44) obj, ((Integer) obj2).intValue());
            }
        });
        previewLambda = c;
    }

    public static final sjm LabelledFieldPreview(final m44 composerApi, int i) {
        // o receives whether the low two bits of i differ from 2, and bit 0 of i. For example, i =
        // 2 passes false and 0. When o returns false, L() skips the body.
        if (composerApi.o((i & 3) != 2, i & 1)) {
            // z44.O and z44.N bracket the body with a source-info marker, but only while z44.G()
            // returns true.
            if (z44.G()) {
                z44.O(1217904369, i, -1, "io.element.android.libraries.designsystem.components.ComposableSingletons$LabelledOutlinedTextFieldPreviewDefaultGroupLabelledOutlinedTextFieldPreviewDayKt.lambda$1217904369.<anonymous> (LabelledOutlinedTextFieldPreviewDefaultGroupLabelledOutlinedTextFieldPreviewDay.kt:14)");
            }
            LabelledOutlinedTextFieldPreviews.dayPreview(composerApi, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerApi.L();
        }
        return sjm.a;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
