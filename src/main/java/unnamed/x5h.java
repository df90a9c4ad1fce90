/*
 * failure wraps a Throwable in a new w5h.b. throwIfFailure later rethrows the a field of such an
 * object, without requiring a checked-exception declaration, and does nothing for any other value.
 */
package unnamed;

public abstract class x5h {
    public static final Object failure(Throwable exception) {
        return new w5h.b(exception);
    }

    public static final void throwIfFailure(Object ret) {
        if (ret instanceof w5h.b) {
            // Fixing T to RuntimeException at this call lets a checked exception in a pass out
            // without a throws clause. The outer throw only satisfies the compiler, because
            // sneakyThrow never returns normally.
            throw x5h.<RuntimeException>sneakyThrow(((w5h.b) ret).a);
        }
    }

    // Rethrows any Throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // whatever its real type.
        throw (T) thrown;
    }
}
