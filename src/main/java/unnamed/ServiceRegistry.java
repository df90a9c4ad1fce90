/*
 * Maps each binding's class to its factory, filled once from the set given to the constructor.
 * When two bindings share a type, the one iterated last wins, because put replaces the earlier
 * value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import dagger.internal.InstanceFactory;

public class ServiceRegistry {
    public final Map bindings = new HashMap<>();

    public ServiceRegistry(Set set) {
        // The raw set is cast to Binding elements, so an element of any other type throws when the
        // loop reaches it.
        for (Binding binding : (Set<Binding>) set) {
            this.bindings.put(binding.getType(), binding.getFactory());
        }
    }

    public static class Binding {
        public final Class type;
        public final InstanceFactory factory;

        public Binding(Class typeParam, InstanceFactory factoryParam) {
            this.type = typeParam;
            this.factory = factoryParam;
        }

        public final InstanceFactory getFactory() {
            return this.factory;
        }

        public final Class getType() {
            return this.type;
        }
    }
}
