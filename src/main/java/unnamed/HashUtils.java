/*
 * Computes a set's hash as the sum of its element hash codes, with null elements counting as zero.
 */
package unnamed;

import java.util.Set;

public abstract class HashUtils {
  public static int hashSet(Set<?> set) {
    int hash = 0;
    for (Object obj : set) {
      hash += (obj == null) ? 0 : obj.hashCode();
    }

    return hash;
  }
}
