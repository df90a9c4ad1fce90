/*
 * Holds the Compose content lambdas for an error dialog's previews. Two of them show a text button
 * and a filled button, each labelled "Content" with a no-op click. The third passes the
 * text-button lambda to DialogPreviews.preview. Each lambda is created once at class load with a
 * fixed key, which also appears in its trace call.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ErrorDialogSingletons {

    public static final ErrorDialogSingletons INSTANCE = new ErrorDialogSingletons();

    /**
     * This is the text-button lambda. It is read later by the preview body through the static
     * field.
     */
    public static Function2<ComposerApi, Integer, Unit> contentLambda1116 = ComposableLambdaKt.composableLambdaInstance(
            -1116419532, false,
            (Function2) (composer, changed) -> ErrorDialogContent((ComposerApi) composer, (Integer) changed)
    );

    public static Function2<ComposerApi, Integer, Unit> contentLambda1856 = ComposableLambdaKt.composableLambdaInstance(
            1856632329, false,
            (Function2) (composer, changed) -> ErrorDialogPreviewLambda((ComposerApi) composer, (Integer) changed)
    );

    public static Function2<ComposerApi, Integer, Unit> contentLambda1441 = ComposableLambdaKt.composableLambdaInstance(
            -1441762257, false,
            (Function2) (composer, changed) -> ErrorDialogActionsContent((ComposerApi) composer, (Integer) changed)
    );

    public static Unit ErrorDialogContent(ComposerApi composerApi, int changed) {

        // The body runs only if applyBooleanInt allows it, given whether the low two bits of
        // changed differ from 2 and the lowest bit. For example, changed = 2 passes false as the
        // first argument. Otherwise skipToGroupEnd keeps what the group emitted before.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1116419532, changed, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ErrorDialogKt.lambda$-1116419532.<anonymous> (ErrorDialog.kt:83)");
            }
            // The click handler lives in the composition's slot table. It is created and recorded
            // only while the slot is empty, then reused on recomposition, so the button keeps
            // seeing the same instance.
            Object slot = composerApi.nextSlot();
            if (slot == ComposerApi.Companion.getEmpty()) {
                slot = (Function0) ErrorDialogSingletons::onEmptyClick;
                composerApi.recordDisposal(slot);
            }

            ButtonComponents.textButton(
                     "Content", (Function0) slot,
                     null, null, composerApi, 54, 12
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handler behind the text button.
     */
    public static Unit onEmptyClick() {

        return Unit.INSTANCE;
    }

    /**
     * Preview body that shows the text-button lambda inside a dialog preview, under the same skip
     * rule as the other bodies.
     */
    public static Unit ErrorDialogPreviewLambda(ComposerApi composerApi, int changed) {

        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856632329, changed, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ErrorDialogKt.lambda$1856632329.<anonymous> (ErrorDialog.kt:82)");
            }
            DialogPreviews.preview(contentLambda1116, composerApi, 6);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit ErrorDialogActionsContent(ComposerApi composerApi, int changed) {

        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1441762257, changed, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ErrorDialogKt.lambda$-1441762257.<anonymous> (ErrorDialog.kt:94)");
            }


            // Uses the same slot caching as the text button, here holding the filled button's
            // handler.
            Object slot = composerApi.nextSlot();

            if (slot == ComposerApi.Companion.getEmpty()) {
                slot = (Function0) ErrorDialogSingletons::onEmptyAction;
                composerApi.recordDisposal(slot);
            }

            ButtonComponents.button(
                    "Content", (Function0) slot,
                    null, null, null,
                    null, false, composerApi,
                    54, 124
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handler behind the filled button.
     */
    public static Unit onEmptyAction() {

        return Unit.INSTANCE;
    }

    /**
     * Returns the filled-button lambda. No getter exposes the text-button lambda; it is reached
     * only through the preview.
     */
    public final Function2 getActionsLambda() {
        return contentLambda1441;
    }

    public final Function2 getPreviewLambda() {
        return contentLambda1856;
    }
}
