/*
 * Keeps one mutable static int that serves as a string resource id.
 */
package unnamed;

public abstract class ResourceIdHolder {
    public static int stringResId = 2131951963;
}
