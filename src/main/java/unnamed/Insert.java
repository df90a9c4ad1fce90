/*
 * Function object that inserts one element at a fixed index into the ArrayList it is given.
 * SnapshotList.insert runs it on a copy of the contents.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Insert extends Lambda implements Function1 {
   public final Object element;
   public final int index;

   public final void insertInto(ArrayList list) {
      // ArrayList.add throws IndexOutOfBoundsException unless 0 <= index <= size. An index equal
      // to size appends.
      list.add(this.index, this.element);
   }

   @Override
   public Object invoke(Object object) {
      this.insertInto((ArrayList)object);
      return sjm.a;
   }

   public Insert(int index, Object element) {
      super(1);
      this.element = element;
      this.index = index;
   }
}
