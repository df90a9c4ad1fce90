/*
 * Abstract holder of a Set; create wraps the given set in a SimpleSetWrapper.
 */
package unnamed;

import java.util.Set;

public abstract class SetWrapper {
   public static SetWrapper create(Set set) {
      return new SimpleSetWrapper(set);
   }

   public abstract Set getSet();
}
