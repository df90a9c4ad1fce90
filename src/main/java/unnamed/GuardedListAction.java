/*
 * List transformer that passes the list to lc2.c0 only while isEnabled() returns true, and
 * otherwise leaves it untouched.
 */
package unnamed;

import java.util.List;

public final class GuardedListAction extends ListTransformer {
   @Override
   public void transform(List list) {
      if (!this.isEnabled()) {
         return;
      }
      lc2.c0(list);
   }
   public GuardedListAction() {
      super(false, 1, null);
   }
}
