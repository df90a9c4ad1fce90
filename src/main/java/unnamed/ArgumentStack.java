/*
 * Records pairs of a handler and a value in two parallel arrays, then hands each value back to its
 * handler through restoreContext. push fills slots from index 0 upward, and invokeAll walks the
 * arrays from the last slot down to slot 0.
 */
package unnamed;

public final class ArgumentStack {
    public final ExecutionContext owner;
    public final Object[] values;
    public final ContextElement[] handlers;
    public int argCount;

    public ArgumentStack(ExecutionContext owner, int size) {
        this.owner = owner;
        this.values = new Object[size];
        this.handlers = new ContextElement[size];
    }

    /**
     * Throws ArrayIndexOutOfBoundsException once argCount reaches the size given to the
     * constructor.
     */
    public final void push(ContextElement handler, Object value) {
        this.values[this.argCount] = value;
        this.handlers[this.argCount++] = handler;
    }

    // Walks the handlers from the last one to the first one.
    public final void invokeAll(ExecutionContext context) {
        // A zero-size stack returns without calling anything.
        int argCount = this.handlers.length - 1;
        if (argCount >= 0) {
            while (true) {
                int next = argCount - 1;
                ContextElement handler = this.handlers[argCount];
                handler.restoreContext(context, this.values[argCount]);
                if (next < 0) {
                    return;
                }
                argCount = next;
            }
        }
    }
}
