/*
 * Composes a floating action button and holds its dp sizes and its enter and exit transitions. The
 * composable first folds each argument's change state and default status into flags, and fills
 * defaulted arguments from ButtonDefaults. It then reuses or remembers an interaction source and
 * calls FloatingActionButtonSurface. That call gets button-role semantics, the elevation values,
 * and a content lambda that applies the content color and label style around FabContentLambda.
 * Last, it registers a restart block that recomposes by calling FloatingActionButton again with
 * the same arguments.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class FloatingActionButtonDefaults {
    public static final float fabSize = DimensionUtils.dp(80.0f);
    public static final float horizontalPadding = DimensionUtils.dp(16.0f);
    public static final float verticalPadding = DimensionUtils.dp(20.0f);
    public static final float iconPadding = DimensionUtils.dp(12.0f);
    public static final androidx.compose.animation.g enterTransition;
    public static final androidx.compose.animation.f exitTransition;

    static {
        // The enter spec joins two parts with c: one built on a 100-unit easeOut tween and one on
        // a 500-unit easeIn tween anchored at ContentAlignment start. Mask 2 in each tween$default
        // leaves the second argument at its default.
        androidx.compose.animation.g spec = androidx.compose.animation.e.p(BufferConfig.tween$default(100, 0, Easing.INSTANCE.easeOut(), 2, null), 0.0f, 2, null).c(androidx.compose.animation.e.v(BufferConfig.tween$default(500, 0, Easing.INSTANCE.easeIn(), 2, null), ContentAlignment.Companion.getStart(), false, null, 12, null));
        // The exit spec has the same shape as the enter spec, but its first part uses tween(200,
        // 100, easeOut).
        androidx.compose.animation.f acqire = androidx.compose.animation.e.n(BufferConfig.tween(200, 100, Easing.INSTANCE.easeOut()), 0.0f, 2, null).c(androidx.compose.animation.e.h(BufferConfig.tween$default(500, 0, Easing.INSTANCE.easeIn(), 2, null), ContentAlignment.Companion.getStart(), false, null, 12, null));
        enterTransition = spec;
        exitTransition = acqire;
    }


    public static final void FloatingActionButton(Function0 callback, androidx.compose.ui.e modifier, Shape2 shape2, long containerColor, long contentColor, FloatingActionButtonElevation elevation, InteractionSource interactionSource, Function2 content, ComposerApi composer, int changed, int defaults) {
        // The composer returned here replaces the parameter for every later call in this method.
        composer = composer.startObjectReuse(-731723913);
        // Each parameter owns a group of bits in the change flags; the default mask marks omitted arguments
        int flags = changed;
        // For callback, 6 marks a default, 4 a changed value and 2 an unchanged one. If the caller
        // already set either bit of that group in changed, the group is kept as passed.
        if ((defaults & 1) != 0) {
            flags |= 6;
        } else if ((changed & 6) == 0) {
            flags |= composer.changedValue(callback) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.recordUsed(modifier) ? 32 : 16;
        }
        // Shape, the colors and elevation have no separate default branch. A defaulted argument is
        // first recorded as unchanged (here 128), and its bit group is cleared once the default is
        // actually computed.
        if ((changed & 384) == 0) {
            flags |= ((defaults & 4) != 0 || !composer.recordUsed(shape2)) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            flags |= (defaults & 8) != 0 || !composer.applyLong(containerColor) ? 1024 : 2048;
        }
        if ((changed & 24576) == 0) {
            flags |= (defaults & 16) != 0 || !composer.applyLong(contentColor) ? 8192 : 16384;
        }
        if ((changed & 196608) == 0) {
            flags |= ((defaults & 32) != 0 || !composer.recordUsed(elevation)) ? 65536 : 131072;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((1572864 & changed) == 0) {
            flags |= composer.recordUsed(interactionSource) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= composer.changedValue(content) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the low bit of each of the eight parameter groups (2, 16, 128
        // and so on). Skipping needs bit 0 clear and every low bit set. A changed callback (4)
        // blocks the skip, while an unchanged (2) or defaulted (6) callback allows it.
        if ((4793491 & flags) == 4793490 && composer.isRecomposing()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set by the restart block. On that path, outside insertion, the
            // defaults group is skipped and the values already in the parameters are kept. Only
            // the flag groups of defaulted arguments are cleared.
            if ((changed & 1) != 0 && !composer.isInserting()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 clears bits 7 to 9 (896), the shape group. -7169, -57345 and -458753
                    // clear the container color, content color and elevation groups in the same
                    // way.
                    flags &= -897;
                }
                if ((defaults & 8) != 0) {
                    flags &= -7169;
                }
                if ((defaults & 16) != 0) {
                    flags &= -57345;
                }
                if ((defaults & 32) != 0) {
                    flags &= -458753;
                }
            } else {
                if ((defaults & 2) != 0) {
                    modifier = androidx.compose.ui.e.a_4;
                }
                if ((defaults & 4) != 0) {
                    shape2 = ButtonDefaults.INSTANCE.shape(composer, 6);
                    flags &= -897;
                }
                if ((defaults & 8) != 0) {
                    containerColor = ButtonDefaults.INSTANCE.containerColor(composer, 6);
                    flags &= -7169;
                }
                if ((defaults & 16) != 0) {
                    // The content color is derived from the container color just resolved. (flags
                    // >> 9) & 14 moves the container color group, bits 10 to 12, into bits 1 to 3
                    // for that call.
                    contentColor = ContentColorKt.contentColorFor(containerColor, composer, (flags >> 9) & 14);
                    flags &= -57345;
                }
                if ((defaults & 32) != 0) {
                    elevation = ButtonDefaults.INSTANCE.elevation(0.0f, 0.0f, 0.0f, 0.0f, composer, 24576, 15);
                    flags &= -458753;
                }
                if ((defaults & 64) != 0) {
                    interactionSource = null;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-731723913, flags, -1, "androidx.compose.material3.FloatingActionButton (FloatingActionButton.kt:106)");
            }
            composer.startReplaceGroup(519755085);
            InteractionSource resolvedInteractionSource;
            // A null interactionSource is replaced by one kept in the composition slot. While the
            // slot still holds the Empty marker, a new MutableInteractionSource is created and
            // stored through recordDisposal; after that, the stored one is returned.
            if (interactionSource == null) {
                Object slotValue$iv = composer.nextSlot();
                ComposerApi.Companion companion = ComposerApi.Companion;
                if (slotValue$iv == companion.getEmpty()) {
                    Object mutableInteractionSource = MutableInteractionSource.create();
                    composer.recordDisposal(mutableInteractionSource);
                    slotValue$iv = mutableInteractionSource;
                }
                resolvedInteractionSource = (InteractionSource) slotValue$iv;
            } else {
                resolvedInteractionSource = interactionSource;
            }
            composer.endReplaceGroup();
            androidx.compose.ui.e semanticsModifier = SemanticsModifierKt.semantics$default(modifier, false, ButtonRoleSemantics.Instance, 1, null);
            float shadowElevation = elevation.getShadowElevation();
            // (flags >> 12) & 112 moves the elevation group, bits 16 to 18, into bits 4 to 6 for
            // animateElevation. The value of the returned state is then unboxed to a float.
            float animatedElevation = ((DimensionUtils) elevation.animateElevation(resolvedInteractionSource, composer, (flags >> 12) & 112).getValue()).unboxValue();
            final long surfaceContentColor = contentColor;
            // Inner content lambda. It provides the content color and the resolved label text
            // style, then runs FabContentLambda around the caller's content. It skips when
            // innerChanged & 3 == 2 during recomposition.
            final class TimeoutBlock extends Lambda implements Function2 {
                public TimeoutBlock() {
                    super(2);
                }

                public final void drawContent(ComposerApi innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.isRecomposing()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1249316354, innerChanged, -1, "androidx.compose.material3.FloatingActionButton.<anonymous> (FloatingActionButton.kt:119)");
                    }
                    ContentStyleProvider.provide(surfaceContentColor, TextStyleResolver.resolve(FabStyleTokens.INSTANCE.labelFont(), innerComposer, 6), ComposableLambdaKt.composableLambda(-1771489750, true, new FabContentLambda(content), innerComposer, 54), innerComposer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((ComposerApi) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda contentLambda = ComposableLambdaKt.composableLambda(1249316354, true, new TimeoutBlock(), composer, 54);
            // Shifting by 3 moves each flag group one parameter slot to the right, because the
            // surface takes an extra boolean before shape. Shape bits 7 to 9 land in 10 to 12
            // (7168), container color in 13 to 15 (57344) and content color in 16 to 18 (458752).
            // Callback bits (flags & 14) stay in place, and modifier bits are not forwarded.
            int shiftedFlags = flags << 3;
            FloatingActionButtonSurfaceKt.FloatingActionButtonSurface(callback, semanticsModifier, false, shape2, containerColor, contentColor, shadowElevation, animatedElevation, null, resolvedInteractionSource, contentLambda, composer, (flags & 14) | (shiftedFlags & 7168) | (57344 & shiftedFlags) | (shiftedFlags & 458752), 6, 260);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When this is null, no restart block is registered.
        ScopeUpdateRecord endRestartGroup = composer.getSlotTable();
        if (endRestartGroup != null) {
            // The arguments are captured after defaults were filled, so a restart reuses the
            // computed shape, colors and elevation. interactionSource is captured as passed, so a
            // null value again resolves to the remembered one.
            final Function0 block = callback;
            final androidx.compose.ui.e restartModifier = modifier;
            final Shape2 shape = shape2;
            final long restartContainerColor = containerColor;
            final long restartContentColor = contentColor;
            final FloatingActionButtonElevation restartElevation = elevation;
            final InteractionSource restartInteractionSource = interactionSource;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                public final void recompose(ComposerApi innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, so the next call takes the restart path that skips
                    // the defaults group. The value goes through RecomposeFlags.update first.
                    FloatingActionButton(block, restartModifier, shape, restartContainerColor, restartContentColor, restartElevation, restartInteractionSource, content, innerComposer, RecomposeFlags.update(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((ComposerApi) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RecomposeBlock());

        }
    }
}
