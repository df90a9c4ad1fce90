/*
 * List whose contents sit behind an atomic reference. Reads go straight to the current stored
 * list. Each write copies the contents, applies an Insert, Remove, Set2 or Clear function object
 * to the copy, and stores the copy. An iterator obtained before a write keeps walking the list it
 * started on.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.AbstractList;
import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SnapshotList extends AbstractList {
   public final AtomicRef holder;

   // Default-argument bridge: bit 2 of the mask means the index was left out, so the value is appended
   public static void insertDefault(SnapshotList snapshotList, Object value, int index, int mask, Object marker) {
      int indexOmitted = mask & 2;
      if (indexOmitted != 0) {
         // With three elements stored, index becomes 3, the append position for ArrayList.add.
         index = snapshotList.size();
      }

      snapshotList.insert(value, index);
   }

   public final void insert(Object value, int index) {
      this.mutate(1, (Function1) (new Insert(index, value)));
   }
   @Override
   public final void clear() {
      this.mutate(-this.size(), (Function1) Clear.INSTANCE);
   }
   @Override
   public boolean contains(Object value) {
      return ((List) this.holder.getValue()).contains(value);
   }

   // Applies the change to a copy of the current contents, then stores the copy
   public final Object mutate(int sizeDelta, Function1 action) {
      // sizeDelta only sets the copy's initial capacity. With 3 elements, insert asks for 4 and
      // clear for 0.
      List<Object> copy = new ArrayList<>(this.size() + sizeDelta);
      copy.addAll(this);
      // If the action throws, for example on a bad index, setValue is never reached and the stored
      // list is unchanged.
      Object result = action.invoke(copy);
      this.holder.setValue(copy);
      return result;
   }
   @Override
   public Object get(int index) {
      return ((List) this.holder.getValue()).get(index);
   }
   @Override
   public int getSize() {
      return ((List) this.holder.getValue()).size();
   }
   @Override
   public int indexOf(Object value) {
      return ((List) this.holder.getValue()).indexOf(value);
   }

   @Override
   public boolean isEmpty() {
      return ((List) this.holder.getValue()).isEmpty();
   }

   @Override
   public Iterator iterator() {
      return ((List) this.holder.getValue()).iterator();
   }

   @Override
   public int lastIndexOf(Object value) {
      return ((List) this.holder.getValue()).lastIndexOf(value);
   }

   @Override
   public final boolean remove(Object value) {
      // Even when the element is absent, an equal copy replaces the stored list.
      return (Boolean) this.mutate(0, (Function1) (new Remove(value)));
   }

   @Override
   public final Object set(int index, Object element) {
      return this.mutate(0, (Function1) (new Set2(index, element)));
   }
   public SnapshotList(List list) {
      super();
      this.holder = AtomicFU.atomic(list);
   }

   public SnapshotList() {
      this(ec2.n());
   }
}
