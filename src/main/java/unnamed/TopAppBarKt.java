/*
 * Wraps a top app bar in Compose. TopAppBar tracks which parameters changed in a dirty mask and
 * fills in omitted ones. It also wraps the caller's actions in a composable lambda that supplies
 * the theme's primary text colour as content colour, then hands everything to
 * TopBarLayout.topAppBar. actionsWithContentColor and actionsContent are the two nested lambda
 * bodies, each keyed by the id its composableLambda uses. TopAppBarPreview renders preview
 * content, and each recompose helper re-enters its composable with bit 0 of changed forced on.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class TopAppBarKt {
    /**
     * Inner actions body: the first argument to shouldExecute is false only when the low two bits
     * of changed equal 2; otherwise the actions run with changed 0.
     */
    public static Unit actionsContent(TriFunction actions, ActionsScope scope, ComposerHandle composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-1276956123, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.TopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:52)");
            }
            actions.invoke(scope, composer, 0);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Outer actions body: the scope's group (mask 6) gets 4 if it changed or 2 if not. The first
     * argument is false only when bits 0x13 read 18, meaning the scope is unchanged, bit 4 is set
     * and bit 0 is clear.
     */
    public static Unit actionsWithContentColor(TriFunction actions, ActionsScope scope, ComposerHandle composer, int changed) {
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-920617627, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.TopAppBar.<anonymous> (TopAppBar.kt:51)");
            }
            // The primary text colour becomes the content colour for everything the actions emit;
            // the inner lambda reuses key -1276956123, the key actionsContent traces with.
            LocalsProvider.provide(ContentColors.local().provides(ColorValue.box(AppTheme.INSTANCE.colors(composer, AppTheme.STABLE).getTextPrimary())),
                    ComposableLambdaKt.composableLambda(-1276956123, true,
                    (Function2) (nextComposer, nextChanged) -> actionsContent(actions, scope, (ComposerHandle) nextComposer, (Integer) nextChanged), composer, 54), composer,
                    ProvidedValueInfo.STABLE | 0x30);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TopAppBar: it re-enters with the captured values and the original
     * defaults, forcing bit 0 of changed on, and ignores its last parameter.
     */
    public static Unit TopAppBar$lambda$0(Function2 title, Modifier modifier, Function2 navigationIcon, TriFunction actions, BarInsets windowInsets,
            BarColors colors, BarScrollBehavior scrollBehavior, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior, composer, RecomposeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview, forcing bit 0 of changed on.
     */
    public static Unit recomposeTopAppBarPreview(int changed, ComposerHandle composer, int unusedChanged) {
        TopAppBarPreview(composer, RecomposeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Groups in changed and dirty are title 6, modifier 0x30, navigationIcon 0x180, actions 0xc00,
     * windowInsets 0x6000, colors 0x30000 and scrollBehavior 0x180000. Bits 2, 4, 8, 0x10, 0x20
     * and 0x40 of defaults mark modifier, navigationIcon, actions, insets, colors and
     * scrollBehavior as omitted.
     */
    public static final void TopAppBar(final Function2 title, Modifier modifier, Function2 navigationIcon, TriFunction actions, BarInsets windowInsets,
            BarColors colors, BarScrollBehavior scrollBehavior, ComposerHandle composer, final int changed, final int defaults) {
        int dirty = changed;
        title.getClass();
        ComposerHandle restartComposer = composer.startRestartGroup(1356034164);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int navigationIconDefault = defaults & 4;
        Function2 actualNavigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x180;
            actualNavigationIcon = navigationIcon;
        } else if ((changed & 0x180) == 0) {
            actualNavigationIcon = navigationIcon;
            dirty |= restartComposer.changedInstance(navigationIcon) ? 256 : 128;
        } else {
            actualNavigationIcon = navigationIcon;
        }
        int actionsDefault = defaults & 8;
        TriFunction actualActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actualActions = actions;
        } else if ((changed & 0xc00) == 0) {
            actualActions = actions;
            dirty |= restartComposer.changedInstance(actions) ? 2048 : 1024;
        } else {
            actualActions = actions;
        }
        BarInsets actualInsets;
        // Insets and colours take defaults read from the composer, so an omitted one gets the
        // lower bit (8192 or 65536) instead of both bits as the plain defaults do, and those bits
        // are cleared once the default is resolved.
        if ((changed & 0x6000) == 0) {
            int insetsFlag;
            if ((defaults & 0x10) == 0) {
                actualInsets = windowInsets;
                if (restartComposer.changed(windowInsets)) {
                    insetsFlag = 16384;
                } else {
                    insetsFlag = 8192;
                }
            } else {
                actualInsets = windowInsets;
                insetsFlag = 8192;
            }
            dirty |= insetsFlag;
        } else {
            actualInsets = windowInsets;
        }
        BarColors actualColors;
        if ((0x30000 & changed) == 0) {
            int colorsFlag;
            if ((defaults & 0x20) == 0) {
                actualColors = colors;
                if (restartComposer.changed(colors)) {
                    colorsFlag = 131072;
                } else {
                    colorsFlag = 65536;
                }
            } else {
                actualColors = colors;
                colorsFlag = 65536;
            }
            dirty |= colorsFlag;
        } else {
            actualColors = colors;
        }
        int scrollBehaviorDefault = defaults & 0x40;
        BarScrollBehavior actualScrollBehavior;
        if (scrollBehaviorDefault != 0) {
            dirty |= 0x180000;
            actualScrollBehavior = scrollBehavior;
        } else if ((0x180000 & changed) == 0) {
            actualScrollBehavior = scrollBehavior;
            dirty |= restartComposer.changed(scrollBehavior) ? 1048576 : 524288;
        } else {
            actualScrollBehavior = scrollBehavior;
        }
        // 0x92493 selects bit 0 and the low bit of each of the seven groups; the first argument is
        // false only when all seven read unchanged and bit 0 is clear, because 599186 is 0x92492.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the parameters are used as passed; only the dirty bits of omitted insets
            // and colours are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (navigationIconDefault != 0) {
                    actualNavigationIcon = TopAppBarSingletons.INSTANCE.getEmptyContent();
                }
                if (actionsDefault != 0) {
                    actualActions = TopAppBarSingletons.INSTANCE.getEmptyScopedContent();
                }
                if ((defaults & 0x10) != 0) {
                    actualInsets = BarDefaults.INSTANCE.windowInsets(restartComposer, BarDefaults.STABLE);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    actualColors = BarDefaults.INSTANCE.colors(restartComposer, BarDefaults.STABLE);
                    dirty &= ~0x70000;
                }
                if (scrollBehaviorDefault != 0) {
                    // An omitted scroll behaviour becomes null.
                    actualScrollBehavior = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(1356034164, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.TopAppBar (TopAppBar.kt:45)");
            }
            // actualActions is reassigned above, so this effectively final copy is what the lambda
            // can capture.
            TriFunction barActions = actualActions;
            ComposableLambdaHolder actionsLambda = ComposableLambdaKt.composableLambda(-920617627, true,
                    (TriFunction) (scope, nextComposer, nextChanged) -> actionsWithContentColor(barActions, (ActionsScope) scope, (ComposerHandle) nextComposer,
                    (Integer) nextChanged), restartComposer, 54);
            // Groups are remapped for the callee. Title, modifier and navigationIcon keep their
            // places, and actions gets a fixed 0xc00. Insets, colours and scrollBehavior shift
            // left by three bits past the inserted float argument, so insets 0x6000 becomes
            // 0x30000.
            int shifted = dirty << 3;
            TopBarLayout.topAppBar(title, actualModifier, actualNavigationIcon, actionsLambda, 0.0F, actualInsets, actualColors, actualScrollBehavior, restartComposer,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000, 16);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved values together with the original changed and
        // defaults, so a restart applies the same defaulting again.
        RecomposeScopeUpdater updater = restartComposer.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = actualModifier;
            Function2 finalNavigationIcon = actualNavigationIcon;
            TriFunction finalActions = actualActions;
            BarInsets finalInsets = actualInsets;
            BarColors finalColors = actualColors;
            BarScrollBehavior finalScrollBehavior = actualScrollBehavior;
            updater.updateScope((nextComposer, nextChanged) -> TopAppBar$lambda$0(title, finalModifier, finalNavigationIcon, finalActions, finalInsets, finalColors,
                    finalScrollBehavior, changed, defaults, (ComposerHandle) nextComposer, (Integer) nextChanged));
        }
    }

    public static final void TopAppBarPreview(ComposerHandle composer, final int changed) {
        ComposerHandle restartComposer = composer.startRestartGroup(-748302500);
        // The first argument is false only when changed is 0; otherwise the preview content
        // renders with fixed flags 384 and defaults 3.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-748302500, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.TopAppBarPreview (TopAppBar.kt:64)");
            }
            IconButtonPreviewComposable.render(false, false, TopAppBarSingletons.INSTANCE.getPreviewContent(), restartComposer, 384, 3);
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RecomposeScopeUpdater updater = restartComposer.endRestartGroup();
        if (updater != null) {
            updater.updateScope((nextComposer, nextChanged) -> recomposeTopAppBarPreview(changed, (ComposerHandle) nextComposer, (Integer) nextChanged));
        }
    }

}
