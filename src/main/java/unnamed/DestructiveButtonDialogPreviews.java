/*
 * Supplies a preview composable that shows DestructiveDialogContent, stored once as a shared
 * Function2 and returned by getPreviewContent. Each call of that function decides from its flags
 * whether to draw the dialog content inside trace markers or skip the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DestructiveButtonDialogPreviews {
    public static final DestructiveButtonDialogPreviews instance = new DestructiveButtonDialogPreviews();
    /**
     * Wraps the body in a composable lambda under the same key that the body passes to
     * traceEventStart, with tracking off. The adapter casts the composer and unboxes the Integer
     * flags before calling.
     */
    public static Function2 previewContent = ComposableLambdaKt.composableLambda(-1628157438, false,
            (Function2) ((nextComposer, nextChanged) -> DialogWithDestructiveButtonPreview((ComposerApi) nextComposer, (Integer) nextChanged)));

    public static Unit DialogWithDestructiveButtonPreview(ComposerApi composer2, int num) {
        // (num & 3) != 2 is false only when the low two flag bits equal 2. For example num = 0 or
        // 3 gives true and num = 2 gives false; bit 0 goes along so applyBooleanInt can decide
        // between drawing and skipToGroupEnd.
        if (composer2.applyBooleanInt((num & 3) != 2, num & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628157438, num, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$DialogWithDestructiveButtonPreviewDialogsDialogwithdestructivebuttonKt.lambda$-1628157438.<anonymous> (DialogWithDestructiveButtonPreviewDialogsDialogwithdestructivebutton.kt:14)");
            }
            DestructiveDialogContent.show(composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
