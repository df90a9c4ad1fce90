/*
 * Three mutable static int fields holding view id values.
 */
package unnamed;

public abstract class ViewIds {
    public static int firstViewId = 2131362115;
    public static int secondViewId = 2131362398;
    public static int thirdViewId = 2131362510;
}
