/*
 * Compose radio button written directly against the composer. RadioButton folds per-parameter
 * change information into $dirty and skips its body on recomposition when nothing changed.
 * Otherwise it fills in omitted arguments, animates the dot radius, gets a colour state from
 * colorFor and draws on a Canvas. The control is made selectable, with a ripple and a minimum
 * touch target, only when onClick is non-null. It ends by registering a restart lambda that reruns
 * RadioButton with the resolved arguments.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class RadioButtonComponents {
    /**
     * Width of the outer ring's stroke
     */
    public static final float Stroke = Dp.of(2.0F);

    /**
     * Padding around the radio button
     */
    public static final float RadioButtonPadding = Dp.of(2.0F);

    /**
     * Diameter of the dot drawn while selected
     */
    public static final float SelectedPadding = Dp.of(12.0F);

    public static final float getStroke() {
        return Stroke;
    }

    /**
     * $default has one bit per omitted argument in parameter order, from 1 for selected to 0x20
     * for interactionSource. Each parameter owns a two-bit slot in $dirty: selected at bits 1-2,
     * onClick 4-5, modifier 7-8, enabled 10-11, colors 13-14 and interactionSource 16-17.
     */
    public static final void RadioButton(boolean selected, ScopeRunnable onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, InteractionSource interactionSource, ComposerApi $composer, int $changed,
            int $default) {
        int $dirty = $changed;
        ComposerApi composer = $composer.withOffset(408580840);
        // A slot the caller already filled in $changed is kept, and an omitted argument gets both
        // bits (6 here). Otherwise the composer is asked, and the slot gets 4 when it answers true
        // and 2 when false; for example, a flipped selected yields 4.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.applyBoolean(selected) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedValue(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            currentModifier = modifier;
            $dirty |= composer.recordUsed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.applyBoolean(enabled) ? 2048 : 1024;
        }
        RadioButtonColors currentColors;
        // colors checks $changed before $default, and an omitted colors argument gets only 8192,
        // without asking the composer, unlike the other omitted arguments.
        if (($changed & 0x6000) == 0) {
            int colorsFlag;
            if (($default & 0x10) == 0) {
                currentColors = colors;
                if (composer.recordUsed(colors)) {
                    colorsFlag = 16384;
                } else {
                    colorsFlag = 8192;
                }
            } else {
                currentColors = colors;
                colorsFlag = 8192;
            }
            $dirty |= colorsFlag;
        } else {
            currentColors = colors;
        }
        int interactionDefault = $default & 0x20;
        InteractionSource currentInteraction;
        if (interactionDefault != 0) {
            $dirty |= 0x30000;
            currentInteraction = interactionSource;
        } else if ((0x30000 & $changed) == 0) {
            currentInteraction = interactionSource;
            $dirty |= composer.recordUsed(interactionSource) ? 131072 : 65536;
        } else {
            currentInteraction = interactionSource;
        }
        // 0x12493 picks bit 0 plus the low bit of every slot, and 74898 (0x12492) needs all those
        // low bits set with bit 0 clear. Any slot of 4 therefore forces the body to run, and
        // skipping happens only while recomposing.
        if ((0x12493 & $dirty) == 74898 && composer.isRecomposing()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of $changed is set on a non-inserting pass, the defaults group is skipped
            // and the arguments stay as passed. Otherwise each omitted argument gets its default.
            // In both paths, defaulted colors clear their $dirty slot.
            if (($changed & 1) != 0 && !composer.isInserting()) {
                composer.skipToGroupEnd();
                $dirty = ($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (($default & 0x10) != 0) {
                    currentColors = RadioButtonDefaults.INSTANCE.colors(composer, 6);
                    $dirty &= ~0xe000;
                }
                if (interactionDefault != 0) {
                    currentInteraction = null;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408580840, $dirty, -1, "androidx.compose.material3.RadioButton (RadioButton.kt:82)");
            }
            // The target is half of SelectedPadding when selected and 0 otherwise, so the dot
            // radius animates between 0 and 6 dp with a tween whose first argument is 100.
            AnimatedValue radiusState = AnimateKt.animateDp(selected ? Dp.of(SelectedPadding / 2.0F) : Dp.of(0.0F),
                    AnimationSpecs.tween$default(100, 0, null, 6, null), null, null, composer, 48, 12);
            // Repacks $dirty into colorFor's slots: enabled (bits 10-12) shifts right 9 into bits
            // 1-3, selected (bits 1-3) shifts left 3 into bits 4-6, and colors (bits 13-15) shifts
            // right 6 into bits 7-9. For example, an omitted enabled (0xc00) arrives as 6.
            AnimatedValue colorState = currentColors.colorFor(enabled, selected, composer,
                    $dirty >> 6 & 0x380 | ($dirty >> 9 & 0xe | $dirty << 3 & 0x70));
            composer.startReplaceGroup(1327106656);
            Modifier selectableModifier;
            if (onClick != null) {
                Modifier.Companion companion = Modifier.Companion;
                int role = SelectionRoles.INSTANCE.getRoleValue();
                selectableModifier = androidx.compose.foundation.selection.a.a(companion, selected, currentInteraction,
                        Ripples.rememberRipple(false, Dp.of(RadioButtonTokens.INSTANCE.getIconSize() / 2.0F), 0L, composer, 54, 4),
                        enabled, SelectionRoles.toRole(role), onClick);
            } else {
                selectableModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            // The caller's modifier comes first, followed by the minimum touch target and the
            // selectable modifier only when onClick is non-null. The result then passes through
            // w.D, s.i and w.o together with CenterVertically, RadioButtonPadding and the
            // container size.
            Modifier realModifier = w.o(androidx.compose.foundation.layout.s.i(w.D(currentModifier.then(onClick != null
                    ? TouchTargetModifiers.minimumTouchTarget(Modifier.Companion) : Modifier.Companion).then(selectableModifier),
                    AlignmentValues.Companion.getCenterVertically(), false, 2, null), RadioButtonPadding),
                    RadioButtonTokens.INSTANCE.getContainerSize());
            boolean colorChanged = composer.recordUsed(colorState);
            // The non-short-circuit | makes sure recordUsed runs for radiusState even when
            // colorState already changed. Either change, or an empty slot on first composition,
            // rebuilds the cached draw lambda.
            boolean invalid = colorChanged | composer.recordUsed(radiusState);
            Object cached = composer.nextSlot();
            if (invalid || cached == ComposerApi.Companion.getEmpty()) {
                // Draws the outer ring and, while the dot radius is above zero, the filled dot
                final class DrawRadioButton extends Lambda implements Function1 {
                    public DrawRadioButton() {
                        super(1);
                    }

                    /**
                     * The ring radius is half the container minus half the stroke, so the stroke
                     * stays inside the bounds. For example, a 20 dp container at density 2 gives a
                     * 20 px radius and a 4 px stroke, so the ring is drawn at 18 px.
                     */
                    public final void draw(DrawScope scope) {
                        float strokeWidth = scope.toPx(RadioButtonComponents.getStroke());
                        long color = ((ColorValue) colorState.getValue()).getPackedValue();
                        float radius = scope.toPx(Dp.of(RadioButtonTokens.INSTANCE.getContainerSize() / 2.0F));
                        float halfStroke = strokeWidth / 2.0F;
                        DrawScope.drawRing$default(scope, color, radius - halfStroke, 0L, 0.0F,
                                new Stroke(strokeWidth, 0.0F, 0, 0, null, 30, null), null, 0, 108, null);
                        // The filled dot is drawn only while the animated radius is above 0 dp,
                        // and its radius is also reduced by half the stroke; a 6 dp radius at
                        // density 2 becomes 12 - 2 = 10 px.
                        if (Dp.compare(((Dp) radiusState.getValue()).unbox(), Dp.of(0.0F)) > 0) {
                            DrawScope.drawRing$default(scope, ((ColorValue) colorState.getValue()).getPackedValue(),
                                    scope.toPx(((Dp) radiusState.getValue()).unbox()) - halfStroke, 0L, 0.0F,
                                    FillStyle.INSTANCE, null, 0, 108, null);
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        this.draw((DrawScope) p1);
                        return Unit.INSTANCE;
                    }
                }
                cached = new DrawRadioButton();
                composer.recordDisposal(cached);
            }
            CanvasKt.Canvas(realModifier, (Function1) cached, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        RadioButtonColors finalColors = currentColors;
        // With a scope updater present, the restart reruns RadioButton with the resolved values,
        // $changed with bit 0 set (passed through ChangedFlags.update) and the original $default.
        // Bit 0 is the one the defaults block checks.
        ScopeUpdater scopeUpdater = composer.getSlotTable();
        if (scopeUpdater != null) {
            // These values are copied into finals because the local class can only capture
            // effectively final variables, and the originals are reassigned above; selected and
            // onClick are never reassigned, so they are captured directly.
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            InteractionSource finalInteraction = currentInteraction;
            final class RestartRadioButton extends Lambda implements Function2 {
                public RestartRadioButton() {
                    super(2);
                }

                public final void recompose(ComposerApi composer2, int flags) {
                    RadioButtonComponents.RadioButton(selected, onClick, finalModifier, finalEnabled, finalColors,
                            finalInteraction, composer2, ChangedFlags.update($changed | 1), $default);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.recompose((ComposerApi) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartRadioButton());
        }
    }
}
