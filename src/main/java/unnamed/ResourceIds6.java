/*
 * Holds thirty-one resource identifiers as public static int fields.
 */
package unnamed;

public abstract class ResourceIds6 {
    /**
     * The fields are not final, so they are not compile-time constants: readers see whatever value
     * is current, and any code can reassign them.
     */
    public static int resIdA = 2131886630;
    public static int resIdB = 2131886631;
    /**
     * Values rise in order but are not contiguous; resIdC skips two values after resIdB.
     */
    public static int resIdC = 2131886634;
    public static int resIdD = 2131886635;
    public static int resIdE = 2131886636;
    public static int resIdF = 2131886640;
    public static int resIdG = 2131886641;
    public static int resIdH = 2131886642;
    public static int resIdI = 2131886644;
    public static int resIdJ = 2131886645;
    public static int resIdK = 2131886646;
    public static int resIdL = 2131886650;
    public static int resIdM = 2131886651;
    public static int resIdN = 2131886652;
    /**
     * A larger gap separates resIdN from resIdO; from here through resIdUpperE the values run
     * without gaps.
     */
    public static int resIdO = 2131886665;
    public static int resIdP = 2131886666;
    public static int resIdQ = 2131886667;
    public static int resIdR = 2131886668;
    public static int resIdS = 2131886669;
    public static int resIdT = 2131886670;
    public static int resIdU = 2131886671;
    public static int resIdV = 2131886672;
    public static int resIdW = 2131886673;
    public static int resIdX = 2131886674;
    public static int resIdY = 2131886675;
    public static int resIdZ = 2131886676;
    public static int resIdUpperA = 2131886677;
    public static int resIdUpperB = 2131886678;
    public static int resIdUpperC = 2131886679;
    public static int resIdUpperD = 2131886680;
    public static int resIdUpperE = 2131886681;
}
