/*
 * Wraps a TypeOwner as a no-argument Kotlin function that calls TypeOwner.resolve on each
 * invocation.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class TypeProviderAdapter implements Function0 {
    public final TypeOwner owner;

    public TypeProviderAdapter(TypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return TypeOwner.resolve(this.owner);
    }
}
