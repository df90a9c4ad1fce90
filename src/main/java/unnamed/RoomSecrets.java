/*
 * Immutable pair of a numeric id and a string value with value-based equals, hashCode and
 * toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSecrets {
   public final long id;
   public final String value;

   public RoomSecrets(long id, String value) {
      this.id = id;
      this.value = value;
   }

   public final long getId() {
      return this.id;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "RoomSecrets(id=" + this.id + ", value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      // Mixes both fields as the id's hash times 31 plus the value's hash; e.g. id 1 has
      // Long.hashCode 1, giving 31 plus the value's hash.
      return Long.hashCode(this.id) * 31 + this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomSecrets)) {
         return false;
      } else {
         RoomSecrets secrets = (RoomSecrets) other;
         // Equal only when both the id and the value match; areEqual compares the strings with
         // equals.
         if (this.id != secrets.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, secrets.value)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
