/*
 * Keeps one database handle and one ItemsBridge per name for the life of the process: getOrCreate
 * looks the name up in holderCache and, on a miss, the loader reuses or opens the handle in
 * databaseCache and wraps it. Both maps are static and nothing here removes entries, so they live
 * as long as the class.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class SharedDatabaseCache {

    public static final SharedDatabaseCache INSTANCE = new SharedDatabaseCache();
    public static final ConcurrentHashMap databaseCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap holderCache = new ConcurrentHashMap();

    public final ItemsBridge getOrCreate(Context context, String name) {
        context.getClass();
        name.getClass();
        Function1 loader = new Function1() {
            @Override
            public final Object invoke(Object key) {
                key.getClass();
                ConcurrentHashMap<String, DatabaseHandle2> cache = databaseCache;
                Object handle = cache.get(name);
                if (handle == null) {
                    DatabaseHandle2 newDb = DatabaseOpener.open(context, name);
                    // If another thread stored a handle first, putIfAbsent returns it and that one
                    // is used, so every bridge for a name shares one handle.
                    Object existing = cache.putIfAbsent(name, newDb);
                    handle = existing == null ? newDb : existing;
                }
                return new ItemsBridge((DatabaseHandle2) Objects.requireNonNull(handle), name, null, 4, null);
            }
        };
        Object holder = holderCache.computeIfAbsent(name, (key) -> loader.invoke(key));
        holder.getClass();
        return (ItemsBridge) holder;
    }
}
