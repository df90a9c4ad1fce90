/*
 * Function object that replaces the element at a fixed index in the ArrayList it is given and
 * returns the element that was there.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Set2 extends Lambda implements Function1 {
   public final Object element;
   public final int index;

   public final Object setIn(ArrayList list) {
      // ArrayList.set throws IndexOutOfBoundsException outside 0..size-1 and never grows the list.
      return list.set(this.index, this.element);
   }

   @Override
   public Object invoke(Object object) {
      return this.setIn((ArrayList)object);
   }

   public Set2(int index, Object element) {
      super(1);
      this.element = element;
      this.index = index;
   }
}
