/*
 * Renders one room notification option as a list item. The title is the headline, and a supporting
 * disclaimer appears only for the mentions-only mode when requested. A trailing selection control
 * shows the selected flag, and a click reports the option's state to the callback. The main
 * function records each argument's change status, substitutes defaults for omitted arguments, and
 * renders or skips. It then registers a restart lambda so the composer can run it again with the
 * same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RoomNotificationSettingsOptionKt {
    /**
     * Headline content lambda body: draws the title text when the composer asks for work,
     * otherwise skips its group.
     */
    public static Unit NotificationSettingsOptionLabel(String title, ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1443773831, changed, -1, "io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsOption.<anonymous> (RoomNotificationSettingsOption.kt:50)");
            }
            TextElements.text(title, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Subtitle content lambda body. It follows the same render-or-skip pattern as the headline,
     * but uses its own group key.
     */
    public static Unit NotificationSettingsMentionsLabel(String text, ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-715723663, changed, -1, "io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsOption.<anonymous>.<anonymous> (RoomNotificationSettingsOption.kt:51)");
            }
            TextElements.text(text, null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: calls the main function again with the captured arguments, with bit 0
     * of the original changed flags set and passed through updateChangedFlags.
     */
    public static Unit restartRoomNotificationSettingsOption(RoomNotificationSettingsItem state, Function1 onOptionSelected, boolean displayMentionsOnlyDisclaimer, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, int changed, int defaults, ComposerApi composer, int ignoredChanged) {
        RoomNotificationSettingsOption(state, onOptionSelected, displayMentionsOnlyDisclaimer, modifier, enabled, selected, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Click handler body: hands the option's own state to the callback and discards the callback's
     * result.
     */
    public static Unit invokeSelection(Function1 onOptionSelected, RoomNotificationSettingsItem state) {
        onOptionSelected.invoke(state);
        return Unit.INSTANCE;
    }

    /**
     * Each argument has a three-bit slot in flags: state 6, callback 48, disclaimer flag 384,
     * modifier 3072, enabled 24576 and selected 196608. Within a slot, the lower code means
     * unchanged and the higher means changed.
     */
    public static final void RoomNotificationSettingsOption(RoomNotificationSettingsItem state, Function1 onOptionSelected, boolean displayMentionsOnlyDisclaimer, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, ComposerApi composerApi, int changed, int defaults) {
        int flags = changed;
        state.getClass();
        onOptionSelected.getClass();
        // All later group, slot and change queries go through this derived composer.
        ComposerApi composer = composerApi.withOffset(1532201495);
        // Record which arguments changed so the composer can skip recomposition.
        if ((changed & 6) == 0) {
            // Only asked when the caller left the state slot empty. For example, a changed state
            // adds 4 and an equal state adds 2.
            flags = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(onOptionSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedBoolean(displayMentionsOnlyDisclaimer) ? 256 : 128;
        }
        // Bit 8 of defaults means the modifier was omitted. Both bits of its slot are then set, so
        // it counts as unchanged, and Modifier.Companion is substituted inside the render branch.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            flags |= 3072;
            currentModifier = modifier;
        } else if ((changed & 3072) == 0) {
            currentModifier = modifier;
            flags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Bit 16 marks enabled as omitted; it then defaults to true.
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        // Bit 32 marks selected as omitted; it then defaults to false.
        int selectedDefault = defaults & 32;
        if (selectedDefault != 0) {
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= composer.changedBoolean(selected) ? 131072 : 65536;
        }
        // Mask 74899 keeps bit 0 plus the lower bit of every slot. The masked value equals 74898
        // only when all six slots report unchanged and bit 0 is clear, and that outcome with bit 0
        // decides whether to render or skip.
        if (composer.applyBooleanInt((flags & 74899) != 74898, flags & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532201495, flags, -1, "io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsOption (RoomNotificationSettingsOption.kt:38)");
            }
            RoomNotificationMode mode = state.getMode();
            String title = state.getTitle();
            RoomNotificationMode mentionsOnly = RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY;
            ComposableLambdaHandle subtitle = null;
            String disclaimer;
            // The disclaimer string is loaded only for MENTIONS_AND_KEYWORDS_ONLY with the
            // disclaimer flag set. Each branch opens its own replace group, so the two slot
            // layouts never mix.
            if (mode == mentionsOnly && displayMentionsOnlyDisclaimer) {
                composer.startReplaceGroup(-1097142368);
                disclaimer = StringResources.stringResource(ResourceIds11.stringRes31, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1097022554);
                composer.endReplaceGroup();
                disclaimer = null;
            }
            // Without a disclaimer the subtitle stays null. The two group keys differ by one to
            // keep these branches apart.
            if (disclaimer == null) {
                composer.startReplaceGroup(-1096861354);
            } else {
                composer.startReplaceGroup(-1096861353);
                // Java captures only effectively final locals, and disclaimer is assigned in two
                // branches, so the lambda reads this copy instead.
                String supportingText = disclaimer;
                subtitle = ComposableLambdas.rememberLambda(-715723663, true, (Function2) (lambdaComposer, lambdaChanged) -> NotificationSettingsMentionsLabel(supportingText, (ComposerApi) lambdaComposer, (Integer) lambdaChanged), composer, 54);
            }
            composer.endReplaceGroup();
            ListItemContent.SelectionControl trailingContent = new ListItemContent.SelectionControl(selected, null, false, false, 14, null);
            ComposableLambdaHandle headline = ComposableLambdas.rememberLambda(-1443773831, true, (Function2) (lambdaComposer, lambdaChanged) -> NotificationSettingsOptionLabel(title, (ComposerApi) lambdaComposer, (Integer) lambdaChanged), composer, 54);
            // The click lambda must be rebuilt when the callback reported changed (32 in its slot)
            // or the state did (4). Otherwise the remembered one is reused.
            boolean invalid = ((flags & 112) == 32) | ((flags & 14) == 4);
            Object onClick = composer.nextSlot();
            // An empty slot means first composition, so a lambda is created and stored even when
            // nothing changed.
            if (invalid || onClick == ComposerApi.Companion.getEmpty()) {
                onClick = (Function0) () -> invokeSelection(onOptionSelected, state);
                composer.recordDisposal(onClick);
            }
            // Shifts the modifier's slot bits into listItem's second parameter position (3072
            // becomes 1024 after the shift and mask) and the enabled slot into its own position
            // (24576 becomes 1572864). Selected's bits are masked out here because selected
            // travels inside trailingContent.
            ListItems.listItem(headline, currentModifier, subtitle, null, trailingContent, null, enabled, (Function0) onClick, composer, (flags >> 6) & 112 | 6 | (flags << 6) & 3670016, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope exists, the restart lambda captures the resolved modifier, enabled and
        // selected values alongside the original changed and defaults flags.
        ScopeUpdateRecord scope = composer.getSlotTable();
        if (scope != null) {
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            boolean finalSelected = selected;
            scope.updateScope((nextComposer, nextChanged) -> restartRoomNotificationSettingsOption(state, onOptionSelected, displayMentionsOnlyDisclaimer, finalModifier, finalEnabled, finalSelected, changed, defaults, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }
}
