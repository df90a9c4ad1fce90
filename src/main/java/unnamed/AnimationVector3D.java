/*
 * A fixed three-component float vector indexed 0 to 2, where getSize always reports 3 and
 * newVector produces a zeroed vector of the same size. Reads outside 0..2 return 0 and writes
 * there are ignored. Equality and hashing both use all three components.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVectorBase {
   public float v1;
   public float v2;
   public float v3;
   public final int dimension = 3;

   public AnimationVector3D(float v1, float v2, float v3) {
      super(null);
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public float get(int index) {
      // Any index other than 0, 1 or 2 falls to the default, so get(5) returns 0.0F rather than
      // failing.
      switch (index) {
         case 0:
            return this.v1;
         case 1:
            return this.v2;
         case 2:
            return this.v3;
         default:
            return 0.0F;
      }
   }

   @Override
   public int getSize() {
      return this.dimension;
   }

   @Override
   public AnimationVector3D newVector() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public void set(int index, float value) {
      // An index outside 0..2 matches no case, so set(3, x) leaves the vector unchanged.
      switch (index) {
         case 0:
            this.v1 = value;
            break;
         case 1:
            this.v2 = value;
            break;
         case 2:
            this.v3 = value;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof AnimationVector3D) {
         AnimationVector3D otherVector = (AnimationVector3D)other;
         // Components are compared with float ==, so a NaN component never matches and 0.0F counts
         // as equal to -0.0F.
         return otherVector.v1 == this.v1 && otherVector.v2 == this.v2 && otherVector.v3 == this.v3;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines the three component hashes as 31 * (31 * h1 + h2) + h3.
      int partial = 31 * Float.hashCode(this.v1) + Float.hashCode(this.v2);
      return 31 * partial + Float.hashCode(this.v3);
   }

   @Override
   public String toString() {
      return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
   }
}
