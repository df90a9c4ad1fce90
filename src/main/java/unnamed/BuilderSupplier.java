/*
 * Adapts a stored BuilderHost.Builder to Kotlin's Function0, so each invoke returns
 * BuilderHost.Builder.m applied to that builder.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class BuilderSupplier implements Function0 {
    public final BuilderHost.Builder builder;

    @Override
    public Object invoke() {
        BuilderHost.Builder current = this.builder;
        return BuilderHost.Builder.m(current);
    }

    public BuilderSupplier(BuilderHost.Builder builder) {

        this.builder = builder;
    }
}
