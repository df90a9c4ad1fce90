/*
 * Holds Compose preview content for a dropdown menu: a Toggle text button flips a Boolean state,
 * and that state is passed to the dropdown. Three static composable lambdas wrap menuPreview,
 * iconPreview and textPreview. menuPreview passes menuContent as the menu body, and menuContent
 * builds each item with renderItem and reuses the icon and text lambdas as leading and trailing
 * slots. Every composable body has the same shape: it either runs its drawing calls between
 * optional trace start and end calls, or calls skipToGroupEnd.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MenuPreviewSingletons {
    public static final MenuPreviewSingletons INSTANCE = new MenuPreviewSingletons();

    /**
     * Each lambda's key matches the number its body passes to traceEventStart, e.g. 2042044555 for
     * menuPreview.
     */
    public static Function2 menuPreviewLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    2042044555,
                    false,
                    (Function2) (composer, changed) -> {
                        menuPreview((ComposerApi) composer, (Integer) changed);
                        return Unit.INSTANCE;
                    });

    /**
     * menuContent shares this lambda as the leading icon of items 2 and 3.
     */
    public static Function2 iconPreviewLambda = ComposableLambdaKt.composableLambdaInstance(
            -361052383, false,
            (Function2) (composer, changed) -> {
                iconPreview((ComposerApi) composer, (Integer) changed);
                return Unit.INSTANCE;
            });

    /**
     * menuContent shares this lambda as the trailing content of items 3 and 4.
     */
    public static Function2 textPreviewLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -759527149,
                    false,
                    (Function2) (composer, changed) -> {
                        textPreview((ComposerApi) composer, (Integer) changed);
                        return Unit.INSTANCE;
                    });

    /**
     * Only menuPreviewLambda has an instance getter; the other two lambdas are read directly as
     * static fields.
     */
    public final Function2 getMenuPreviewLambda() {
        return menuPreviewLambda;
    }

    /**
     * Body of textPreviewLambda: draws one icon resolved from CompoundIconSets under DEFAULT_KEY.
     */
    public static Unit textPreview(final ComposerApi composer, final int changed) {
        // The body runs only when applyBooleanInt agrees. Otherwise skipToGroupEnd is called
        // and the drawing calls are left out.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so new drawing calls
            // belong between the two checks.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -759527149,
                        changed,
                        -1,
                        "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$MenuPreviewKt.lambda$-759527149.<anonymous> (MenuPreview.kt:56)");
            }
            IconViews.icon(
                    CompoundIconSets.INSTANCE.resolve(composer, CompoundIconSets.DEFAULT_KEY),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the dropdown: emits six items, each wired to dismissMenu on the shared state; the
     * getClass call rejects a null scope with a NullPointerException.
     */
    public static Unit menuContent(final PlaybackStateFlow state, final MenuScope scope, final ComposerApi composer, final int changed) {
        scope.getClass();
        // Unlike the other bodies, this one masks 0x11 and compares with 16, so bits 0 and 4
        // decide the first argument; e.g. changed=16 gives false, while changed=0 or 17 gives
        // true.
        if (composer.applyBooleanInt((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -2089724547,
                        changed,
                        -1,
                        "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$MenuPreviewKt.lambda$2042044555.<anonymous>.<anonymous> (MenuPreview.kt:42)");
            }
            // Slots by index: 0 and 1 get neither, 2 a leading icon only, 3 both, 4 trailing
            // content only, 5 neither.
            for (int index = 0; index < 6; index++) {
                Function2 leadingIcon = null;
                Function2 trailingContent = null;
                if (2 <= index && index < 4) {
                    leadingIcon = iconPreviewLambda;
                }
                if (3 <= index && index < 5) {
                    trailingContent = textPreviewLambda;
                }
                // A final copy is needed because the lambda captures it and the loop variable
                // changes; renderItem uses it for the label, e.g. "Item 3".
                final int capturedIndex = index;
                final ComposableLambda content =
                        ComposableLambdas.rememberLambda(
                                1499703727,
                                true,
                                (Function2)
                                        (itemComposer, itemChanged) -> {
                                            renderItem(capturedIndex, (ComposerApi) itemComposer, (Integer) itemChanged);
                                            return Unit.INSTANCE;
                                        },
                                composer,
                                54);
                // When the slot reads as Empty, a callback is created and handed to
                // recordDisposal; otherwise the value already in the slot is reused. Each of the
                // six iterations reads its own slot.
                Object dismiss = composer.nextSlot();
                if (dismiss == ComposerApi.Companion.getEmpty()) {
                    dismiss = (Function0) () -> dismissMenu(state);
                    composer.recordDisposal(dismiss);
                }
                // dismiss is passed as the second argument; when called it sets the shared state
                // to false.
                DropdownMenuItems.dropdownMenuItem(
                        content,
                        (Function0) dismiss,
                        null,
                        leadingIcon,
                        trailingContent,
                        false,
                        null,
                        composer,
                        54,
                        100);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of each item's content lambda: draws "Item " followed by the index captured in
     * menuContent.
     */
    public static Unit renderItem(final int index, final ComposerApi composer, final int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1499703727,
                        changed,
                        -1,
                        "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$MenuPreviewKt.lambda$2042044555.<anonymous>.<anonymous>.<anonymous> (MenuPreview.kt:65)");
            }
            TextViews.text(
                    "Item " + index,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Three slots are read in a fixed order: state, toggle callback, dismiss callback. The casts
     * at each use rely on that order.
     */
    public static Unit menuPreview(final ComposerApi composer, final int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        2042044555,
                        changed,
                        -1,
                        "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$MenuPreviewKt.lambda$2042044555.<anonymous> (MenuPreview.kt:39)");
            }
            Object stateSlot = composer.nextSlot();
            final ComposerApi.EmptyValueHolder empty = ComposerApi.Companion;
            if (stateSlot == empty.getEmpty()) {
                // Created only when the slot is Empty: a Boolean state starting at false, so
                // isToggled is false until flipToggle runs.
                stateSlot = Deferred2.stateOf(Boolean.FALSE, null, 2, null);
                composer.recordDisposal(stateSlot);
            }
            // The cast assumes this slot holds the state created above; moving another nextSlot
            // read before it would break the cast.
            final PlaybackStateFlow state = (PlaybackStateFlow) stateSlot;
            Object onClick = composer.nextSlot();
            if (onClick == empty.getEmpty()) {
                // flipToggle inverts the state: false becomes true and true becomes false.
                onClick = (Function0) () -> flipToggle(state);
                composer.recordDisposal(onClick);
            }
            TextButton.render(
                    "Toggle",
                    (Function0) onClick,
                    null,
                    false,
                    null,
                    false,
                    false,
                    null,
                    composer,
                    54,
                    0x00FC);
            // Read after the button is emitted; this Boolean is the dropdown's first argument.
            final boolean newState = isToggled(state);
            Object onDismissRequest = composer.nextSlot();
            if (onDismissRequest == empty.getEmpty()) {
                // hideToggle forces false whatever the current value is, unlike flipToggle.
                onDismissRequest = (Function0) () -> hideToggle(state);
                composer.recordDisposal(onDismissRequest);
            }
            // The menu body lambda receives the same state object, so the items can set it back to
            // false through dismissMenu.
            DropdownMenus.dropdownMenu(
                    newState,
                    (Function0) onDismissRequest,
                    null,
                    0L,
                    null,
                    ComposableLambdas.rememberLambda(
                            -2089724547,
                            true,
                            (TransformFunction)
                                    (scope, menuComposer, menuChanged) -> {
                                        menuContent(state, (MenuScope) scope, (ComposerApi) menuComposer, (Integer) menuChanged);
                                        return Unit.INSTANCE;
                                    },
                            composer,
                            54),
                    composer,
                    196656,
                    28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of iconPreviewLambda: draws the default IconSets icon through IconPainters.of; it
     * serves as the leading icon of items 2 and 3.
     */
    public static Unit iconPreview(final ComposerApi composer, final int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -361052383,
                        changed,
                        -1,
                        "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$MenuPreviewKt.lambda$-361052383.<anonymous> (MenuPreview.kt:45)");
            }
            IconViews.icon(
                    IconPainters.of(IconSets.DEFAULT.icon),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the stored value, so anything other than a non-null Boolean throws
     * ClassCastException or NullPointerException.
     */
    public static final boolean isToggled(final PlaybackStateFlow isToggledState) {
        return (Boolean) isToggledState.getValue();
    }

    public static final void setToggled(final PlaybackStateFlow isToggledState, final boolean value) {
        isToggledState.setValue(value);
    }

    /**
     * Reads and then writes the same state, e.g. false becomes true.
     */
    public static Unit flipToggle(final PlaybackStateFlow isToggledState) {
        setToggled(isToggledState, !isToggled(isToggledState));
        return Unit.INSTANCE;
    }

    public static Unit hideToggle(final PlaybackStateFlow isToggledState) {
        setToggled(isToggledState, false);
        return Unit.INSTANCE;
    }

    /**
     * Sets false just like hideToggle. hideToggle serves the dropdown's dismiss request, and this
     * method serves each item's callback.
     */
    public static Unit dismissMenu(final PlaybackStateFlow isToggledState) {
        setToggled(isToggledState, false);
        return Unit.INSTANCE;
    }
}
