package unnamed;

import java.util.Set;

public class UnmodifiableSetSupplier implements Callback {
    public final Set set;

    public UnmodifiableSetSupplier(Set set1) {
        set = set1;
    }

    /**
     * Each call passes the same captured set to SetUtils.unmodifiable again.
     */
    @Override
    public Object invoke() {
        return SetUtils.unmodifiable(set);
    }
}
