/*
 * Caches four composable lambdas that render link-dialog previews. Three pass no-op callbacks to
 * LinkDialogUi.linkDialog with different link states: a WithUrl holding null, the NoUrl singleton,
 * and a WithUrl holding a sample address. The fourth draws the dialog title as themed text. Every
 * body follows one pattern: skip when the composer reports nothing changed, bracket the work in
 * trace events while tracing runs, and read each callback from the composer's next slot, building
 * and storing it only when the slot is empty so later recompositions get the same instance.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposerLinkDialogSingletons {
    /**
     * Single instance; the lambdas and callbacks are all static.
     */
    public static final TextComposerLinkDialogSingletons INSTANCE = new TextComposerLinkDialogSingletons();
    /**
     * Each lambda's integer key matches the key its body passes to traceEventStart, so keep the
     * pair in step if either changes.
     */
    public static Function2 lambda_1846544984 = ComposableLambdaKt.composableLambdaInstance(-1846544984, false,
            (Function2) (composer, changed) -> titleLinkDialogPreview((ComposerApi) composer, (Integer) changed));
    public static Function2 lambda_340705178 = ComposableLambdaKt.composableLambdaInstance(-340705178, false,
            (Function2) (composer, changed) -> emptyLinkDialogPreview((ComposerApi) composer, (Integer) changed));
    public static Function2 lambda_597182933 = ComposableLambdaKt.composableLambdaInstance(-597182933, false,
            (Function2) (composer, changed) -> linkDialogPreview((ComposerApi) composer, (Integer) changed));
    public static Function2 lambda_1940381324 = ComposableLambdaKt.composableLambdaInstance(-1940381324, false,
            (Function2) (composer, changed) -> urlLinkDialogPreview((ComposerApi) composer, (Integer) changed));

    // No-op callbacks handed to the link dialog in the previews
    public static Unit urlPreviewSave(String text, String url) { return Unit.INSTANCE; }
    public static Unit emptyPreviewDismiss() { return Unit.INSTANCE; }
    public static Unit linkPreviewRemove() { return Unit.INSTANCE; }
    public static Unit urlPreviewDismiss() { return Unit.INSTANCE; }
    public static Unit emptyPreviewSave(String text, String url) { return Unit.INSTANCE; }
    public static Unit linkPreviewSave(String text, String url) { return Unit.INSTANCE; }
    public static Unit linkPreviewCreate(String url) { return Unit.INSTANCE; }
    public static Unit emptyPreviewCreate(String url) { return Unit.INSTANCE; }
    public static Unit linkPreviewDismiss() { return Unit.INSTANCE; }
    public static Unit urlPreviewCreate(String url) { return Unit.INSTANCE; }
    public static Unit urlPreviewRemove() { return Unit.INSTANCE; }
    public static Unit emptyPreviewRemove() { return Unit.INSTANCE; }

    /**
     * Returns the cached title preview lambda.
     */
    public final Function2 f1getLambda1846544984$impl_release() { return lambda_1846544984; }

    public static Unit linkDialogPreview(ComposerApi composer, int changed) {
        // Only the low two bits of changed feed the first argument: (changed & 3) == 2 is the one
        // case that makes it false. For example, changed = 6 gives 2 and false, while changed = 1
        // gives 1 and true. When applyBooleanInt returns false, the else branch calls
        // skipToGroupEnd instead of drawing.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so a trace
            // opened here is closed after the dialog call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-597182933, changed, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerLinkDialogKt.lambda$-597182933.<anonymous> (TextComposerLinkDialog.kt:219)");
            }
            // nextSlot hands out slots in call order, so the four reads here must keep their order
            // across compositions or each would receive another callback.
            Object property = composer.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            // An empty slot means the first composition: the callback is created once and stored
            // through recordDisposal, so later passes read it back instead of allocating.
            if (property == companion.getEmpty()) {
                property = (Function0) TextComposerLinkDialogSingletons::linkPreviewDismiss;
                composer.recordDisposal(property);
            }
            Function0 onDismissRequest = (Function0) property;
            // Link state with a null url, unlike the sample address used in urlLinkDialogPreview.
            LinkState.WithUrl linkState = new LinkState.WithUrl(null);
            Object property2 = composer.nextSlot();
            if (property2 == companion.getEmpty()) {
                property2 = (Function1) url -> linkPreviewCreate((String) url);
                composer.recordDisposal(property2);
            }
            Function1 onUrlChange = (Function1) property2;
            Object property22 = composer.nextSlot();
            if (property22 == companion.getEmpty()) {
                property22 = (Function2) (text, url) -> linkPreviewSave((String) text, (String) url);
                composer.recordDisposal(property22);
            }
            Function2 onLinkConfirm = (Function2) property22;
            Object property23 = composer.nextSlot();
            if (property23 == companion.getEmpty()) {
                property23 = (Function0) TextComposerLinkDialogSingletons::linkPreviewRemove;
                composer.recordDisposal(property23);
            }
            // The trailing integers are composer flags: the state class's STABILITY is shifted in
            // next to a fixed mask, and 32 follows as a separate argument. They must match
            // linkDialog's parameter list.
            LinkDialogUi.linkDialog(onDismissRequest, linkState, onUrlChange, onLinkConfirm, (Function0) property23, null, composer, LinkState.WithUrl.STABILITY << 3 | 0x6d86, 32);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when applyBooleanInt returns false; the slots are not read on this path, so
            // the callbacks cached earlier stay in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit titleLinkDialogPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846544984, changed, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerLinkDialogKt.lambda$-1846544984.<anonymous> (TextComposerLinkDialog.kt:192)");
            }
            // Colors and style come from AppTheme through AppThemeAccess, with the composer needed
            // for colors but not for typography.
            String title = TextResources.loadString(StringIds.dialogTitle, composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            Texts.text(title, null, AppThemeAccess.colors(theme, composer, AppTheme.STABILITY).textPrimary(), null, null, null, 0, false, 0, 0, null, AppThemeAccess.typography(theme).bodyStyle(), composer, 0, 0, 2042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit emptyLinkDialogPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-340705178, changed, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerLinkDialogKt.lambda$-340705178.<anonymous> (TextComposerLinkDialog.kt:207)");
            }
            Object property = composer.nextSlot();
            // getEmpty is the sentinel a slot returns before anything has been stored there.
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (property == companion.getEmpty()) {
                property = (Function0) TextComposerLinkDialogSingletons::emptyPreviewDismiss;
                composer.recordDisposal(property);
            }
            Function0 onDismissRequest = (Function0) property;
            // NoUrl is a shared singleton, so unlike the WithUrl previews no state object is
            // allocated per composition.
            LinkState.NoUrl linkState = LinkState.NoUrl.INSTANCE;
            Object property2 = composer.nextSlot();
            if (property2 == companion.getEmpty()) {
                property2 = (Function1) url -> emptyPreviewCreate((String) url);
                composer.recordDisposal(property2);
            }
            Function1 onUrlInput = (Function1) property2;
            Object property22 = composer.nextSlot();
            if (property22 == companion.getEmpty()) {
                property22 = (Function2) (text, url) -> emptyPreviewSave((String) text, (String) url);
                composer.recordDisposal(property22);
            }
            // Despite its name, this holds the two-argument callback that ends in
            // emptyPreviewSave, passed in the same position as onLinkConfirm above.
            Function2 onUrlChange = (Function2) property22;
            Object property23 = composer.nextSlot();
            if (property23 == companion.getEmpty()) {
                property23 = (Function0) TextComposerLinkDialogSingletons::emptyPreviewRemove;
                composer.recordDisposal(property23);
            }
            // Same call shape as linkDialogPreview; only the state and its STABILITY differ.
            LinkDialogUi.linkDialog(onDismissRequest, linkState, onUrlInput, onUrlChange, (Function0) property23, null, composer, LinkState.NoUrl.STABILITY << 3 | 0x6d86, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit urlLinkDialogPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1940381324, changed, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerLinkDialogKt.lambda$-1940381324.<anonymous> (TextComposerLinkDialog.kt:231)");
            }
            Object property = composer.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (property == companion.getEmpty()) {
                property = (Function0) TextComposerLinkDialogSingletons::urlPreviewDismiss;
                composer.recordDisposal(property);
            }
            // Holds the zero-argument callback ending in urlPreviewDismiss, passed first like
            // onDismissRequest in the other previews.
            Function0 onSaveLink = (Function0) property;
            // The only preview whose state carries a non-null address.
            LinkState.WithUrl linkState = new LinkState.WithUrl("https://chat.example");
            Object property2 = composer.nextSlot();
            if (property2 == companion.getEmpty()) {
                property2 = (Function1) url -> urlPreviewCreate((String) url);
                composer.recordDisposal(property2);
            }
            Function1 onLinkTextInput = (Function1) property2;
            Object property22 = composer.nextSlot();
            if (property22 == companion.getEmpty()) {
                property22 = (Function2) (text, url) -> urlPreviewSave((String) text, (String) url);
                composer.recordDisposal(property22);
            }
            Function2 onLinkChange = (Function2) property22;
            Object property23 = composer.nextSlot();
            if (property23 == companion.getEmpty()) {
                property23 = (Function0) TextComposerLinkDialogSingletons::urlPreviewRemove;
                composer.recordDisposal(property23);
            }
            LinkDialogUi.linkDialog(onSaveLink, linkState, onLinkTextInput, onLinkChange, (Function0) property23, null, composer, LinkState.WithUrl.STABILITY << 3 | 0x6d86, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
