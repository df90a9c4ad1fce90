/*
 * Registry over a fixed collection of keyed items that answers lookups by exact key equality.
 * collectItems appends matches to the caller's collection, fetchItems returns them in a new list,
 * containsNone tests for absence, and queryItems runs a lazy map-and-filter over the items. The
 * static helpers expose an item's key and a parent-based match test.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyedItemCollection implements MutableRegistry {
   public final Collection items;

   public static final PathNode keyOf(KeyedItem item) {
      return item.getKey();
   }

   /**
    * Matches only a non-root node whose parent equals key; a root never matches.
    */
   public static final boolean isUsableMatch(PathNode key, PathNode item) {
      return !item.isRoot() && Intrinsics.areEqual(item.getParent(), key);
   }

   public static PathNode getKeyOf(KeyedItem item) {
      return keyOf(item);
   }

   public static boolean checkUsableMatch(PathNode key, PathNode item) {
      return isUsableMatch(key, item);
   }

   public KeyedItemCollection(Collection items) {
      super();
      this.items = items;
   }

   @Override
   public void collectItems(PathNode key, Collection collection) {
      // Matches keep the collection's iteration order and are appended as many times as they
      // occur; an item that is not a KeyedItem throws ClassCastException.
      for (Object item : this.items) {
         if (Intrinsics.areEqual(((KeyedItem) item).getKey(), key)) {
            collection.add(item);
         }
      }
   }

   @Override
   public List fetchItems(final PathNode key) {
      ArrayList list = new ArrayList<>();
      for (Object item : this.items) {
         if (Intrinsics.areEqual(((KeyedItem) item).getKey(), key)) {
            list.add(item);
         }
      }

      return list;
   }

   @Override
   public boolean containsNone(PathNode key) {
      Iterable all = this.items;
      // An empty collection answers true without iterating.
      if (all instanceof Collection && ((Collection) all).isEmpty()) {
         return true;
      }

      for (KeyedItem item : (Iterable<KeyedItem>) all) {
         if (Intrinsics.areEqual(item.getKey(), key)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Collection queryItems(PathNode key, Function1 recursionGuard) {
      // Each item is mapped through KeyedItemKeySelector, then kept if the KeyMatchPredicate built
      // from key accepts it; the result holds the mapped values and is evaluated only when toList
      // runs.
      return (Collection) SequencesKt.toList(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(this.items), KeyedItemKeySelector.INSTANCE), new KeyMatchPredicate(key)));
   }
}
