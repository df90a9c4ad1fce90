/*
 * Renders a preference row made of a label, an optional description, optional icon settings and a
 * checkbox, and reports toggles through a caller callback. preferenceCheckbox first folds each
 * argument's change state into one flags word. It then either skips its restart group or fills in
 * defaults, builds colors, a remembered click handler and content lambdas, and hands them all to
 * CheckboxRow.Checkbox. After the group ends, it registers a restart that calls back into itself
 * through preferenceCheckboxWithDefaults. The other static methods are those lambda bodies plus a
 * preview and its restart wrapper.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PreferenceCheckboxKt {

    public static final void preferenceCheckbox(
            String label,
            boolean isChecked,
            Function1 onCheckedChange,
            Modifier modifier,
            String description,
            boolean enabled,
            CheckboxIcon checkboxIcon,
            Integer iconResourceId,
            boolean showDivider,
            ComposerApi composerApi,
            int i,
            int i2) {
        Function1 toggleCallback = onCheckedChange;
        int iUpdateChangedFlags = i;
        // Calling getClass on each required argument throws NullPointerException on null before
        // any group is started.
        label.getClass();
        onCheckedChange.getClass();
        ComposerApi composer = composerApi.startRestartGroup(-2063057948);
        // Each argument owns a three-bit slot that starts at bit 1 and shifts by 3 per position.
        // If the caller has not set the slot, it gets 4 << 3k when the value changed and 2 << 3k
        // when it did not: a changed label gives 4, and an unchanged isChecked gives 16.
        if ((i & 6) == 0) {
            iUpdateChangedFlags = (composer.changed(label) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            iUpdateChangedFlags |= composer.changedBoolean(isChecked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iUpdateChangedFlags |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Bits in i2 mark arguments the caller left out, from 8 for modifier up to 256 for
        // showDivider. A left-out argument gets both low bits of its slot (6 << 3k, e.g. 3072 for
        // modifier at k = 3), so it reads the same as unchanged.
        int modifierDefault = i2 & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            iUpdateChangedFlags |= 3072;
            modifier2 = modifier;
        } else if ((i & 3072) == 0) {
            modifier2 = modifier;
            iUpdateChangedFlags |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int descriptionDefault = i2 & 16;
        String description2;
        if (descriptionDefault != 0) {
            iUpdateChangedFlags |= 24576;
            description2 = description;
        } else if ((i & 24576) == 0) {
            description2 = description;
            iUpdateChangedFlags |= composer.changed(description) ? 16384 : 8192;
        } else {
            description2 = description;
        }
        int enabledDefault = i2 & 32;
        if (enabledDefault != 0) {
            iUpdateChangedFlags |= 196608;
        } else if ((196608 & i) == 0) {
            iUpdateChangedFlags |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        int iconDefault = i2 & 64;
        CheckboxIcon checkboxIcon2;
        if (iconDefault != 0) {
            iUpdateChangedFlags |= 1572864;
            checkboxIcon2 = checkboxIcon;
        } else {
            checkboxIcon2 = checkboxIcon;
            if ((i & 1572864) == 0) {
                iUpdateChangedFlags |= composer.changed(checkboxIcon) ? 1048576 : 524288;
            }
        }
        int iconResourceDefault = i2 & 128;
        if (iconResourceDefault != 0) {
            iUpdateChangedFlags |= 12582912;
        } else if ((i & 12582912) == 0) {
            iUpdateChangedFlags |= composer.changed(iconResourceId) ? 8388608 : 4194304;
        }
        int dividerDefault = i2 & 256;
        if (dividerDefault != 0) {
            iUpdateChangedFlags |= 100663296;
        } else if ((i & 100663296) == 0) {
            iUpdateChangedFlags |= composer.changedBoolean(showDivider) ? 67108864 : 33554432;
        }
        int noChange = 0;
        Integer iconResourceId2;
        // The mask 38347923 picks bit 0 and the 2-bit of each of the nine slots. The first
        // argument is false only when every slot reads unchanged or defaulted and bit 0 is clear,
        // so any changed argument makes it true.
        if (composer.shouldExecute((iUpdateChangedFlags & 38347923) != 38347922, iUpdateChangedFlags & 1)) {
            // Defaults are filled in only on this path. On the skip path the raw arguments flow
            // into the restart, where the same i2 makes them be replaced again.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (descriptionDefault != 0) {
                description2 = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                checkboxIcon2 = null;
            }
            if (iconResourceDefault != 0) {
                iconResourceId2 = null;
            } else {
                iconResourceId2 = iconResourceId;
            }
            if (dividerDefault != 0) {
                showDivider = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2063057948, iUpdateChangedFlags, -1, "io.element.android.libraries.designsystem.components.preferences.PreferenceCheckbox (PreferenceCheckbox.kt:46)");
            }
            Function0 onClick;
            // onClick is null whenever enabled is false. Each branch opens and closes its own
            // replace group with a distinct key, even when the group is empty.
            if ((enabled ? toggleCallback : null) == null) {
                composer.startReplaceGroup(423114582);
                composer.endReplaceGroup();
                onClick = null;
            } else {
                composer.startReplaceGroup(423114583);
                // The handler is rebuilt only when the callback's slot reads 256 (changed),
                // isChecked's slot reads 32 (changed), or nothing is stored yet. Otherwise the
                // earlier lambda is reused, along with the isChecked value it captured.
                int invalid = ((iUpdateChangedFlags & 896) == 256 ? 1 : 0) | ((iUpdateChangedFlags & 112) == 32 ? 1 : noChange);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerApi.Companion.getEmpty()) {
                    remembered = (Function0) () -> invokeOnToggle(onCheckedChange, isChecked);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
                composer.endReplaceGroup();
            }
            // The shifts move slots into the callee's positions. >> 18 & 126 brings checkboxIcon
            // and iconResourceId (bits 19 to 24) down to bits 1 to 6; >> 3 & 57344 brings enabled
            // (bits 16 to 18) to 13 to 15; >> 9 & 458752 brings showDivider (bits 25 to 27) to 16
            // to 18.
            CheckboxContent.CheckboxColors checkboxColors = CheckboxStyles.colors(checkboxIcon2, iconResourceId2, false, null, enabled, showDivider, composer,
                    iUpdateChangedFlags >> 18 & 126 | iUpdateChangedFlags >> 3 & 57344 | iUpdateChangedFlags >> 9 & 458752, 12);
            boolean descriptionEnabled = enabled;
            ComposableContent supportingContent;
            // Without a description no supporting content is passed, again under its own
            // replace-group key.
            if (description2 == null) {
                composer.startReplaceGroup(423629957);
                composer.endReplaceGroup();
                supportingContent = null;
            } else {
                composer.startReplaceGroup(423629958);
                // enabled and the text are copied into effectively final locals because a Java
                // lambda can capture only those, and enabled is reassigned above.
                String descriptionText = description2;
                supportingContent = ComposableLambdas.rememberComposable(1357578459, true,
                        (Function2) (given0, given1) -> descriptionContent(descriptionEnabled, descriptionText, (ComposerApi) given0, (Integer) given1),
                        composer, 54);
                composer.endReplaceGroup();
            }
            boolean labelEnabled = descriptionEnabled;
            CheckboxContent.CheckboxConfig checkboxConfig = new CheckboxContent.CheckboxConfig(isChecked, null, labelEnabled, false, 10, null);
            ComposableContent headlineContent = ComposableLambdas.rememberComposable(771947078, true,
                    (Function2) (given0, given1) -> labelContent(labelEnabled, label, (ComposerApi) given0, (Integer) given1),
                    composer, 54);
            enabled = labelEnabled;
            // >> 6 & 112 moves the modifier slot (bits 10 to 12) to bits 4 to 6, which is its
            // second position here; 6 fills the first slot for the headline content.
            CheckboxRow.Checkbox(headlineContent, modifier2, supportingContent, checkboxColors, checkboxConfig, null, false, onClick, composer, iUpdateChangedFlags >> 6 & 112 | 6, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
            iconResourceId2 = iconResourceId;
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            Modifier modifier3 = modifier2;
            String description3 = description2;
            boolean enabled3 = enabled;
            CheckboxIcon boxIcon = checkboxIcon2;
            Integer iconResourceId3 = iconResourceId2;
            boolean showDivider3 = showDivider;
            // The restart lambda captures the values as they stand after default filling, but
            // keeps the original i and i2.
            scopeUpdater.updateScope((given0, given1) -> preferenceCheckboxWithDefaults(label, isChecked, onCheckedChange, modifier3, description3, enabled3, boxIcon, iconResourceId3, showDivider3, i, i2, (ComposerApi) given0,
                    (Integer) given1));
        }
    }

    /**
     * Draws the label in the typography's label style, colored by colorFor from the enabled state;
     * its single flag slot must not read 2 for it to draw.
     */
    public static Unit labelContent(boolean isEnabled, String label, ComposerApi composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(771947078, changed, -1, "io.element.android.libraries.designsystem.components.preferences.PreferenceCheckbox.<anonymous> (PreferenceCheckbox.kt:57)");
            }
            AppTextStyle labelStyle = AppTheme.INSTANCE.getTypography().getLabelStyle();
            TextComponent.text(label, null, PreferenceColors.colorFor(isEnabled, composer, 0), null, null, null, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 2042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the description in the description style, colored by disabledColorFor rather than
     * colorFor, with the same skip rule as labelContent.
     */
    public static Unit descriptionContent(boolean isEnabled, String description, ComposerApi composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1357578459, changed, -1, "io.element.android.libraries.designsystem.components.preferences.PreferenceCheckbox.<anonymous>.<anonymous> (PreferenceCheckbox.kt:65)");
            }
            AppTextStyle descriptionStyle = AppTheme.INSTANCE.getTypography().getDescriptionStyle();
            TextComponent.text(description, null, PreferenceColors.disabledColorFor(isEnabled, composer, 0), null, null, null, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 2042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview. The third parameter is ignored, and i | 1 sets bit 0 before
     * updateChangedFlags is applied.
     */
    public static Unit checkboxPreviewWrapper(int i, ComposerApi composerApi, int i2) {
        preferenceCheckboxPreview(composerApi, ComposeFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the opposite of the state captured at remember time: a row shown checked (true)
     * reports false.
     */
    public static Unit invokeOnToggle(Function1 onCheckedChange, boolean z) {
        onCheckedChange.invoke(Boolean.valueOf(!z));
        return Unit.INSTANCE;
    }

    public static Unit preferenceCheckboxWithDefaults(String label, boolean isChecked, Function1 onCheckedChange, Modifier modifier, String description, boolean enabled,
            CheckboxIcon checkboxIcon, Integer iconResourceId, boolean showDivider, int i, int i2, ComposerApi composerApi, int changed) {
        // i | 1 sets bit 0 before updateChangedFlags, while i2 is passed through unchanged so the
        // same defaults are reapplied.
        preferenceCheckbox(label, isChecked, onCheckedChange, modifier, description, enabled, checkboxIcon, iconResourceId, showDivider, composerApi, ComposeFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * A preview with no parameters, so any nonzero flag makes the first shouldExecute argument
     * true. It draws IconButtonPreviewComposable.preview with the generic icon and both booleans
     * false.
     */
    public static final void preferenceCheckboxPreview(ComposerApi composerApi, int i) {
        ComposerApi composer = composerApi.startRestartGroup(-2067776043);
        if (!composer.shouldExecute(i != 0, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2067776043, i, -1, "io.element.android.libraries.designsystem.components.preferences.PreferenceCheckboxPreview (PreferenceCheckbox.kt:81)");
            }
            IconButtonPreviewComposable.preview(false, false, IconSource.Companion.getIcon(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((given0, given1) -> checkboxPreviewWrapper(i, (ComposerApi) given0, (Integer) given1));
        }
    }
}
