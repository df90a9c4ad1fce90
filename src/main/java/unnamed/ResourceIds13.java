/*
 * Integer string-resource identifiers stored as public static int fields, split into two groups
 * whose values ascend within each group.
 */
package unnamed;

public abstract class ResourceIds13 {
    /**
     * Each name's suffix is its value in hexadecimal: 7f1202c1 is 2131886785, and 7f1202c2 is one
     * higher at 2131886786.
     */
    public static int string_7f1202c1 = 2131886785;
    public static int string_7f1202c2 = 2131886786;
    /**
     * This group skips values, for example 7f1202c3 and 7f1202c4, so its ids are not contiguous.
     */
    public static int string_7f1202c5 = 2131886789;
    public static int string_7f1202c6 = 2131886790;
    public static int string_7f1202c9 = 2131886793;
    public static int string_7f1202cb = 2131886795;
    public static int string_7f1202cf = 2131886799;
    public static int string_7f1202d0 = 2131886800;
    public static int string_7f1202d1 = 2131886801;
    public static int string_7f1202d2 = 2131886802;
    public static int string_7f1202d4 = 2131886804;
    public static int string_7f1202d5 = 2131886805;
    public static int string_7f1202d6 = 2131886806;
    public static int string_7f1202d9 = 2131886809;
    public static int string_7f1202da = 2131886810;
    public static int string_7f1202dc = 2131886812;
    public static int string_7f1202dd = 2131886813;

    /**
     * This group runs without gaps from 7f1202a7 (2131886759) up to 7f1202c0, just below the first
     * group's lowest id.
     */
    public static int string_7f1202a7 = 2131886759;
    public static int string_7f1202a8 = 2131886760;
    public static int string_7f1202a9 = 2131886761;
    public static int string_7f1202aa = 2131886762;
    public static int string_7f1202ab = 2131886763;
    public static int string_7f1202ac = 2131886764;
    public static int string_7f1202ad = 2131886765;
    public static int string_7f1202ae = 2131886766;
    public static int string_7f1202af = 2131886767;
    public static int string_7f1202b0 = 2131886768;
    public static int string_7f1202b1 = 2131886769;
    public static int string_7f1202b2 = 2131886770;
    public static int string_7f1202b3 = 2131886771;
    public static int string_7f1202b4 = 2131886772;
    public static int string_7f1202b5 = 2131886773;
    public static int string_7f1202b6 = 2131886774;
    public static int string_7f1202b7 = 2131886775;
    public static int string_7f1202b8 = 2131886776;
    public static int string_7f1202b9 = 2131886777;
    public static int string_7f1202ba = 2131886778;
    public static int string_7f1202bb = 2131886779;
    public static int string_7f1202bc = 2131886780;
    public static int string_7f1202bd = 2131886781;
    public static int string_7f1202be = 2131886782;
    public static int string_7f1202bf = 2131886783;
    /**
     * 2131886784 is the last value here and 2131886785 opens the first group, so together the
     * groups cover one range whose only gaps fall in the first group.
     */
    public static int string_7f1202c0 = 2131886784;
}
