/*
 * Holds int resource identifiers as public static fields, grouped in runs of neighbouring values.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * These fields are not final, so they are not compile-time constants: every reader loads the
     * current value at run time, and any code can reassign one, changing what all later readers
     * see.
     */
    public static int FIRST_RES_ID = 2131755013;
    public static int SECOND_RES_ID = 2131755014;

    /**
     * Within each group the values rise by one per field; for instance RES_7F0D0023 through
     * RES_7F0D0026 hold four consecutive ints.
     */
    public static int RES_7F0D0023 = 2131558435;
    public static int RES_7F0D0024 = 2131558436;
    public static int RES_7F0D0025 = 2131558437;
    public static int RES_7F0D0026 = 2131558438;

    public static int RES_7F0D0030 = 2131558448;
    public static int RES_7F0D0031 = 2131558449;

    public static int RES_7F0D004B = 2131558475;
    public static int RES_7F0D004C = 2131558476;

    public static int RES_7F0D0053 = 2131558483;
    public static int RES_7F0D0054 = 2131558484;
    public static int RES_7F0D0055 = 2131558485;

    public static int RES_7F0D0057 = 2131558487;
    public static int RES_7F0D0058 = 2131558488;
    public static int RES_7F0D0059 = 2131558489;
    public static int RES_7F0D005A = 2131558490;

    public static int RES_7F0D006A = 2131558506;
    public static int RES_7F0D006B = 2131558507;
    public static int RES_7F0D006C = 2131558508;

    public static int RES_7F0D006E = 2131558510;

    public static int RES_7F0D0070 = 2131558512;

    public static int RES_7F0D0073 = 2131558515;
    public static int RES_7F0D0074 = 2131558516;
    public static int RES_7F0D0075 = 2131558517;
    public static int RES_7F0D0076 = 2131558518;

    public static int RES_7F0D0079 = 2131558521;
    public static int RES_7F0D007A = 2131558522;
    public static int RES_7F0D0080 = 2131558528;
}
