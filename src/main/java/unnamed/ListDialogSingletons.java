/*
 * Holds static Compose lambdas that build two sample dialogs with placeholder callbacks.
 * previewLambda runs renderPreview, which invokes dialogPreviewLambda; that lambda draws a list
 * dialog whose content, launchTextInputs, launches two text-input lambdas. dialogTitleLambda draws
 * a confirm dialog whose content, launchAnotherTextInputs, launches two other text-input lambdas.
 * Every render method follows the same pattern: it uses the changed bits to decide whether to run
 * or skip, wraps the body in trace events only while tracing is on, and caches its callbacks in
 * composer slots so that recompositions reuse the same instances. No callback acts on anything,
 * apart from null-checking text.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListDialogSingletons {
    public static final ListDialogSingletons instance = new ListDialogSingletons();
    /**
     * Wraps renderTextInputPreview under the same key that its traceEventStart call uses;
     * launchTextInputs launches it first inside the list dialog.
     */
    public static TransformFunction textInputPreviewLambda = ComposableLambdaKt.composableLambda(1667708799, false,
            (TransformFunction) (scope, composer, changed) -> renderTextInputPreview((ContentScope) scope, (ComposerApi) composer, (Integer) changed));
    /**
     * The second input of the list dialog, launched by launchTextInputs after
     * textInputPreviewLambda and rendered through renderAnotherInputPreview.
     */
    public static TransformFunction anotherTextInputLambda = ComposableLambdaKt.composableLambda(1265777576, false,
            (TransformFunction) (scope, composer, changed) -> renderAnotherInputPreview((ContentScope) scope, (ComposerApi) composer, (Integer) changed));
    /**
     * Invoked only from renderPreview and not exposed by a getter; it draws the list dialog.
     */
    public static Function2 dialogPreviewLambda = ComposableLambdaKt.composableLambda(-548997428, false,
            (Function2) (composer, changed) -> renderDialogPreview((ComposerApi) composer, (Integer) changed));
    /**
     * The entry point exposed by getPreviewLambda; its body only invokes dialogPreviewLambda.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambda(571413473, false,
            (Function2) (composer, changed) -> renderPreview((ComposerApi) composer, (Integer) changed));
    /**
     * The first input of the confirm dialog, launched by launchAnotherTextInputs before
     * anotherTextInputFieldLambda.
     */
    public static TransformFunction textInputFieldLambda = ComposableLambdaKt.composableLambda(1447999773, false,
            (TransformFunction) (scope, composer, changed) -> renderTextInput((ContentScope) scope, (ComposerApi) composer, (Integer) changed));
    public static TransformFunction anotherTextInputFieldLambda = ComposableLambdaKt.composableLambda(-52394604, false,
            (TransformFunction) (scope, composer, changed) -> renderAnotherTextInput((ContentScope) scope, (ComposerApi) composer, (Integer) changed));
    /**
     * Exposed by getDialogTitleLambda; it draws the confirm dialog through renderDialogTitle.
     */
    public static Function2 dialogTitleLambda = ComposableLambdaKt.composableLambda(1572044781, false,
            (Function2) (composer, changed) -> renderDialogTitle((ComposerApi) composer, (Integer) changed));

    /**
     * Content for the first input of the confirm dialog; a null scope throws at getClass before
     * anything renders.
     */
    public static Unit renderTextInput(ContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        // The body runs when applyBooleanInt returns true; otherwise the group is skipped. The
        // first argument is false only when bit 4 is set and bit 0 is clear: changed = 0x10 gives
        // 0x10 & 0x11 = 0x10, so false, while changed = 0x11 gives 0x11, so true.
        if (composer.applyBooleanInt((changed & 0x11) != 16, changed & 1)) {
            // traceEventStart and traceEventEnd sit behind the same check, so they stay paired
            // while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1447999773, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$1447999773.<anonymous> (ListDialog.kt:133)");
            }
            // On the first composition the slot holds the empty marker, so the change handler is
            // created and stored; later recompositions read back that same instance instead of
            // making a new lambda each time.
            Object value = composer.nextSlot();
            if (value == ComposerApi.Companion.getEmpty()) {
                value = (Function1) text -> ignoreText((String) text);
                composer.recordDisposal(value);
            }
            // Label "Text input" with an empty value; the cached handler discards each edit it
            // receives.
            TextInputKt.textInput("Text input", "", (Function1) value, null, null, 0, null, null, composer, 438, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted field in place without rerunning the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as renderTextInput, but labelled "Another text input" and using ignoreAnotherInput as
     * its handler; this is the confirm dialog's second input.
     */
    public static Unit renderAnotherTextInput(ContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        if (composer.applyBooleanInt((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-52394604, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$-52394604.<anonymous> (ListDialog.kt:136)");
            }
            Object value = composer.nextSlot();
            if (value == ComposerApi.Companion.getEmpty()) {
                value = (Function1) text -> ignoreAnotherInput((String) text);
                composer.recordDisposal(value);
            }
            TextInputKt.textInput("Another text input", "", (Function1) value, null, null, 0, null, null, composer, 438, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the confirm dialog: three callbacks are cached in consecutive slots and then passed to
     * confirmDialog with fixed title and button texts.
     */
    public static Unit renderDialogTitle(ComposerApi composer, int changed) {
        // Uses the low two bits of changed: a value of 2 makes the first argument false (2 & 3 =
        // 2), while 0, 1 or 3 make it true.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1572044781, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$1572044781.<anonymous> (ListDialog.kt:130)");
            }
            // Slots are read in a fixed order (cancel, save, then content); keeping that order
            // across compositions is what lets each read get back its own cached callback.
            Object value = composer.nextSlot();
            ComposerApi.EmptyValueHolder emptyHolder = ComposerApi.Companion;
            if (value == emptyHolder.getEmpty()) {
                value = (Function0) ListDialogSingletons::noOpCancel;
                composer.recordDisposal(value);
            }
            Function0 cancel = (Function0) value;
            Object value1 = composer.nextSlot();
            if (value1 == emptyHolder.getEmpty()) {
                value1 = (Function0) ListDialogSingletons::noOpSave;
                composer.recordDisposal(value1);
            }
            Function0 save = (Function0) value1;
            Object value2 = composer.nextSlot();
            if (value2 == emptyHolder.getEmpty()) {
                value2 = (Function1) scope -> launchAnotherTextInputs((DialogScope) scope);
                composer.recordDisposal(value2);
            }
            // The content lambda passed here launches textInputFieldLambda and
            // anotherTextInputFieldLambda into the dialog.
            DialogKt.confirmDialog(cancel, save, null, "Dialog title", null, "Cancel", "Save", false, (Function1) value2, composer, 102435894, 148);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A placeholder that renderDialogPreview passes as the third callback to listDialog.
     */
    public static Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the list dialog, using the same run-or-skip rule on the low two bits as
     * renderDialogTitle.
     */
    public static Unit renderDialogPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-548997428, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$-548997428.<anonymous> (ListDialog.kt:108)");
            }
            // Slot order here is content, dismiss, then the third callback; the content lambda
            // launches the two list-dialog inputs.
            Object value = composer.nextSlot();
            ComposerApi.EmptyValueHolder emptyHolder = ComposerApi.Companion;
            if (value == emptyHolder.getEmpty()) {
                value = (Function1) scope -> launchTextInputs((DialogScope) scope);
                composer.recordDisposal(value);
            }
            Function1 function = (Function1) value;
            Object value1 = composer.nextSlot();
            if (value1 == emptyHolder.getEmpty()) {
                value1 = (Function0) ListDialogSingletons::noOpDismiss;
                composer.recordDisposal(value1);
            }
            Function0 dismiss = (Function0) value1;
            Object value2 = composer.nextSlot();
            if (value2 == emptyHolder.getEmpty()) {
                value2 = (Function0) ListDialogSingletons::noOpAction;
                composer.recordDisposal(value2);
            }
            DialogKt.listDialog(function, dismiss, (Function0) value2, "Cancel", "Save", "Dialog title", false, null, composer, 224694, 192);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the list dialog: it launches the two text-input lambdas into the scope in order,
     * and a null scope fails at getClass before either launch.
     */
    public static Unit launchTextInputs(DialogScope scope) {
        scope.getClass();
        DialogScope.launch(scope, null, null, textInputPreviewLambda, 3, null);
        DialogScope.launch(scope, null, null, ListDialogSingletons.anotherTextInputLambda, 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Content of the confirm dialog; it launches that dialog's two input lambdas the same way.
     */
    public static Unit launchAnotherTextInputs(DialogScope scope) {
        scope.getClass();
        DialogScope.launch(scope, null, null, textInputFieldLambda, 3, null);
        DialogScope.launch(scope, null, null, anotherTextInputFieldLambda, 3, null);
        return Unit.INSTANCE;
    }

    /**
     * The second input of the list dialog, labelled "Another text input", which discards edits
     * through ignoreAnotherText.
     */
    public static Unit renderAnotherInputPreview(ContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        if (composer.applyBooleanInt((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1265777576, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$1265777576.<anonymous> (ListDialog.kt:114)");
            }
            Object value = composer.nextSlot();
            if (value == ComposerApi.Companion.getEmpty()) {
                value = (Function1) text -> ignoreAnotherText((String) text);
                composer.recordDisposal(value);
            }
            TextInputKt.textInput("Another text input", "", (Function1) value, null, null, 0, null, null, composer, 438, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * An edit handler that only rejects null by calling getClass and then returns Unit.
     */
    public static Unit ignoreAnotherInput(String text) {
        text.getClass();
        return Unit.INSTANCE;
    }

    public static Unit ignoreTextInput(String text) {
        text.getClass();
        return Unit.INSTANCE;
    }

    /**
     * The save placeholder for the confirm dialog.
     */
    public static Unit noOpSave() {
        return Unit.INSTANCE;
    }

    /**
     * The first input of the list dialog, labelled "Text input", which discards edits through
     * ignoreTextInput.
     */
    public static Unit renderTextInputPreview(ContentScope scope, ComposerApi composer, int changed) {
        scope.getClass();
        if (composer.applyBooleanInt((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1667708799, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$1667708799.<anonymous> (ListDialog.kt:111)");
            }
            Object value = composer.nextSlot();
            if (value == ComposerApi.Companion.getEmpty()) {
                value = (Function1) text -> ignoreTextInput((String) text);
                composer.recordDisposal(value);
            }
            TextInputKt.textInput("Text input", "", (Function1) value, null, null, 0, null, null, composer, 438, 248);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit ignoreAnotherText(String text) {
        text.getClass();
        return Unit.INSTANCE;
    }

    public static Unit noOpDismiss() {
        return Unit.INSTANCE;
    }

    public static Unit ignoreText(String text) {
        text.getClass();
        return Unit.INSTANCE;
    }

    public static Unit noOpCancel() {
        return Unit.INSTANCE;
    }

    /**
     * The body of previewLambda; when it runs, it hands all drawing to dialogPreviewLambda.
     */
    public static Unit renderPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571413473, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogKt.lambda$571413473.<anonymous> (ListDialog.kt:107)");
            }
            Composables.invokeComposable(dialogPreviewLambda, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives access to the confirm-dialog lambda through the shared instance.
     */
    public final Function2 getDialogTitleLambda() {
        return dialogTitleLambda;
    }

    /**
     * Gives access to the entry-point lambda through the shared instance.
     */
    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
