/*
 * Compose UI for an incoming call. IncomingCallScreen shows the caller's avatar, name and a
 * subtitle above a row of decline and accept buttons. ActionButton draws a bordered icon button
 * with a text label beneath it. Each composable folds per-argument change bits into a flags int
 * and skips its body when every argument reports the same value. Each then registers a restart
 * lambda that re-enters through its update helper with bit 0 ORed into the flags. Declining goes
 * through a remembered callback that hands the event to onEvent, while accepting calls onAccept
 * directly.
 */
package unnamed;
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

public abstract class IncomingCallScreenKt {
    /**
     * Restart entry for ActionButton. It replays the captured arguments and ORs 1 into the saved
     * changed flags before updateChangedFlags, so ActionButton sees bit 0 set.
     */
    public static Unit updateActionButton(float size, Function0 onClick, IconVector icon, String text, long containerColor, long contentColor, String contentDescription, float borderWidth, int changed, int defaults, ComposerApi composer, int changed2) {
        ActionButton(size, onClick, icon, text, containerColor, contentColor, contentDescription, borderWidth, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for IncomingCallScreen, replaying its three arguments with bit 0 ORed into the
     * saved changed flags.
     */
    public static Unit updateIncomingCallScreen(SettingsEvent event, Function1 onEvent, Function0 onAccept, int changed, ComposerApi composer, int changed2) {
        IncomingCallScreen(event, onEvent, onAccept, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content of the icon button: draws the icon with its description. applyBooleanInt gets false
     * as its first argument when changed's low two bits equal 2, e.g. changed 6 (6 & 3 = 2), while
     * changed 0 or 1 gives true. When it returns false, skipToGroupEnd replaces the body.
     */
    public static Unit ActionButtonContent(final IconVector icon, final String contentDescription, ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // Trace start and end each check isTraceInProgress. The key -1904268156 matches the
            // composableLambda that hosts this content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1904268156, changed, -1, "io.element.android.features.call.impl.ui.ActionButton.<anonymous>.<anonymous> (IncomingCallScreen.kt:154)");
            }
            // Flags 384 fill both low bits of the third argument's slot, marking the fixed 32dp
            // modifier the same way a defaulted argument is marked. 8 is passed as the defaults
            // mask.
            IconComposables.icon(icon, contentDescription, w.s(androidx.compose.ui.e.a_4, DimensionUtils.dp(32.0f)), 0L, composer, 384, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered decline callback: passes the captured event to onEvent.
     */
    public static Unit invokeCallback(Function1 onEvent, SettingsEvent event) {
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column holding a bordered icon button and a text label beneath it. Each argument
     * owns a three-bit slot in changed, starting at bit 1. A slot the caller left at zero is
     * filled here from a composer check (applyFloat, changedValue, recordUsed or applyLong). A
     * true result sets the slot's higher bit and false sets its lower bit, e.g. size gives 4 or 2.
     */
    public static final void ActionButton(final float size, final Function0 onClick, final IconVector icon, final String text, final long containerColor, final long contentColor, String contentDescription, float borderWidth, ComposerApi composer, final int changed, final int defaults) {
        int borderBits;
        int overrideBits;
        int flags;
        ComposerApi restartComposer = composer.withOffset(-889429138);
        if ((changed & 6) == 0) {
            flags = (restartComposer.applyFloat(size) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            if (restartComposer.changedValue(onClick)) {
                overrideBits = 32;
            } else {
                overrideBits = 16;
            }
            flags |= overrideBits;
        }
        if ((changed & 384) == 0) {
            if (restartComposer.recordUsed(icon)) {
                borderBits = 256;
            } else {
                borderBits = 128;
            }
            flags |= borderBits;
        }
        if ((changed & 3072) == 0) {
            // The negated test still yields 2048 when recordUsed returns true and 1024 when it
            // returns false, matching the other slots.
            flags |= !restartComposer.recordUsed(text) ? 1024 : 2048;
        }
        if ((changed & 24576) == 0) {
            flags |= restartComposer.applyLong(containerColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            flags |= restartComposer.applyLong(contentColor) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            int bits = 524288;
            // With defaults bit 64 set, the description is not compared and gets the lower bit
            // 524288, because the default branch below replaces it with text.
            if ((defaults & 64) == 0 && restartComposer.recordUsed(contentDescription)) {
                bits = 1048576;
            }
            flags |= bits;
        }
        int borderDefault = defaults & 128;
        // A defaulted border fills both bits, 4194304 and 8388608, without a comparison. The lower
        // bit satisfies the skip test, so the default border never forces the body to run on its
        // own.
        if (borderDefault != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= restartComposer.applyFloat(borderWidth) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of every slot's lower bit (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 + 4194304), and the mask adds bit 0. The first argument is false only when every
        // slot has its lower bit and bit 0 is clear. A single different argument, e.g. size giving
        // 4 instead of 2, drops bit 2 from the masked value and makes it true.
        if (restartComposer.applyBooleanInt((flags & 4793491) != 4793490, flags & 1)) {
            restartComposer.startDefaults();
            // When bit 0 is set and the composer is not inserting, the defaults group is skipped
            // and the previously computed values are kept. The description slot is still cleared,
            // because its value comes from defaults.
            if ((changed & 1) != 0 && !restartComposer.isInserting()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    // -3670017 is ~3670016, which clears the three description bits 524288,
                    // 1048576 and 2097152.
                    flags &= -3670017;
                }
            } else {
                // Defaults: the content description falls back to the text, the border to 1.33dp
                if ((defaults & 64) != 0) {
                    flags &= -3670017;
                    contentDescription = text;
                }
                if (borderDefault != 0) {
                    borderWidth = DimensionUtils.dp(1.33f);
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-889429138, flags, -1, "io.element.android.features.call.impl.ui.ActionButton (IncomingCallScreen.kt:139)");
            }
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e fillMaxWidth = w.x(modifier, DimensionUtils.dp(120.0f));
            Alignment.HorizontalAlignment centerHorizontally = Alignment.COMPANION.getCenterHorizontally();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), centerHorizontally, restartComposer, 48);
            // Inline layout node: the composite key hash, the local map and the materialized
            // modifier are gathered first. They are written to the node through the updater once
            // it exists.
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.currentLocalMap();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(restartComposer, fillMaxWidth);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.e0;
            Function0 factory = node.a();
            if (restartComposer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            restartComposer.endGroup();
            if (restartComposer.isSkipping()) {
                restartComposer.applyChange(factory);
            } else {
                restartComposer.finalizeComposition();
            }
            ComposerApi valueExt = ComposerKt.updaterOf(restartComposer);
            ComposerKt.set(valueExt, measurePolicy, node.e());
            ComposerKt.set(valueExt, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is written only when isSkipping is true or the stored slot differs from
            // the current hash, so an unchanged hash costs no update.
            if (valueExt.isSkipping() || !Intrinsics.areEqual(valueExt.nextSlot(), currentCompositeKeyHash)) {
                valueExt.recordDisposal(currentCompositeKeyHash);
                valueExt.updateRemembered(currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(valueExt, materializedModifier, node.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The button size includes the border, e.g. a 64dp size with the default 1.33dp border
            // gives dp(65.33).
            androidx.compose.ui.e backgroundModifier = w.s(modifier, DimensionUtils.dp(size + borderWidth));
            // The border uses contentColor and a circle shape.
            androidx.compose.ui.e backgroundModifier2 = BorderModifiers.border(backgroundModifier, borderWidth, contentColor, Shapes.circle());
            // ((flags >> 12) & 14) moves containerColor's slot down to the first argument's slot,
            // e.g. 16384 >> 12 = 4 and 8192 >> 12 = 2. The 48 fills both bits of the second slot
            // for the constant transparent color.
            ButtonColorSet colors = ButtonColorDefaults.INSTANCE.colors(containerColor, ColorValues.COMPANION.transparent(), 0L, 0L, restartComposer, ((flags >> 12) & 14) | 48 | (ButtonColorDefaults.STABLE << 12), 12);
            // Copied into a final local because contentDescription may be reassigned above, and
            // the lambda needs an effectively final capture.
            final String str = contentDescription;
            // ((flags >> 3) & 14) moves onClick's slot to the first argument, e.g. 32 >> 3 = 4.
            // 1572864 fills both bits of the seventh slot, the content lambda.
            IconButtons.iconButton(onClick, backgroundModifier2, false, null, colors, null, ComposableLambdaKt.composableLambda(-1904268156, true, new Function2() {
                public final Object invoke(Object scopeComposer, Object scopeChanged) {
                    return IncomingCallScreenKt.ActionButtonContent(icon, str, (ComposerApi) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            }, restartComposer, 54), restartComposer, ((flags >> 3) & 14) | 1572864, 44);
            // A 16dp gap between the button and the label.
            Spacers.spacer(w.i(modifier, DimensionUtils.dp(16.0f)), restartComposer, 6);
            ThemeValues theme = ThemeValues.INSTANCE;
            TextStyleSpec labelStyle = theme.typography().labelStyle();
            // ((flags >> 9) & 14) moves the text slot to the first argument, e.g. 2048 >> 9 = 4.
            // 1572864 fills both bits of the seventh slot, the ellipsis overflow.
            TextViews.text(text, null, theme.colors(restartComposer, ThemeValues.STABLE).labelColor(), null, null, null, TextOverflowMode.COMPANION.ellipsis(), false, 0, 0, null, labelStyle, restartComposer, ((flags >> 9) & 14) | 1572864, 0, 1978);
            restartComposer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Final copies of the possibly defaulted description and border, captured by the restart
        // lambda. The original changed and defaults values are replayed alongside them.
        final String contentDescription2 = contentDescription;
        final float borderWidth2 = borderWidth;
        // When getSlotTable returns a record, a lambda that re-enters through updateActionButton
        // with the same arguments is stored on it. A null record means nothing is registered.
        ScopeUpdateRecord updateScope = restartComposer.getSlotTable();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                public final Object invoke(Object scopeComposer, Object scopeChanged) {
                    return IncomingCallScreenKt.updateActionButton(size, onClick, icon, text, containerColor, contentColor, contentDescription2, borderWidth2, changed, defaults, (ComposerApi) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            });
        }
    }

    /**
     * ScreenDecorations.decorate runs first. An outer column then holds a weighted inner column
     * with the avatar, name and subtitle, followed by a row with the decline and accept buttons.
     * The flag slots use 2/4 for settingsEvent, 16/32 for onEvent and 128/256 for onAccept.
     */
    public static final void IncomingCallScreen(final SettingsEvent settingsEvent, final Function1 onEvent, final Function0 onAccept, ComposerApi composer, final int changed) {
        int acceptAndDeclineButtonsOverride;
        ComposerApi restartComposer = composer.withOffset(-2078945278);
        if ((changed & 6) == 0) {
            acceptAndDeclineButtonsOverride = (restartComposer.recordUsed(settingsEvent) ? 4 : 2) | changed;
        } else {
            acceptAndDeclineButtonsOverride = changed;
        }
        if ((changed & 48) == 0) {
            acceptAndDeclineButtonsOverride |= restartComposer.changedValue(onEvent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            acceptAndDeclineButtonsOverride |= restartComposer.changedValue(onAccept) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the three lower bits, and the mask 147 adds bit 0. The first
        // argument is false only when all three arguments have their lower bit set and bit 0 is
        // clear.
        if (restartComposer.applyBooleanInt((acceptAndDeclineButtonsOverride & 147) != 146, acceptAndDeclineButtonsOverride & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2078945278, acceptAndDeclineButtonsOverride, -1, "io.element.android.features.call.impl.ui.IncomingCallScreen (IncomingCallScreen.kt:65)");
            }
            ScreenDecorations.decorate(restartComposer, 0);
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e fillMaxSize$default = w.f(modifier, 0.0f, 1, null);
            Alignment.HorizontalAlignment centerHorizontally = Alignment.COMPANION.getCenterHorizontally();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(arrangement.a(), centerHorizontally, restartComposer, 54);
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.currentLocalMap();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(restartComposer, fillMaxSize$default);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.e0;
            Function0 factory = node.a();
            if (restartComposer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            restartComposer.endGroup();
            if (restartComposer.isSkipping()) {
                restartComposer.applyChange(factory);
            } else {
                restartComposer.finalizeComposition();
            }
            ComposerApi valueExt = ComposerKt.updaterOf(restartComposer);
            ComposerKt.set(valueExt, measurePolicy, node.e());
            ComposerKt.set(valueExt, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            if (valueExt.isSkipping() || !Intrinsics.areEqual(valueExt.nextSlot(), currentCompositeKeyHash)) {
                valueExt.recordDisposal(currentCompositeKeyHash);
                valueExt.updateRemembered(currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(valueExt, materializedModifier, node.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            androidx.compose.ui.e fillMaxSize$default2 = w.h(modifier, 0.0f, 1, null);
            float horizontalPadding = DimensionUtils.dp(20.0f);
            float topMargin = DimensionUtils.dp(20.0f);
            // The inner column receives weight 1f through ColumnScopes.weight; the button row
            // below gets no weight.
            androidx.compose.ui.e fillMaxHeight$default = ColumnScopes.weight(columnScope, androidx.compose.foundation.layout.s.m(fillMaxSize$default2, horizontalPadding, DimensionUtils.dp(124.0f), topMargin, 0.0f, 8, null), 1.0f, false, 2, null);
            Alignment.HorizontalAlignment centerHorizontally2 = Alignment.COMPANION.getCenterHorizontally();
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.f.a(arrangement.h(), centerHorizontally2, restartComposer, 48);
            int currentCompositeKeyHash2 = CurrentComposerKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.currentLocalMap();
            androidx.compose.ui.e materializedModifier2 = androidx.compose.ui.c.e(restartComposer, fillMaxHeight$default);
            Function0 factory2 = node.a();
            if (restartComposer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            restartComposer.endGroup();
            if (restartComposer.isSkipping()) {
                restartComposer.applyChange(factory2);
            } else {
                restartComposer.finalizeComposition();
            }
            ComposerApi valueExt2 = ComposerKt.updaterOf(restartComposer);
            ComposerKt.set(valueExt2, measurePolicy2, node.e());
            ComposerKt.set(valueExt2, localMap2, node.g());
            Function2 setCompositeKeyHash2 = node.b();
            if (valueExt2.isSkipping() || !Intrinsics.areEqual(valueExt2.nextSlot(), currentCompositeKeyHash2)) {
                valueExt2.recordDisposal(currentCompositeKeyHash2);
                valueExt2.updateRemembered(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            ComposerKt.set(valueExt2, materializedModifier2, node.f());
            // The avatar is built from the event's id, name and avatar URL, tagged
            // SenderType.IncomingCall.
            AvatarViews.avatar(new AvatarData(settingsEvent.getId(), settingsEvent.getName(), settingsEvent.getAvatarUrl(), SenderType.IncomingCall), null, null, null, restartComposer, 0, 14);
            Spacers.spacer(w.i(modifier, DimensionUtils.dp(24.0f)), restartComposer, 6);
            // The title falls back to the id when the event has no name, e.g. a null name shows
            // the id string.
            String name = settingsEvent.getName();
            if (name == null) {
                name = settingsEvent.getId();
            }
            ThemeValues Subject1 = ThemeValues.INSTANCE;
            TextStyleSpec titleLarge = Subject1.typography().titleStyle();
            TextAlignment.Companion acceptCallOverride4 = TextAlignment.COMPANION;
            // Title and subtitle are both centered through TextAlignment.box(center()); the
            // subtitle also takes subtitleColor.
            TextViews.text(name, null, 0L, null, null, TextAlignment.box(acceptCallOverride4.center()), 0, false, 0, 0, null, titleLarge, restartComposer, 0, 0, 2014);
            Spacers.spacer(w.i(modifier, DimensionUtils.dp(8.0f)), restartComposer, 6);
            String subtitle = StringResources.stringResource(CallStrings.incomingCallSubtitle, restartComposer, 0);
            TextStyleSpec bodyMedium = Subject1.typography().bodyStyle();
            int acceptCallOverride5 = ThemeValues.STABLE;
            TextViews.text(subtitle, null, Subject1.colors(restartComposer, acceptCallOverride5).subtitleColor(), null, null, TextAlignment.box(acceptCallOverride4.center()), 0, false, 0, 0, null, bodyMedium, restartComposer, 0, 0, 2010);
            restartComposer.reserveSlots();
            androidx.compose.ui.e fillMaxWidth$default = w.h(modifier, 0.0f, 1, null);
            float adjustedStart = DimensionUtils.dp(24.0f);
            androidx.compose.ui.e buttonsRowModifier = androidx.compose.foundation.layout.s.m(fillMaxWidth$default, adjustedStart, 0.0f, DimensionUtils.dp(24.0f), DimensionUtils.dp(64.0f), 2, null);
            MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.t.b(arrangement.e(), Alignment.COMPANION.getCenterVertically(), restartComposer, 54);
            int currentCompositeKeyHash3 = CurrentComposerKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.currentLocalMap();
            androidx.compose.ui.e materializedModifier3 = androidx.compose.ui.c.e(restartComposer, buttonsRowModifier);
            Function0 factory3 = node.a();
            if (restartComposer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            restartComposer.endGroup();
            if (restartComposer.isSkipping()) {
                restartComposer.applyChange(factory3);
            } else {
                restartComposer.finalizeComposition();
            }
            ComposerApi valueExt3 = ComposerKt.updaterOf(restartComposer);
            ComposerKt.set(valueExt3, measurePolicy3, node.e());
            ComposerKt.set(valueExt3, localMap3, node.g());
            Function2 setCompositeKeyHash3 = node.b();
            if (valueExt3.isSkipping() || !Intrinsics.areEqual(valueExt3.nextSlot(), currentCompositeKeyHash3)) {
                valueExt3.recordDisposal(currentCompositeKeyHash3);
                valueExt3.updateRemembered(currentCompositeKeyHash3, setCompositeKeyHash3);
            }
            ComposerKt.set(valueExt3, materializedModifier3, node.f());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            float buttonSize = DimensionUtils.dp(64.0f);
            // onEvent counts as changed only when its slot holds exactly 32; 16 or 48 do not
            // count. settingsEvent likewise needs exactly 4 in its slot.
            boolean changed2 = (acceptAndDeclineButtonsOverride & 112) == 32;
            boolean settingsEventChanged = (acceptAndDeclineButtonsOverride & 14) == 4;
            // Remembered callback, recreated when the event handler or the event changes
            Object it = restartComposer.nextSlot();
            // The callback is rebuilt on first composition, when the slot is empty, or when either
            // input changed, and is then stored back through recordDisposal. Otherwise the stored
            // instance is reused, so the decline button receives the same onClick object.
            if (changed2 | settingsEventChanged || it == ComposerApi.COMPANION.empty()) {
                it = (Function0) () -> invokeCallback(onEvent, settingsEvent);
                restartComposer.recordDisposal(it);
            }
            Function0 declineCallback = (Function0) it;
            CompoundIcons icons = CompoundIcons.INSTANCE;
            int acceptCallOverride6 = CompoundIcons.STABLE;
            // Changed 6 fills both bits of size's slot. Defaults 192 = 64 | 128, so the
            // description becomes the decline label and the border becomes dp(1.33), and the null
            // and 0.0f arguments are ignored.
            ActionButton(buttonSize, declineCallback, icons.declineIcon(restartComposer, acceptCallOverride6), StringResources.stringResource(CommonStrings.actionDecline, restartComposer, 0), Subject1.colors(restartComposer, acceptCallOverride5).declineBackground(), Subject1.colors(restartComposer, acceptCallOverride5).declineBorder(), null, 0.0f, restartComposer, 6, 192);
            float buttonSize2 = DimensionUtils.dp(64.0f);
            // ((flags >> 3) & 112) moves onAccept's slot into ActionButton's onClick slot, e.g.
            // 256 >> 3 = 32 and 128 >> 3 = 16. The 6 again fills size's slot.
            ActionButton(buttonSize2, onAccept, icons.acceptIcon(restartComposer, acceptCallOverride6), StringResources.stringResource(CommonStrings.actionAccept, restartComposer, 0), Subject1.colors(restartComposer, acceptCallOverride5).acceptBackground(), Subject1.colors(restartComposer, acceptCallOverride5).acceptBorder(), null, 0.0f, restartComposer, ((acceptAndDeclineButtonsOverride >> 3) & 112) | 6, 192);
            restartComposer.reserveSlots();
            restartComposer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Registers a restart lambda through updateIncomingCallScreen when getSlotTable returns a
        // record.
        ScopeUpdateRecord updateScope = restartComposer.getSlotTable();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                public final Object invoke(Object scopeComposer, Object scopeChanged) {
                    return IncomingCallScreenKt.updateIncomingCallScreen(settingsEvent, onEvent, onAccept, changed, (ComposerApi) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            });
        }
    }
}
