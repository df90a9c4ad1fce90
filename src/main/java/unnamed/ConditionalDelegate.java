/*
 * Routes a key to one of two responders chosen by a boolean and passes the coroutine continuation
 * through unchanged, while the handle entry point does nothing.
 */
package unnamed;
import kotlin.Unit;

/** Delegates to the primary or the secondary responder depending on a flag. */
public final class ConditionalDelegate implements Router {
    public final PrimaryResponder primary;
    public final SecondaryResponder secondary;

    public ConditionalDelegate(PrimaryResponder primary, SecondaryResponder secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object route(String key, boolean useInitial, CoroutineContinuation continuation) {
        return pick(useInitial).respond(key, continuation);
    }

    /**
     * True picks primary and false picks secondary.
     */
    public final Responder pick(boolean condition) {
        return condition ? primary : secondary;
    }

    @Override
    public Object handle(String navTarget, ComposerDraft draft, boolean hasRoot, CoroutineContinuation continuation) {
        // Ignores every argument and returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
