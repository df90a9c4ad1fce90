/*
 * Twelve static int ids; the first eleven are consecutive values and the last stands apart. The
 * fields are not final, so a reassignment is seen by every reader.
 */
package unnamed;

public abstract class ResourceIds16 {
    public static int resourceIdA = 2131887132;
    public static int resourceIdB = 2131887133;
    public static int resourceIdC = 2131887134;
    public static int resourceIdD = 2131887135;
    public static int resourceIdE = 2131887136;
    public static int resourceIdF = 2131887137;
    public static int resourceIdG = 2131887138;
    public static int resourceIdH = 2131887139;
    public static int resourceIdI = 2131887140;
    public static int resourceIdJ = 2131887141;
    public static int resourceIdK = 2131887142;
    public static int resourceIdL = 2131887495;
}
