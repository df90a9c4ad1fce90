/*
 * Immutable value holding a list bullet's gap width and radius, with value-based equality, hashing
 * and a readable text form.
 */
package unnamed;

public final class BulletListStyle2 {
  public final float bulletGapWidth;
  public final float bulletRadius;

  public BulletListStyle2(float bulletGapWidth, float bulletRadius) {
    this.bulletGapWidth = bulletGapWidth;
    this.bulletRadius = bulletRadius;
  }

  public final float getBulletGapWidth() {
    return bulletGapWidth;
  }

  public final float getBulletRadius() {
    return bulletRadius;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BulletListStyle2)) {
      return false;
    } else {
      BulletListStyle2 that = (BulletListStyle2)other;
      // Float.compare is used rather than ==, so NaN equals itself and 0.0f differs from -0.0f,
      // which matches Float.hashCode.
      if (Float.compare(this.bulletGapWidth, that.bulletGapWidth) != 0) {
        return false;
      } else {
        return Float.compare(this.bulletRadius, that.bulletRadius) == 0;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes as 31 * gap + radius, so swapped values usually hash
    // differently.
    return Float.hashCode(this.bulletGapWidth) * 31 + Float.hashCode(this.bulletRadius);
  }

  @Override
  public String toString() {
    return "BulletListStyleConfig(" +
        "bulletGapWidth=" + this.bulletGapWidth +
        ", " +
        "bulletRadius=" +
        this.bulletRadius +
        ")";
  }
}
