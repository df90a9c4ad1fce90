/*
 * Holds the composable bodies for a top app bar: a title text, a back button, actions made of a
 * text button and an icon button, an icon, and two empty bodies. The static initializer wraps each
 * body once with ComposableLambdaKt.composableLambda under a fixed key and stores it in a static
 * field. topAppBarContent composes TopAppBar from the title, back button and actions lambdas, and
 * actionsContent uses subtitleContentLambda as its icon content. Every body skips itself when its
 * change flags report nothing new, and emits trace events only while tracing is on.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TopAppBarSingletons {
    public static final TopAppBarSingletons INSTANCE = new TopAppBarSingletons();
    /**
     * These fields are assigned only in the static initializer. They are not final, so assigning
     * one elsewhere would change what every later composition uses.
     */
    public static TransformFunction actionsContentLambda;
    public static Function2 backButtonContentLambda;
    public static TransformFunction emptyScopedContentLambda;
    public static Function2 emptyContentLambda;
    public static Function2 subtitleContentLambda;
    public static Function2 titleContentLambda;
    public static Function2 topAppBarContentLambda;

    /**
     * Requires a non-null scope. It skips when changed & 17 equals 16. Example: changed = 20 gives
     * 20 & 17 = 16, so bit 4 alone does not force a rerun.
     */
    public static final Unit actionsContent(ActionsScope scope, ComposerApi composerApi, int changed) {
        scope.getClass();
        if (composerApi.applyBooleanInt((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-732561203, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$-732561203.<anonymous> (TopAppBar.kt:69)");
            }
            // The two slot reads run in the same order on every pass, so each read is paired with
            // the same cached callback.
            Object next = composerApi.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            // Empty marks a slot that has not been filled yet. Only then is a new callback built,
            // so later passes reuse the first instance.
            if (next == companion.getEmpty()) {
                Function0 callback = new Function0() {
                    @Override
                    public Object invoke() {
                        return TopAppBarSingletons.onActionClick();
                    }
                };
                composerApi.recordDisposal(callback);
                next = callback;
            }
            // The text button gets the literal label "Action" and the cached no-op callback.
            TextButton.create("Action", (Function0) next, null, false, null, false, false, null, composerApi, 54, 252);
            Object next2 = composerApi.nextSlot();
            if (next2 == companion.getEmpty()) {
                Function0 callback2 = new Function0() {
                    @Override
                    public Object invoke() {
                        return TopAppBarSingletons.onIconClick();
                    }
                };
                composerApi.recordDisposal(callback2);
                next2 = callback2;
            }
            // subtitleContentLambda supplies the icon button's content, so this body depends on
            // that static field being set.
            IconButtonKt.iconButton((Function0) next2, null, false, null, null, subtitleContentLambda, composerApi, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op click handler. It returns Unit.INSTANCE so that it fits Function0.
     */
    public static final Unit onActionClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onIconClick() {
        return Unit.INSTANCE;
    }

    public static final Unit backButtonContent(ComposerApi composerApi, int changed) {
        // Uses the two-argument skip rule: with changed = 2 the body is skipped and only
        // skipToGroupEnd runs.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1470324394, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$-1470324394.<anonymous> (TopAppBar.kt:67)");
            }
            // The back callback is cached in its slot the same way, so BackButton receives the
            // same instance on every pass.
            Object next = composerApi.nextSlot();
            if (next == ComposerApi.Companion.getEmpty()) {
                Function0 callback = new Function0() {
                    @Override
                    public Object invoke() {
                        return TopAppBarSingletons.onBackClick();
                    }
                };
                composerApi.recordDisposal(callback);
                next = callback;
            }
            BackButton.show((Function0) next, null, null, null, false, composerApi, 6, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op back handler for the cached callback above.
     */
    public static final Unit onBackClick() {
        return Unit.INSTANCE;
    }

    /**
     * Composes nothing. When it runs, it only opens and closes a trace event.
     */
    public static final Unit emptyContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-968253585, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$-968253585.<anonymous> (TopAppBar.kt:40)");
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
     * Scoped counterpart of emptyContent: it null-checks scope and composes nothing.
     */
    public static final Unit emptyScopedContent(ActionsScope scope, ComposerApi composerApi, int changed) {
        scope.getClass();
        if (composerApi.applyBooleanInt((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376981069, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$376981069.<anonymous> (TopAppBar.kt:41)");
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
     * Composes a single Icon taken from DesignIcons.INSTANCE.getActionIcon. actionsContent uses
     * this body as its icon button's content.
     */
    public static final Unit subtitleContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086206122, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$1086206122.<anonymous> (TopAppBar.kt:71)");
            }
            IconKt.Icon(DesignIcons.INSTANCE.getActionIcon(composerApi, DesignIcons.FLAGS), null, null, 0L, composerApi, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the literal text "Title".
     */
    public static final Unit titleContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(495662360, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$495662360.<anonymous> (TopAppBar.kt:66)");
            }
            TextKt.Text("Title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composerApi, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the title, back button and actions lambdas from their static fields when it runs, not
     * when it is wrapped, so it sees whatever those fields hold at composition time.
     */
    public static final Unit topAppBarContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(302959708, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TopAppBarKt.lambda$302959708.<anonymous> (TopAppBar.kt:65)");
            }
            TopAppBarKt.TopAppBar(titleContentLambda, null, backButtonContentLambda, actionsContentLambda, null, null, null, composerApi, 3462, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the two-argument empty body.
     */
    public final Function2 getEmptyContentLambda() {
        return emptyContentLambda;
    }

    public final Function2 getTopAppBarContent() {
        return topAppBarContentLambda;
    }

    /**
     * Returns the scoped empty body, not emptyContentLambda, even though the getter names are
     * similar.
     */
    public final TransformFunction getEmptyContent() {
        return emptyScopedContentLambda;
    }

    static {
        // Each key passed here matches the key its body gives traceEventStart; for example,
        // -968253585 is used for emptyContent. All seven calls pass false as the second argument.
        emptyContentLambda = ComposableLambdaKt.composableLambda(-968253585, false, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return TopAppBarSingletons.emptyContent((ComposerApi) obj, ((Integer) obj2).intValue());
            }
        });
        // The scoped bodies take three arguments, with the third unboxed from Integer to the int
        // changed.
        emptyScopedContentLambda = ComposableLambdaKt.composableLambda(376981069, false, new TransformFunction() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return TopAppBarSingletons.emptyScopedContent((ActionsScope) obj, (ComposerApi) obj2, ((Integer) obj3).intValue());
            }
        });
        titleContentLambda = ComposableLambdaKt.composableLambda(495662360, false, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return TopAppBarSingletons.titleContent((ComposerApi) obj, ((Integer) obj2).intValue());
            }
        });
        backButtonContentLambda = ComposableLambdaKt.composableLambda(-1470324394, false, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return TopAppBarSingletons.backButtonContent((ComposerApi) obj, ((Integer) obj2).intValue());
            }
        });
        subtitleContentLambda = ComposableLambdaKt.composableLambda(1086206122, false, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return TopAppBarSingletons.subtitleContent((ComposerApi) obj, ((Integer) obj2).intValue());
            }
        });
        actionsContentLambda = ComposableLambdaKt.composableLambda(-732561203, false, new TransformFunction() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return TopAppBarSingletons.actionsContent((ActionsScope) obj, (ComposerApi) obj2, ((Integer) obj3).intValue());
            }
        });
        // This lambda is created last, but its body reads the other fields only when it runs, so
        // the assignment order here does not affect it.
        topAppBarContentLambda = ComposableLambdaKt.composableLambda(302959708, false, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                return TopAppBarSingletons.topAppBarContent((ComposerApi) obj, ((Integer) obj2).intValue());
            }
        });
    }
}
