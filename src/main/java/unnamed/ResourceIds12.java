/*
 * Three static int attribute identifiers, not final, so code can reassign them.
 */
package unnamed;

public abstract class ResourceIds12 {
  public static int firstAttrId = 2130968634;
  public static int secondAttrId = 2130969351;
  public static int thirdAttrId = 2130969614;
}
