/*
 * Memoizes a computation per type and per list of type arguments. The outer r42 cache maps
 * jaa.b(kType) to a z0d slot holding that type's e9e store, created through CacheStoreFactory when
 * the slot is empty. Inside the store, a ConcurrentHashMap keys w5h results by the wrapped
 * argument list. Failures thrown by the computation are caught and stored like successes, and j()
 * reads out whichever outcome is cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

public final class MemoizingCallFactory implements f9e {
    public final Function2 computation;
    public final r42 cache;

    public MemoizingCallFactory(Function2 computation) {
        this.computation = computation;
        this.cache = new r42();
    }

    @Override
    public Object a(mca kType, List typeArguments) {
        Object factory = this.cache.get(jaa.b(kType));
        z0d factory2 = (z0d) factory;
        Object maybeNew = factory2.a.get();
        if (maybeNew == null) {
            maybeNew = factory2.a(new CacheStoreFactory());
        }
        e9e store = (e9e) maybeNew;

        Iterable<ega> modernArgs = typeArguments;
        // Each argument is wrapped in qga, so key lookups use qga's equality; fc2.y supplies the
        // initial capacity.
        Collection key = new ArrayList(fc2.y(modernArgs, 10));
        Iterator<ega> it = modernArgs.iterator();
        while (it.hasNext()) {
            ega legacy = it.next();
            key.add(new qga(legacy));
        }
        ConcurrentHashMap map = e9e.a(store);
        Object current = map.get(key);
        if (current == null) {
            Object value;
            try {
                w5h.a companion = w5h.b;
                // The computation receives the original type arguments, not the wrapped key list.
                value = w5h.b((dga) this.computation.invoke(kType, typeArguments));
            } catch (Throwable it2) {
                w5h.a companion2 = w5h.b;
                value = w5h.b(x5h.a(it2));
            }
            w5h freshSerializer = w5h.a(value);
            // putIfAbsent settles races: if another thread stored a result first, that result is
            // kept and returned, and this thread's result is discarded.
            current = map.putIfAbsent(key, freshSerializer);
            if (current == null) {
                current = freshSerializer;
            }
        }

        return ((w5h) current).j();
    }
}
