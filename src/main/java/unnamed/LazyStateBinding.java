/*
 * Wraps a factory whose result comes through a lazy value made by the storage scope, while refine
 * builds a new binding in the same scope around a RefinedTypeSupplier.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class LazyStateBinding extends LazyTypeBase {
    public final StorageManager scope;
    public final Function0 factory;
    public final LazyValue valueProvider;

    public LazyStateBinding(StorageManager scope, Function0 factory) {
        this.scope = scope;
        this.factory = factory;
        // Created once here; computeValue and isComputed both read this same lazy value.
        this.valueProvider = scope.createLazyValue(factory);
    }

    public static TypeValue resolveValue(TypeRefiner scope, LazyStateBinding binding) {
        return resolveValueFrom(scope, binding);
    }

    public static final TypeValue resolveValueFrom(TypeRefiner scope, LazyStateBinding binding) {
        // Calls the factory again rather than reading the lazy value, then passes the result to
        // the refiner.
        return scope.refineType((TypeMarker) binding.factory.invoke());
    }

    @Override // unnamed.LazyTypeBase
    public TypeValue computeValue() {
        return (TypeValue) valueProvider.invoke();
    }

    @Override // unnamed.LazyTypeBase
    public boolean isComputed() {
        return valueProvider.isComputed();
    }

    @Override // unnamed.LazyTypeBase
    public LazyStateBinding refine(TypeRefiner scope) {
        scope.getClass();
        // Keeps the original storage scope; only the factory changes, to one built from the given
        // refiner and this binding.
        return new LazyStateBinding(this.scope, new RefinedTypeSupplier(scope, this));
    }
}
