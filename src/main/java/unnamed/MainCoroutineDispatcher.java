/*
 * Base for main-thread coroutine dispatchers; it names itself Dispatchers.Main or
 * Dispatchers.Main.immediate when it is the registered main dispatcher or that dispatcher's
 * immediate form.
 */
package unnamed;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcher {
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // Checks the requested parallelism first, then returns a named wrapper or this dispatcher,
        // as ParallelismChecks decides.
        ParallelismChecks.check(parallelism);
        return ParallelismChecks.namedOrThis(this, name);
    }




    public abstract MainCoroutineDispatcher getImmediate();

    public final String toDispatcherName() {
        MainCoroutineDispatcher main = DispatcherRegistry.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        // Stays null when getImmediate is unsupported, so the comparison below fails and the
        // method returns null.
        MainCoroutineDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // The main dispatcher has no immediate variant.
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

}
