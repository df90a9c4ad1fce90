/*
 * Holds one resource id in a public static field that is not final.
 */
package unnamed;

public abstract class ResourceIds14 {
    public static int resourceId = 2131230856;
}
