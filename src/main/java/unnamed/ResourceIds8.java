/*
 * Holds 42 public static int fields, each set to the number in its own name. The fields are not
 * final, so an assignment anywhere changes the value every later reader sees.
 */
package unnamed;

public abstract class ResourceIds8 {
    /**
     * The first sixteen fields ascend from 2131362359 to 2131362470, with gaps between some
     * neighbors.
     */
    public static int resId2131362359 = 2131362359;
    public static int resId2131362360 = 2131362360;
    public static int resId2131362361 = 2131362361;
    public static int resId2131362362 = 2131362362;
    public static int resId2131362363 = 2131362363;
    public static int resId2131362383 = 2131362383;
    public static int resId2131362397 = 2131362397;
    public static int resId2131362404 = 2131362404;
    public static int resId2131362423 = 2131362423;
    public static int resId2131362424 = 2131362424;
    public static int resId2131362448 = 2131362448;
    public static int resId2131362449 = 2131362449;
    public static int resId2131362465 = 2131362465;
    public static int resId2131362466 = 2131362466;
    public static int resId2131362467 = 2131362467;
    public static int resId2131362470 = 2131362470;
    /**
     * From here the values restart lower and ascend from 2131361856 to 2131362358, one below the
     * first field's value, so the class holds two sorted runs with no duplicate values rather than
     * one ordered list.
     */
    public static int resId2131361856 = 2131361856;
    public static int resId2131361857 = 2131361857;
    public static int resId2131361858 = 2131361858;
    public static int resId2131361859 = 2131361859;
    public static int resId2131361861 = 2131361861;
    public static int resId2131361862 = 2131361862;
    public static int resId2131361864 = 2131361864;
    public static int resId2131361868 = 2131361868;
    public static int resId2131361870 = 2131361870;
    public static int resId2131361871 = 2131361871;
    public static int resId2131361880 = 2131361880;
    public static int resId2131361928 = 2131361928;
    public static int resId2131361963 = 2131361963;
    public static int resId2131361964 = 2131361964;
    public static int resId2131361972 = 2131361972;
    public static int resId2131361973 = 2131361973;
    public static int resId2131361979 = 2131361979;
    public static int resId2131362012 = 2131362012;
    public static int resId2131362123 = 2131362123;
    public static int resId2131362290 = 2131362290;
    public static int resId2131362350 = 2131362350;
    public static int resId2131362351 = 2131362351;
    public static int resId2131362352 = 2131362352;
    public static int resId2131362356 = 2131362356;
    public static int resId2131362357 = 2131362357;
    public static int resId2131362358 = 2131362358;
}
