/*
 * Base for a read-only preference map: subclasses supply b and a, and c and d each copy a() into a
 * new MutablePreferences, differing only in the Boolean flag. Key equality, hash and text all come
 * from its name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class Preferences {
    public abstract Object b(Key key);
    public abstract Map a();

    public final MutablePreferences c() {
        return new MutablePreferences(EmptyLists.toMutableMap(a()), false);
    }

    public final Preferences d() {
        return new MutablePreferences(EmptyLists.toMutableMap(a()), true);
    }

    public abstract static class b {
    }

    public static final class Key {
        private final String name;

        public Key(String name) {
            // A null name fails here with NullPointerException.
            name.getClass();
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            // Keys with equal names are equal, so separately built keys find the same entry.
            if (other instanceof Preferences.Key) {
                return Intrinsics.areEqual(this.name, ((Preferences.Key) other).name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
