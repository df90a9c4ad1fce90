/*
 * Base configuration that holds a read-only set of supported JWS algorithms together with its own
 * jw9 registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class JwsConfig {
    public final Set algorithms;
    public final jw9 registry = new jw9();

    public JwsConfig(Set set) {
        if (set == null) {
            z11.a("The supported JWS algorithm set must not be null");
            throw null;
        }
        // unmodifiableSet returns a view, so later changes to the caller's set still show through.
        this.algorithms = Collections.unmodifiableSet(set);
    }

    public jw9 getRegistry() {
        return this.registry;
    }
}
