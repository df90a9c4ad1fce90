/*
 * Supplies a serializer per type key, creating each through the factory on demand and caching it,
 * wrapped in a SerializerHolder, in a CacheMap.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

public final class MemoizedProvider implements Provider {
   public final Function1 factory;
   public final CacheMap cache;

   public MemoizedProvider(Function1 factory) {
      super();
      this.factory = factory;
      this.cache = new CacheMap();
   }

   @Override
   public KSerializer get(final TypeKey key) {
      // The cache is indexed by TypesKt.keyOf(key), not by key itself; the entry's reference is
      // read first, and the factory runs through getOrCreate only when that reference is empty.
      Object cached = this.cache.get(TypesKt.keyOf(key));
      CacheEntry entry = (CacheEntry) cached;
      Object holder = entry.ref.get();
      if (holder == null) {
         holder = entry.getOrCreate(new Function0() {
            @Override
            public final Object invoke() {
               // The factory receives the original key, and its result is cast to KSerializer
               // before being wrapped.
               return new SerializerHolder((KSerializer) MemoizedProvider.this.getFactory().invoke(key));
            }
         });
      }

      return ((SerializerHolder) holder).serializer;
   }

   public final Function1 getFactory() {
      return this.factory;
   }
}
