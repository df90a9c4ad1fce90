/*
 * Function object that removes the first occurrence of one element from the ArrayList it is given
 * and reports whether the element was found.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Remove extends Lambda implements Function1 {
   public final Object element;

   public final Boolean removeFrom(ArrayList list) {
      // Because element is typed Object, ArrayList.remove(Object) is chosen, so an Integer is
      // removed by value and not used as an index.
      return list.remove(this.element);
   }

   @Override
   public Object invoke(Object object) {
      return this.removeFrom((ArrayList)object);
   }

   public Remove(Object element) {
      super(1);
      this.element = element;
   }
}
