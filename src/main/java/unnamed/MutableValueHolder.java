/*
 * Holds one HeldValue, which select replaces and get returns. Both the constructor and select
 * reject null with NullPointerException, so a null never enters through these two paths.
 */
package unnamed;

import java.util.Objects;

public final class MutableValueHolder implements ValueSelector {
   public HeldValue value;

   public MutableValueHolder(HeldValue value) {
      super();
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public void select(HeldValue value) {
      Objects.requireNonNull(value);
      this.value = value;
   }

   @Override
   public HeldValue get() {
      return this.value;
   }
}
