/*
 * Exposes a NamedStore through FieldDescriptor. get and getName pass straight to the store, lookup
 * uses the interface's default, and putIfAbsent writes only when the store holds no value for the
 * key.
 */
package unnamed;

import java.util.Objects;

public final class MapAdapter implements FieldDescriptor {

    public final NamedStore backingMap;

    public MapAdapter(NamedStore backingMap) {
        Objects.requireNonNull(backingMap, "backingMap");
        this.backingMap = backingMap;
    }

    @Override
    public Object get(Object obj) {
        return this.backingMap.get(obj);
    }

    @Override
    public Object lookup(Object obj) {
        return FieldDescriptor.DefaultImpls.lookup(this, obj);
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        Object obj3 = this.backingMap.get(obj);
        if (obj3 == null) {
            this.backingMap.put(obj, obj2);
            // Null tells the caller that the new value is now stored.
            return null;
        }
        // When an existing value is found, the store is left unchanged: the result is null if
        // pu9.c(existing, new) is true, and the existing value otherwise.
        return pu9.c(obj3, obj2) ? null : obj3;
    }

    @Override
    public String getName() {
        return this.backingMap.getName();
    }
}
