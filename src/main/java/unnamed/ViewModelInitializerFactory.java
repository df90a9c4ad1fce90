/*
 * Creates view models by handing the Kotlin class, the creation extras and the initializers to
 * ViewModelFactoryImpl.
 */
package unnamed;

import java.util.Arrays;

public final class ViewModelInitializerFactory implements androidx.lifecycle.b0.c {
    public final ViewModelInitializer[] initializers;

    public ViewModelInitializerFactory(ViewModelInitializer... initializers) {
        initializers.getClass();
        this.initializers = initializers;
    }

    @Override
    public ManagedViewModel create(Class cls, CreationExtras extras) {
        cls.getClass();
        extras.getClass();
        // Passes a copy of the array, so the callee cannot change this factory's own initializers.
        return ViewModelFactoryImpl.INSTANCE.createModel(ClassMappings.getKotlinClass(cls), extras, Arrays.copyOf(this.initializers, this.initializers.length));
    }
}
