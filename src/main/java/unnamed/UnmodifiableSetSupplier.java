/*
 * Applies SetUtils.unmodifiable to the captured set each time invoke is called and returns that
 * result.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public class UnmodifiableSetSupplier implements Function0 {
    public final Set set;

    public UnmodifiableSetSupplier(Set set1) {
        set = set1;
    }

    @Override
    public Object invoke() {
        return SetUtils.unmodifiable(set);
    }
}
