/*
 * Builds the room notification settings screen in Compose. Screen wraps a Scaffold whose top bar
 * slot runs ScreenTopBar and whose body slot runs ScreenContent; each is passed as a composable
 * lambda keyed by the same number its trace uses. ScreenContent lays out a column holding an
 * optional mode selector, a clear button and two AsyncActionView instances that follow the state's
 * save and load actions. The small static helpers turn clicks and dismissals into
 * NotificationSettingsEvent objects sent through the state's event sink, and a finished load runs
 * the screen callback. Screen and TopBar register restart lambdas that call them again with the
 * same arguments.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UserDefinedRoomNotificationSettingsViewKt {
    /**
     * Runs the screen callback. ScreenTopBar remembers a lambda around this as the back action it
     * hands to TopBar, which passes it on to TopBarNavigationIcon and BackButton.show.
     */
    public static Unit invokeCallback(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sends ClearCustomMode through the state's event sink. ScreenContent wires this to its button
     * and rebuilds the lambda whenever the state instance changes, so the event reaches the
     * current state's sink.
     */
    public static Unit onClearCustomModeClick(NotificationState state) {
        state.getEventSink().invoke(NotificationSettingsEvent.ClearCustomMode.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Success handler for the load action. The Unit result is only null-checked, then the screen
     * callback runs, the same callback that serves as the back action.
     */
    public static Unit onLoadSuccess(Function0 callback, Unit result) {
        result.getClass();
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Supplies the title of the save action's error view. The throwable is null-checked but never
     * read, so every save failure shows the same error_unknown string. startReplaceGroup and
     * endGroup must stay paired around the lookup, and the group key matches the trace key.
     */
    public static String getErrorTitle(Throwable error, ComposerApi composer, int flags) {
        error.getClass();
        composer.startReplaceGroup(-1920359644);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1920359644, flags, -1,
                    "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsView.<anonymous>.<anonymous>.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:86)");
        }
        String strStringResource = Strings.stringResource(StringResources.error_unknown, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return strStringResource;
    }

    /**
     * Sends ClearSaveError through the event sink when the save error view is dismissed.
     */
    public static Unit onSaveErrorDismiss(NotificationState state) {
        state.getEventSink().invoke(NotificationSettingsEvent.ClearSaveError.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends ClearLoadError through the event sink when the load error view is dismissed.
     */
    public static Unit onLoadErrorDismiss(NotificationState state) {
        state.getEventSink().invoke(NotificationSettingsEvent.ClearLoadError.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by Screen. It calls Screen again with the captured state, callback
     * and modifier, and the original defaults mask. The original change flags are passed with bit
     * 1 set, through ChangedFlags.update.
     */
    public static Unit restartScreen(NotificationState state, Function0 callback, androidx.compose.ui.e modifier, int flags,
            int defaults, ComposerApi composer, int ignored) {
        Screen(state, callback, modifier, composer, ChangedFlags.update(flags | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Success handler for the save action. Apart from the null check on the result it does
     * nothing; unlike onLoadSuccess, it does not run the screen callback.
     */
    public static Unit onSaveSuccess(Unit result) {
        result.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Counterpart of getErrorTitle, used by the load action's view. It returns the same
     * error_unknown string but opens its own replace group key, -581529331, so the two lookups
     * keep separate groups.
     */
    public static String getErrorMessage(Throwable error, ComposerApi composer, int flags) {
        error.getClass();
        composer.startReplaceGroup(-581529331);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-581529331, flags, -1,
                    "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsView.<anonymous>.<anonymous>.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:93)");
        }
        String strStringResource = Strings.stringResource(StringResources.error_unknown, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return strStringResource;
    }

    /**
     * Navigation slot of TopBar. The first shouldExecute argument is false only when the two low
     * flag bits equal 2; when shouldExecute returns false, the group is skipped and
     * BackButton.show is not called.
     */
    public static Unit TopBarNavigationIcon(Function0 callback, ComposerApi composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1226080723, flags, -1,
                        "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsTopBar.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:112)");
            }
            BackButton.show(callback, null, null, null, false, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the Scaffold built in Screen. If the caller left bits 2 and 4 clear, the layout
     * scope's change state is folded in as 4 when it changed and 2 when it did not. For example,
     * caller flags 16 with an unchanged scope give 18; 18 & 0x13 is 18, so shouldExecute gets
     * false first. A changed scope gives 20; 20 & 0x13 is 16, so it gets true.
     */
    public static Unit ScreenContent(NotificationState state, Function0 callback, LayoutScope layoutScope, ComposerApi composer,
            int flags) {
        layoutScope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(layoutScope) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1770662013, flags, -1,
                        "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsView.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:56)");
            }
            // The base modifier is combined with the layout scope twice, once inside and once
            // through InsetsModifiers.consume, before it becomes the column's modifier.
            androidx.compose.ui.e modifier = InsetsModifiers.consume(androidx.compose.foundation.layout.s.h(w.h(androidx.compose.ui.e.a_4, 0.0F,
                    1, null), layoutScope), layoutScope);
            // Measure policy for the column, built from a 16 dp value and the horizontal alignment
            // taken from LayoutAlignment.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.o(DimensionUtils.dp(16.0F)),
                    LayoutAlignment.Companion.getHorizontal(), composer, 6);
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap snapshotSource = composer.getSnapshotSource();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.e0;
            Function0 factory = nodeFactory.a();
            // A missing applier is reported through invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            // Opens the column's node. The endNode near the end of this method closes it, so every
            // child emitted in between goes into this column.
            composer.startReusableNode();
            if (composer.isSkipping()) {
                composer.applyChange(factory);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = NodeUpdater.wrap(composer);
            NodeUpdater.set(updater, measurePolicy, nodeFactory.e());
            NodeUpdater.set(updater, snapshotSource, nodeFactory.g());
            Function2 setBlock = nodeFactory.b();
            // The composite key hash is stored and passed to the setter block only when isSkipping
            // is true or the slot holds a different hash.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), currentCompositeKeyHash)) {
                updater.recordDisposal(currentCompositeKeyHash);
                updater.updateRemembered(currentCompositeKeyHash, setBlock);
            }
            NodeUpdater.set(updater, materialized, nodeFactory.f());
            Spacing spacing = Spacing.INSTANCE;
            // The mode selector appears only when the settings value and the selected mode are
            // both non-null. Each branch opens a replace group with its own key, so showing and
            // hiding the selector keep separate slots. The endGroup after the if closes whichever
            // group was opened.
            if ((RoomNotificationSettings) state.getSettings().getValue() != null && StateHelpers.getSelectedMode(state) != null) {
                composer.startReplaceGroup(-877794328);
                RoomNotificationMode selectedMode = StateHelpers.getSelectedMode(state);
                // The selector receives the inverse of StateHelpers.getFlag, unboxed from its
                // boxed form.
                boolean flag = !UnboxingKt.unboxBoolean(StateHelpers.getFlag(state));
                boolean isEnabled = state.isEnabled();
                // The selection lambda captures state, so it is rebuilt when changedInstance
                // reports a new state object or the slot is still empty; otherwise the stored
                // lambda is reused.
                boolean stateChanged = composer.changedInstance(state);
                Object onSelect = composer.nextSlot();
                if (stateChanged || onSelect == ComposerApi.Companion.getEmpty()) {
                    onSelect = (Function1) given0 -> onModeSelected(state, (ModeItem) given0);
                    composer.recordDisposal(onSelect);
                }
                ModeSelector.show(selectedMode, flag, (Function1) onSelect, isEnabled, null, composer, 0, 16);
            } else {
                composer.startReplaceGroup(-880636997);
            }
            composer.endGroup();
            // Clear button. Its click lambda follows the same rule as the selection lambda: it is
            // rebuilt when the state instance changes, and it sends ClearCustomMode.
            Function2 icon = ButtonIcons.INSTANCE.getIcon();
            ButtonVariants.Variant variant = ButtonVariants.Variant.INSTANCE;
            boolean stateChanged = composer.changedInstance(state);
            Object onClearClick = composer.nextSlot();
            if (stateChanged || onClearClick == ComposerApi.Companion.getEmpty()) {
                onClearClick = (Function0) () -> onClearCustomModeClick(state);
                composer.recordDisposal(onClearClick);
            }
            ButtonsKt.Button(icon, null, null, null, null, variant, false, (Function0) onClearClick, composer, 196614, 94);
            // Save progress. The success handler captures nothing, so it is built only while its
            // slot is empty. The dismiss handler captures state, so it is rebuilt whenever the
            // state instance changes.
            AsyncAction saveState = state.getSaveState();
            Object saveSuccessSlot = composer.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (saveSuccessSlot == companion.getEmpty()) {
                saveSuccessSlot = (Function1) given0 -> onSaveSuccess((Unit) given0);
                composer.recordDisposal(saveSuccessSlot);
            }
            Function1 saveSuccess = (Function1) saveSuccessSlot;
            boolean stateChangedForSave = composer.changedInstance(state);
            Object saveDismissSlot = composer.nextSlot();
            if (stateChangedForSave || saveDismissSlot == companion.getEmpty()) {
                saveDismissSlot = (Function0) () -> onSaveErrorDismiss(state);
                composer.recordDisposal(saveDismissSlot);
            }
            // The error title is given as a lambda that calls getErrorTitle, which opens its own
            // replace group each time it runs.
            AsyncActionViewKt.AsyncActionView(saveState, saveSuccess, (Function0) saveDismissSlot, null, null, null,
                    (given0, given1, given2) -> getErrorTitle((Throwable) given0, (ComposerApi) given1, (Integer) given2), null,
                    composer, 48, 184);
            // Load progress. Its success handler captures callback, so it is rebuilt when
            // composer.changed(callback) reports a change. The dismiss handler follows the state
            // instance, like the other handlers.
            AsyncAction loadState = state.getLoadState();
            boolean callbackChanged = composer.changed(callback);
            Object loadSuccessSlot = composer.nextSlot();
            if (callbackChanged || loadSuccessSlot == companion.getEmpty()) {
                loadSuccessSlot = (Function1) given0 -> onLoadSuccess(callback, (Unit) given0);
                composer.recordDisposal(loadSuccessSlot);
            }
            Function1 loadSuccess = (Function1) loadSuccessSlot;
            boolean stateChangedForLoad = composer.changedInstance(state);
            Object loadDismissSlot = composer.nextSlot();
            if (stateChangedForLoad || loadDismissSlot == companion.getEmpty()) {
                loadDismissSlot = (Function0) () -> onLoadErrorDismiss(state);
                composer.recordDisposal(loadDismissSlot);
            }
            AsyncActionViewKt.AsyncActionView(loadState, loadSuccess, (Function0) loadDismissSlot, null, null, null,
                    (given0, given1, given2) -> getErrorMessage((Throwable) given0, (ComposerApi) given1, (Integer) given2), null,
                    composer, 0, 184);
            // Closes the node opened by startReusableNode; the trace end follows only if tracing
            // is in progress.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the chosen ModeItem into a ChangeMode event carrying its mode. A null item fails the
     * getClass check before any event is sent.
     */
    public static Unit onModeSelected(NotificationState state, ModeItem item) {
        item.getClass();
        state.getEventSink().invoke(new NotificationSettingsEvent.ChangeMode(item.getMode()));
        return Unit.INSTANCE;
    }

    /**
     * Top bar slot of Screen. It reads the title from state and remembers a back lambda rebuilt
     * only when callback changes, so TopBar receives the same Function0 until then.
     */
    public static Unit ScreenTopBar(NotificationState state, Function0 callback, ComposerApi composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1383013362, flags, -1,
                        "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsView.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:50)");
            }
            String title = state.getTitle();
            boolean callbackChanged = composer.changed(callback);
            Object onBack = composer.nextSlot();
            if (callbackChanged || onBack == ComposerApi.Companion.getEmpty()) {
                onBack = (Function0) () -> invokeCallback(callback);
                composer.recordDisposal(onBack);
            }
            TopBar(title, (Function0) onBack, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by TopBar. It calls TopBar again with the same title and callback,
     * and passes the original flags with bit 1 set through ChangedFlags.update.
     */
    public static Unit restartTopBar(String title, Function0 callback, int flags, ComposerApi composer, int ignored) {
        TopBar(title, callback, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Title slot of TopBar. It shows the captured title through rememberText.Text when
     * shouldExecute allows, and otherwise skips the group.
     */
    public static Unit TopBarTitle(String title, ComposerApi composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2098491285, flags, -1,
                        "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsTopBar.<anonymous> (UserDefinedRoomNotificationSettingsView.kt:108)");
            }
            rememberText.Text(title, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the top app bar inside a restart group. Bits 2 and 4 track the title, and bits 16 and
     * 32 track the callback; each pair is filled in only when the caller left it clear. For
     * example, caller flags 0 with nothing changed give 2 | 16 = 18, and 18 & 19 is 18, so
     * shouldExecute gets false first. A changed title gives 4 | 16 = 20, and 20 & 19 is 16, so it
     * gets true.
     */
    public static final void TopBar(String str, Function0 callback, ComposerApi composerApi, int i) {
        ComposerApi p4 = composerApi.startRestartGroup(1926724313);
        int i2;
        if ((i & 6) == 0) {
            i2 = (p4.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= p4.changedInstance(callback) ? 32 : 16;
        }
        if (p4.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1926724313, i2, -1, "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsTopBar (UserDefinedRoomNotificationSettingsView.kt:105)");
            }
            TopAppBarKt.TopAppBar(ComposableLambdaKt.composableLambda(2098491285, true,
                    (Function2) (given0, given1) -> TopBarTitle(str, (ComposerApi) given0, (Integer) given1), p4, 54),
                    null,
                    ComposableLambdaKt.composableLambda(1226080723, true,
                    (Function2) (given0, given1) -> TopBarNavigationIcon(callback, (ComposerApi) given0, (Integer) given1), p4,
                    54), null, null, null, null, p4, 390, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p4.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restart lambda is registered with the caller's
        // original flags i, not the computed i2, so restartTopBar recomputes them.
        ScopeUpdateScope scopeUpdateScope = p4.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((given0, given1) -> restartTopBar(str, callback, i, (ComposerApi) given0, (Integer) given1));
        }
    }

    /**
     * Entry point of the screen. State and callback must be non-null, since getClass throws on
     * null. For the state, flag bit 8 decides whether changedInstance or changed is asked. A set
     * bit 4 in i2 marks the modifier as defaulted and sets its change bits to 384. For example, i
     * of 0 and i2 of 4 with nothing changed give 2 | 16 | 384 = 402; 402 & 147 is 146, so
     * shouldExecute gets false as its first argument.
     */
    public static final void Screen(NotificationState notificationState, Function0 callback, androidx.compose.ui.e eVar, ComposerApi composerApi, int i, int i2) {
        int i3 = i;
        notificationState.getClass();
        callback.getClass();
        ComposerApi p4 = composerApi.startRestartGroup(-843935186);
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? p4.changed(notificationState) : p4.changedInstance(notificationState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= p4.changedInstance(callback) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        androidx.compose.ui.e eVar2;
        if (modifierDefault != 0) {
            i3 |= 384;
            eVar2 = eVar;
        } else if ((i & 384) == 0) {
            eVar2 = eVar;
            i3 |= p4.changed(eVar) ? 256 : 128;
        } else {
            eVar2 = eVar;
        }
        if (p4.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // The default modifier replaces the argument only inside the executing branch; when
            // the group is skipped, eVar2 keeps the value the caller passed.
            eVar2 = modifierDefault != 0 ? androidx.compose.ui.e.a_4 : eVar2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-843935186, i3, -1, "io.element.android.features.roomdetails.impl.notificationsettings.UserDefinedRoomNotificationSettingsView (UserDefinedRoomNotificationSettingsView.kt:46)");
            }
            // Scaffold's flags take i3 >> 6 & 0xe, which moves the modifier's change bits 128 and
            // 256 down to 2 and 4, combined with the constant 0x30000030.
            ScaffoldKt.Scaffold(eVar2,
                    ComposableLambdaKt.composableLambda(1383013362, true,
                    (Function2) (given0, given1) -> ScreenTopBar(notificationState, callback, (ComposerApi) given0, (Integer) given1),
                    p4, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.composableLambda(1770662013, true,
                    (TransformFunction) (given0, given1, given2) -> ScreenContent(notificationState, callback, (LayoutScope) given0,
                    (ComposerApi) given1, (Integer) given2), p4, 54),
                    p4, i3 >> 6 & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p4.skipToGroupEnd();
        }
        // The restart lambda captures eVar3, the modifier as resolved above, together with the
        // original i and i2, so a restart repeats the same defaults decision.
        ScopeUpdateScope scopeUpdateScope = p4.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.e eVar3 = eVar2;
            scopeUpdateScope.updateScope((given0, given1) -> restartScreen(notificationState, callback, eVar3, i, i2, (ComposerApi) given0, (Integer) given1));
        }
    }
}
