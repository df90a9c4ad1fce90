/*
 * getSet returns the very set passed in, not a copy, so later changes to that set show through.
 */
package unnamed;

import java.util.Set;

/** The value class that SetWrapper.create builds: it holds the set it was given. */
final class SimpleSetWrapper extends SetWrapper {
    private final Set set;

    SimpleSetWrapper(Set set) {
        this.set = set;
    }

    @Override
    public Set getSet() {
        return set;
    }
}
