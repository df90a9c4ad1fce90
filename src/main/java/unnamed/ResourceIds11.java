/*
 * Holds 80 int values in public static fields named stringRes01 to stringRes80. The fields are not
 * final, so they are not compile-time constants: readers always get the current field value, and
 * any code can overwrite it.
 */
package unnamed;

public abstract class ResourceIds11 {
    /**
     * The values rise strictly from this field to stringRes80, but with gaps, so neighbouring
     * names do not mean neighbouring values.
     */
    public static int stringRes01 = 2131887203;
    public static int stringRes02 = 2131887212;
    public static int stringRes03 = 2131887229;
    /**
     * From here through stringRes20, each value is exactly one more than the previous one.
     */
    public static int stringRes04 = 2131887286;
    public static int stringRes05 = 2131887287;
    public static int stringRes06 = 2131887288;
    public static int stringRes07 = 2131887289;
    public static int stringRes08 = 2131887290;
    public static int stringRes09 = 2131887291;
    public static int stringRes10 = 2131887292;
    public static int stringRes11 = 2131887293;
    public static int stringRes12 = 2131887294;
    public static int stringRes13 = 2131887295;
    public static int stringRes14 = 2131887296;
    public static int stringRes15 = 2131887297;
    public static int stringRes16 = 2131887298;
    public static int stringRes17 = 2131887299;
    public static int stringRes18 = 2131887300;
    public static int stringRes19 = 2131887301;
    public static int stringRes20 = 2131887302;
    public static int stringRes21 = 2131887304;
    public static int stringRes22 = 2131887308;
    public static int stringRes23 = 2131887309;
    public static int stringRes24 = 2131887313;
    public static int stringRes25 = 2131887314;
    public static int stringRes26 = 2131887316;
    public static int stringRes27 = 2131887317;
    public static int stringRes28 = 2131887318;
    public static int stringRes29 = 2131887319;
    public static int stringRes30 = 2131887323;
    public static int stringRes31 = 2131887324;
    public static int stringRes32 = 2131887331;
    public static int stringRes33 = 2131887332;
    public static int stringRes34 = 2131887335;
    public static int stringRes35 = 2131887337;
    public static int stringRes36 = 2131887338;
    public static int stringRes37 = 2131887340;
    public static int stringRes38 = 2131887342;
    public static int stringRes39 = 2131887343;
    public static int stringRes40 = 2131887344;
    /**
     * Another run of consecutive values starts here and ends at stringRes45.
     */
    public static int stringRes41 = 2131887360;
    public static int stringRes42 = 2131887361;
    public static int stringRes43 = 2131887362;
    public static int stringRes44 = 2131887363;
    public static int stringRes45 = 2131887364;
    public static int stringRes46 = 2131887366;
    public static int stringRes47 = 2131887367;
    /**
     * Consecutive values from here through stringRes59.
     */
    public static int stringRes48 = 2131887370;
    public static int stringRes49 = 2131887371;
    public static int stringRes50 = 2131887372;
    public static int stringRes51 = 2131887373;
    public static int stringRes52 = 2131887374;
    public static int stringRes53 = 2131887375;
    public static int stringRes54 = 2131887376;
    public static int stringRes55 = 2131887377;
    public static int stringRes56 = 2131887378;
    public static int stringRes57 = 2131887379;
    public static int stringRes58 = 2131887380;
    public static int stringRes59 = 2131887381;
    public static int stringRes60 = 2131887384;
    public static int stringRes61 = 2131887385;
    public static int stringRes62 = 2131887386;
    public static int stringRes63 = 2131887389;
    public static int stringRes64 = 2131887390;
    public static int stringRes65 = 2131887395;
    public static int stringRes66 = 2131887396;
    /**
     * Consecutive values from here through stringRes80, the last field.
     */
    public static int stringRes67 = 2131887412;
    public static int stringRes68 = 2131887413;
    public static int stringRes69 = 2131887414;
    public static int stringRes70 = 2131887415;
    public static int stringRes71 = 2131887416;
    public static int stringRes72 = 2131887417;
    public static int stringRes73 = 2131887418;
    public static int stringRes74 = 2131887419;
    public static int stringRes75 = 2131887420;
    public static int stringRes76 = 2131887421;
    public static int stringRes77 = 2131887422;
    public static int stringRes78 = 2131887423;
    public static int stringRes79 = 2131887424;
    public static int stringRes80 = 2131887425;
}
