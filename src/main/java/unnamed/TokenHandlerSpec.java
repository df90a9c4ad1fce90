/*
 * Both fields are public and final, and a constructor sets each of them once.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A named token handler (NavigationDefaults.NAVIGATION); bit 2 of the mask leaves the handler unset. */
public final class TokenHandlerSpec {
    public final String name;
    public final Object handler;

    public TokenHandlerSpec(String name, Object handler) {
        this.name = name;
        this.handler = handler;
    }

    public TokenHandlerSpec(String name, Object handler, int mask, DefaultConstructorMarker marker) {
        // Only the bit worth 2 counts and marker is ignored: mask 2 or 3 leaves handler null,
        // while mask 0 or 1 keeps the handler passed in.
        this(name, (mask & 2) != 0 ? null : handler);
    }

    /** The handler kind that NewTokenHandlerHolder passes (Kind.DEFAULT). */
    public enum Kind { DEFAULT }
}
