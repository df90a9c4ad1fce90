/*
 * Holds the composable lambdas for a medium top app bar as static singletons, each built with
 * composableLambda. topAppBarLambda builds the bar from titleLambda, navigationIconLambda and
 * actionsLambda, and actionsLambda hands actionItemLambda to an icon button as its content.
 * emptyContentLambda and rowActionsLambda draw nothing; they only trace or skip. Click handlers
 * are no-op functions returning Unit, remembered in composer slots so the same object is reused on
 * later runs. The instance getters expose emptyContentLambda, rowActionsLambda and
 * topAppBarLambda.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MediumTopAppBarSingletons {
    public static final MediumTopAppBarSingletons INSTANCE = new MediumTopAppBarSingletons();
    /**
     * The key -1093809073 given to composableLambda is the same key traceEventStart receives
     * inside the body; every field below keeps that pairing.
     */
    public static Function2 emptyContentLambda = ComposableLambdaKt.composableLambda(-1093809073, false,
            (Function2) (composer, changed) -> emptyContentLambda$lambda$0((ComposerApi) composer, (Integer) changed));
    public static TransformFunction rowActionsLambda = ComposableLambdaKt.composableLambda(97719853, false,
            (TransformFunction) (scope, composer, changed) -> rowActionsLambda$lambda$1((ActionsScope) scope, (ComposerApi) composer, (Integer) changed));
    public static Function2 titleLambda = ComposableLambdaKt.composableLambda(827762947, false,
            (Function2) (composer, changed) -> titleLambda$lambda$2((ComposerApi) composer, (Integer) changed));
    public static Function2 navigationIconLambda = ComposableLambdaKt.composableLambda(-1167539775, false,
            (Function2) (composer, changed) -> navigationIconLambda$lambda$4((ComposerApi) composer, (Integer) changed));
    public static Function2 actionItemLambda = ComposableLambdaKt.composableLambda(84714517, false,
            (Function2) (composer, changed) -> actionItemLambda$lambda$6((ComposerApi) composer, (Integer) changed));
    public static TransformFunction actionsLambda = ComposableLambdaKt.composableLambda(245092728, false,
            (TransformFunction) (scope, composer, changed) -> actionsLambda$lambda$7((ActionsScope) scope, (ComposerApi) composer, (Integer) changed));
    /**
     * The body reads titleLambda, navigationIconLambda and actionsLambda only when invoked, after
     * class initialization has set every field, so the order of these declarations does not
     * matter.
     */
    public static Function2 topAppBarLambda = ComposableLambdaKt.composableLambda(-1896932228, false,
            (Function2) (composer, changed) -> topAppBarLambda$lambda$8((ComposerApi) composer, (Integer) changed));

    /**
     * No-op click handler for the icon button in actionsLambda; its function reference is
     * remembered in a slot rather than rebuilt on each run.
     */
    public static Unit actionItemLambda$lambda$5() {
        return Unit.INSTANCE;
    }

    public static Unit emptyContentLambda$lambda$0(ComposerApi composerApi, int i) {
        // applyBooleanInt gets (i & 3) != 2 and bit 0 of i; for i = 2 the first argument is false,
        // for i = 0 or 3 it is true. When applyBooleanInt returns false, the body is replaced by
        // skipToGroupEnd.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093809073, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$-1093809073.<anonymous> (MediumTopAppBar.kt:41)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op back action handed to BackButton.
     */
    public static Unit navigationIconLambda$lambda$3() {
        return Unit.INSTANCE;
    }

    public static Unit navigationIconLambda$lambda$4(ComposerApi composerApi, int i) {
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1167539775, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$-1167539775.<anonymous> (MediumTopAppBar.kt:68)");
            }
            Object objNextSlot = composerApi.nextSlot();
            // A slot holding the Empty marker means nothing is remembered yet, so the no-op
            // reference is created and stored; on later runs the stored object is returned and
            // reused.
            if (objNextSlot == ComposerApi.Companion.getEmpty()) {
                objNextSlot = (Function0) MediumTopAppBarSingletons::navigationIconLambda$lambda$3;
                composerApi.updateRememberedValue(objNextSlot);
            }
            BackButtonKt.BackButton((Function0) objNextSlot, null, null, null, false, composerApi, 6, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit rowActionsLambda$lambda$1(ActionsScope scope, ComposerApi composerApi, int i) {
        // With the scope as first parameter, the test becomes i & 17 against 16: i = 16 gives
        // false, while i = 17 or i = 0 gives true.
        if (composerApi.applyBooleanInt((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(97719853, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$97719853.<anonymous> (MediumTopAppBar.kt:42)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit titleLambda$lambda$2(ComposerApi composerApi, int i) {
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(827762947, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$827762947.<anonymous> (MediumTopAppBar.kt:67)");
            }
            // Shows the fixed text "Title", with the other text options left null, zero or false.
            TextKt.Text("Title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composerApi, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit actionItemLambda$lambda$6(ComposerApi composerApi, int i) {
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84714517, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$84714517.<anonymous> (MediumTopAppBar.kt:72)");
            }
            TitleIcons.Icon(ColorTokens.Colors.getIcon(composerApi, ColorTokens.theme), null, null, 0L, composerApi, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit actionsLambda$lambda$7(ActionsScope scope, ComposerApi composerApi, int i) {
        if (composerApi.applyBooleanInt((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(245092728, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$245092728.<anonymous> (MediumTopAppBar.kt:70)");
            }
            // Two remembered slots are read in a fixed order, first the text button's handler and
            // then the icon button's, so every run finds each handler in the same position.
            Object objNextSlot = composerApi.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (objNextSlot == companion.getEmpty()) {
                objNextSlot = (Function0) MediumTopAppBarSingletons::actionsLambda$lambda$7$lambda$2;
                composerApi.updateRememberedValue(objNextSlot);
            }
            TextButton.textButton("Action", (Function0) objNextSlot, null, false, null, false, false, null, composerApi, 54, 252);
            Object objNextSlot2 = composerApi.nextSlot();
            if (objNextSlot2 == companion.getEmpty()) {
                objNextSlot2 = (Function0) MediumTopAppBarSingletons::actionItemLambda$lambda$5;
                composerApi.updateRememberedValue(objNextSlot2);
            }
            // actionItemLambda is passed as the icon button's content, so the icon drawn there
            // comes from that field.
            IconButtonKt.iconButton((Function0) objNextSlot2, null, false, null, null, actionItemLambda, composerApi, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handler for the "Action" text button.
     */
    public static Unit actionsLambda$lambda$7$lambda$2() {
        return Unit.INSTANCE;
    }

    public static Unit topAppBarLambda$lambda$8(ComposerApi composerApi, int i) {
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1896932228, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$MediumTopAppBarKt.lambda$-1896932228.<anonymous> (MediumTopAppBar.kt:66)");
            }
            // Only the title, navigation icon and actions lambdas are supplied; the other content
            // arguments are null.
            MediumTopAppBarKt.MediumTopAppBar(titleLambda, null, navigationIconLambda, actionsLambda, null, null, null, composerApi, 3462, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields, so callers going through INSTANCE and direct static
     * readers get the same lambda objects.
     */
    public final Function2 getEmptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function2 getTopAppBarLambda() {
        return topAppBarLambda;
    }

    public final TransformFunction getRowActionsLambda() {
        return rowActionsLambda;
    }
}
