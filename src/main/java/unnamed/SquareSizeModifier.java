/*
 * Builds modifier elements from a size factor and appends them to a modifier chain, reusing one
 * shared element for 0.5. Each of the three preview composables opens a restart group, renders
 * PreviewHelper.show with one SquareSizes case, and registers a restart lambda so it can be called
 * again. The restart helpers re-enter the matching preview. createSquareSizeModifier attaches
 * inspector info only when InspectorSupport is enabled.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class SquareSizeModifier {
    /**
     * Built during class initialization, so whether it carries inspector info depends on
     * InspectorSupport.isEnabled() at that moment, not at later calls.
     */
    public static final SquareSizeElement halfSquare = createSquareSizeModifier(0.5f);

    public static Unit restartLargeHeightPreview(int changed, ComposerApi composer, int ignoredChanged) {
        // Sets bit 0 of the captured flags before passing them to ComposeFlags.updateChangedFlags
        // and re-entering the preview.
        SquareSizeModifier.largeHeightPreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartInsideSquarePreview(int changed, ComposerApi composer, int ignoredChanged) {
        SquareSizeModifier.insideSquarePreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartLargeWidthPreview(int changed, ComposerApi composer, int ignoredChanged) {
        SquareSizeModifier.largeWidthPreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void insideSquarePreview(ComposerApi composer, int changed) {
        // The key identifies this restart group and is the same number used in traceEventStart.
        ComposerApi $composer2 = composer.startRestartGroup(1237291638);
        // Unlike the date picker lambdas, the test here is simply changed != 0: with changed = 0
        // the first argument is false and the lowest bit is 0.
        if ($composer2.applyBooleanInt(changed != 0, changed & 1)) {
            if (Composables.isTraceInProgress()) {
                Composables.traceEventStart(1237291638, changed, -1, "io.element.android.libraries.designsystem.modifiers.SquareSizeModifierInsideSquarePreview (SquareSizeModifier.kt:170)");
            }
            // The three previews pass the same fixed flags 384 and 3 and differ only in the
            // SquareSizes case and their keys.
            PreviewHelper.show(false, false, SquareSizes.Companion.insideSquare(), $composer2, 384, 3);
            if (Composables.isTraceInProgress()) {
                Composables.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Read after either branch, so a restart can be registered whether the body ran or was
        // skipped; when it is null, no restart is registered.
        ScopeUpdateRecord scopeUpdateScope = $composer2.getSlotTable();
        if (scopeUpdateScope != null) {
            // Re-enters through restartInsideSquarePreview using the changed value captured from
            // this call.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> restartInsideSquarePreview(changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    public static final void largeHeightPreview(ComposerApi composer, int changed) {
        ComposerApi $composer2 = composer.startRestartGroup(1772956953);
        if ($composer2.applyBooleanInt(changed != 0, changed & 1)) {
            if (Composables.isTraceInProgress()) {
                Composables.traceEventStart(1772956953, changed, -1, "io.element.android.libraries.designsystem.modifiers.SquareSizeModifierLargeHeightPreview (SquareSizeModifier.kt:151)");
            }
            PreviewHelper.show(false, false, SquareSizes.Companion.largeHeight(), $composer2, 384, 3);
            if (Composables.isTraceInProgress()) {
                Composables.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer2.getSlotTable();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> restartLargeHeightPreview(changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    public static final void largeWidthPreview(ComposerApi composer, int changed) {
        ComposerApi $composer2 = composer.startRestartGroup(2144675400);
        if ($composer2.applyBooleanInt(changed != 0, changed & 1)) {
            if (Composables.isTraceInProgress()) {
                Composables.traceEventStart(2144675400, changed, -1, "io.element.android.libraries.designsystem.modifiers.SquareSizeModifierLargeWidthPreview (SquareSizeModifier.kt:132)");
            }
            PreviewHelper.show(false, false, SquareSizes.Companion.largeWidth(), $composer2, 384, 3);
            if (Composables.isTraceInProgress()) {
                Composables.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateScope = $composer2.getSlotTable();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> restartLargeWidthPreview(changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    public static final SquareSizeElement createSquareSizeModifier(float size) {
        // Inspector info producer, only used while inspection is enabled
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            public final void inspect(InspectorInfoScope info) {
                throw null;
            }

            @Override
            public Object invoke(Object value) {
                LambdaChecks.checkNotNull(value);
                inspect(null);
                return Unit.INSTANCE;
            }
        }
        Function1 function1;
        // Checked on every call, so elements created after inspection is switched on get the
        // inspector producer.
        if (InspectorSupport.isEnabled()) {
            function1 = new InspectorLambda();
        } else {
            function1 = InspectorSupport.noInspectorInfo();
        }
        // size is stored as given; no range check is made here.
        return new SquareSizeElement(size, (Function1)function1);
    }

    public static final Modifier squareSize(Modifier $this$squareSize, float size) {
        // Exact float comparison: only 0.5f reuses halfSquare, and any other value, such as 0.49f,
        // builds a new element on each call.
        return $this$squareSize.then(size == 0.5f ? SquareSizeModifier.halfSquare : SquareSizeModifier.createSquareSizeModifier(size));
    }
}
