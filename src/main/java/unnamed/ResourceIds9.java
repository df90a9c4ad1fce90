/*
 * Mutable static int resource identifiers that the code refers to by field name. No logic ties
 * them together apart from their values.
 */
package unnamed;

public abstract class ResourceIds9 {
    /**
     * The upper A to F identifiers run consecutively from 0x7f0a002d to 0x7f0a0032. They continue
     * directly after lower Z.
     */
    public static int resIdUpperA = 0x7f0a002d;
    public static int resIdUpperB = 0x7f0a002e;
    public static int resIdUpperC = 0x7f0a002f;
    public static int resIdUpperD = 0x7f0a0030;
    public static int resIdUpperE = 0x7f0a0031;
    public static int resIdUpperF = 0x7f0a0032;
    /**
     * Upper G to L are not consecutive, so none of them can be derived from its neighbours.
     */
    public static int resIdUpperG = 0x7f0a0060;
    public static int resIdUpperH = 0x7f0a00a5;
    public static int resIdUpperI = 0x7f0a00a9;
    public static int resIdUpperJ = 0x7f0a0152;
    public static int resIdUpperK = 0x7f0a0165;
    public static int resIdUpperL = 0x7f0a02db;
    /**
     * Lower A to Z occupy the 26 consecutive values from 0x7f0a0013 to 0x7f0a002c.
     */
    public static int resIdLowerA = 0x7f0a0013;
    public static int resIdLowerB = 0x7f0a0014;
    public static int resIdLowerC = 0x7f0a0015;
    public static int resIdLowerD = 0x7f0a0016;
    public static int resIdLowerE = 0x7f0a0017;
    public static int resIdLowerF = 0x7f0a0018;
    public static int resIdLowerG = 0x7f0a0019;
    public static int resIdLowerH = 0x7f0a001a;
    public static int resIdLowerI = 0x7f0a001b;
    public static int resIdLowerJ = 0x7f0a001c;
    public static int resIdLowerK = 0x7f0a001d;
    public static int resIdLowerL = 0x7f0a001e;
    public static int resIdLowerM = 0x7f0a001f;
    public static int resIdLowerN = 0x7f0a0020;
    public static int resIdLowerO = 0x7f0a0021;
    public static int resIdLowerP = 0x7f0a0022;
    public static int resIdLowerQ = 0x7f0a0023;
    public static int resIdLowerR = 0x7f0a0024;
    public static int resIdLowerS = 0x7f0a0025;
    public static int resIdLowerT = 0x7f0a0026;
    public static int resIdLowerU = 0x7f0a0027;
    public static int resIdLowerV = 0x7f0a0028;
    public static int resIdLowerW = 0x7f0a0029;
    public static int resIdLowerX = 0x7f0a002a;
    public static int resIdLowerY = 0x7f0a002b;
    public static int resIdLowerZ = 0x7f0a002c;
}
