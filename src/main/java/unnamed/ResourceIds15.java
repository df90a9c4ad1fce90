/*
 * Holds 170 integer ids that form one unbroken run from 2131231049 to 2131231218. Each id is named
 * by letter case, by letter and by an optional digit suffix. The run is laid out in blocks of 26:
 * bare lowercase, bare uppercase, then lowercase and uppercase with suffix 0, then both with
 * suffix 1, and last lowercase suffix 2 for a through n only. Every field is public, static and
 * non-final, so any code can reassign it, and readers get the current value rather than a fixed
 * constant.
 */
package unnamed;

// Resource ids.
public abstract class ResourceIds15 {
    /**
     * Bare uppercase ids start at 2131231075, right after lowercase z at 2131231074, and go up by
     * one per letter, so Z is 2131231075 + 25 = 2131231100.
     */
    public static int resUpperA = 2131231075;
    /**
     * The uppercase suffix 0 block starts at A + 52 = 2131231127, because the 26 lowercase suffix
     * 0 ids, 2131231101 to 2131231126, sit between the two uppercase blocks.
     */
    public static int resUpperA0 = 2131231127;
    /**
     * Suffix 1 adds another 52: 2131231127 + 52 = 2131231179, and this block ends with Z1 at
     * 2131231204.
     */
    public static int resUpperA1 = 2131231179;
    /**
     * Each letter keeps the spacing of A, so B, B0 and B1 are each one above A, A0 and A1.
     */
    public static int resUpperB = 2131231076;
    public static int resUpperB0 = 2131231128;
    public static int resUpperB1 = 2131231180;
    public static int resUpperC = 2131231077;
    public static int resUpperC0 = 2131231129;
    public static int resUpperC1 = 2131231181;
    public static int resUpperD = 2131231078;
    public static int resUpperD0 = 2131231130;
    public static int resUpperD1 = 2131231182;
    public static int resUpperE = 2131231079;
    public static int resUpperE0 = 2131231131;
    public static int resUpperE1 = 2131231183;
    public static int resUpperF = 2131231080;
    public static int resUpperF0 = 2131231132;
    public static int resUpperF1 = 2131231184;
    public static int resUpperG = 2131231081;
    public static int resUpperG0 = 2131231133;
    public static int resUpperG1 = 2131231185;
    public static int resUpperH = 2131231082;
    public static int resUpperH0 = 2131231134;
    public static int resUpperH1 = 2131231186;
    public static int resUpperI = 2131231083;
    public static int resUpperI0 = 2131231135;
    public static int resUpperI1 = 2131231187;
    public static int resUpperJ = 2131231084;
    public static int resUpperJ0 = 2131231136;
    public static int resUpperJ1 = 2131231188;
    public static int resUpperK = 2131231085;
    public static int resUpperK0 = 2131231137;
    public static int resUpperK1 = 2131231189;
    public static int resUpperL = 2131231086;
    public static int resUpperL0 = 2131231138;
    public static int resUpperL1 = 2131231190;
    public static int resUpperM = 2131231087;
    public static int resUpperM0 = 2131231139;
    public static int resUpperM1 = 2131231191;
    public static int resUpperN = 2131231088;
    public static int resUpperN0 = 2131231140;
    public static int resUpperN1 = 2131231192;
    public static int resUpperO = 2131231089;
    public static int resUpperO0 = 2131231141;
    public static int resUpperO1 = 2131231193;
    public static int resUpperP = 2131231090;
    public static int resUpperP0 = 2131231142;
    public static int resUpperP1 = 2131231194;
    public static int resUpperQ = 2131231091;
    public static int resUpperQ0 = 2131231143;
    public static int resUpperQ1 = 2131231195;
    public static int resUpperR = 2131231092;
    public static int resUpperR0 = 2131231144;
    public static int resUpperR1 = 2131231196;
    public static int resUpperS = 2131231093;
    public static int resUpperS0 = 2131231145;
    public static int resUpperS1 = 2131231197;
    public static int resUpperT = 2131231094;
    public static int resUpperT0 = 2131231146;
    public static int resUpperT1 = 2131231198;
    public static int resUpperU = 2131231095;
    public static int resUpperU0 = 2131231147;
    public static int resUpperU1 = 2131231199;
    public static int resUpperV = 2131231096;
    public static int resUpperV0 = 2131231148;
    public static int resUpperV1 = 2131231200;
    public static int resUpperW = 2131231097;
    public static int resUpperW0 = 2131231149;
    public static int resUpperW1 = 2131231201;
    public static int resUpperX = 2131231098;
    public static int resUpperX0 = 2131231150;
    public static int resUpperX1 = 2131231202;
    public static int resUpperY = 2131231099;
    public static int resUpperY0 = 2131231151;
    public static int resUpperY1 = 2131231203;
    /**
     * Z is the last bare uppercase id, and the next value, 2131231101, belongs to lowercase a0.
     */
    public static int resUpperZ = 2131231100;
    public static int resUpperZ0 = 2131231152;
    /**
     * Z0 closes its block at 2131231152, and 2131231153 continues with lowercase a1.
     */
    public static int resUpperZ1 = 2131231204;

    /**
     * Bare lowercase ids open the whole run at 2131231049. Each lowercase id is 26 below the
     * uppercase id with the same letter and suffix, for example a = 2131231075 - 26 and a1 =
     * 2131231179 - 26.
     */
    public static int resLowerA = 2131231049;
    public static int resLowerA0 = 2131231101;
    public static int resLowerA1 = 2131231153;
    /**
     * Suffix 2 exists only in lowercase and starts at 2131231205, one past uppercase Z1 at
     * 2131231204.
     */
    public static int resLowerA2 = 2131231205;
    public static int resLowerB = 2131231050;
    public static int resLowerB0 = 2131231102;
    public static int resLowerB1 = 2131231154;
    public static int resLowerB2 = 2131231206;
    public static int resLowerC = 2131231051;
    public static int resLowerC0 = 2131231103;
    public static int resLowerC1 = 2131231155;
    public static int resLowerC2 = 2131231207;
    public static int resLowerD = 2131231052;
    public static int resLowerD0 = 2131231104;
    public static int resLowerD1 = 2131231156;
    public static int resLowerD2 = 2131231208;
    public static int resLowerE = 2131231053;
    public static int resLowerE0 = 2131231105;
    public static int resLowerE1 = 2131231157;
    public static int resLowerE2 = 2131231209;
    public static int resLowerF = 2131231054;
    public static int resLowerF0 = 2131231106;
    public static int resLowerF1 = 2131231158;
    public static int resLowerF2 = 2131231210;
    public static int resLowerG = 2131231055;
    public static int resLowerG0 = 2131231107;
    public static int resLowerG1 = 2131231159;
    public static int resLowerG2 = 2131231211;
    public static int resLowerH = 2131231056;
    public static int resLowerH0 = 2131231108;
    public static int resLowerH1 = 2131231160;
    public static int resLowerH2 = 2131231212;
    /**
     * The four ids of a letter are 52 apart: i is 2131231057, i0 is 2131231109, i1 is 2131231161
     * and i2 is 2131231213.
     */
    public static int resLowerI = 2131231057;
    public static int resLowerI0 = 2131231109;
    public static int resLowerI1 = 2131231161;
    public static int resLowerI2 = 2131231213;
    public static int resLowerJ = 2131231058;
    public static int resLowerJ0 = 2131231110;
    public static int resLowerJ1 = 2131231162;
    public static int resLowerJ2 = 2131231214;
    public static int resLowerK = 2131231059;
    public static int resLowerK0 = 2131231111;
    public static int resLowerK1 = 2131231163;
    public static int resLowerK2 = 2131231215;
    public static int resLowerL = 2131231060;
    public static int resLowerL0 = 2131231112;
    public static int resLowerL1 = 2131231164;
    public static int resLowerL2 = 2131231216;
    public static int resLowerM = 2131231061;
    public static int resLowerM0 = 2131231113;
    public static int resLowerM1 = 2131231165;
    public static int resLowerM2 = 2131231217;
    public static int resLowerN = 2131231062;
    public static int resLowerN0 = 2131231114;
    public static int resLowerN1 = 2131231166;
    /**
     * N2, at 2131231218, is the last suffix 2 id and the highest value in the class.
     */
    public static int resLowerN2 = 2131231218;
    /**
     * From o onward each lowercase letter has only three fields, with no suffix 2.
     */
    public static int resLowerO = 2131231063;
    public static int resLowerO0 = 2131231115;
    public static int resLowerO1 = 2131231167;
    public static int resLowerP = 2131231064;
    public static int resLowerP0 = 2131231116;
    public static int resLowerP1 = 2131231168;
    public static int resLowerQ = 2131231065;
    public static int resLowerQ0 = 2131231117;
    public static int resLowerQ1 = 2131231169;
    public static int resLowerR = 2131231066;
    public static int resLowerR0 = 2131231118;
    public static int resLowerR1 = 2131231170;
    public static int resLowerS = 2131231067;
    public static int resLowerS0 = 2131231119;
    public static int resLowerS1 = 2131231171;
    public static int resLowerT = 2131231068;
    public static int resLowerT0 = 2131231120;
    public static int resLowerT1 = 2131231172;
    public static int resLowerU = 2131231069;
    public static int resLowerU0 = 2131231121;
    public static int resLowerU1 = 2131231173;
    public static int resLowerV = 2131231070;
    public static int resLowerV0 = 2131231122;
    public static int resLowerV1 = 2131231174;
    public static int resLowerW = 2131231071;
    public static int resLowerW0 = 2131231123;
    public static int resLowerW1 = 2131231175;
    public static int resLowerX = 2131231072;
    public static int resLowerX0 = 2131231124;
    public static int resLowerX1 = 2131231176;
    public static int resLowerY = 2131231073;
    public static int resLowerY0 = 2131231125;
    public static int resLowerY1 = 2131231177;
    public static int resLowerZ = 2131231074;
    public static int resLowerZ0 = 2131231126;
    /**
     * z1, at 2131231178, closes the lowercase suffix 1 block, right before uppercase A1 at
     * 2131231179.
     */
    public static int resLowerZ1 = 2131231178;

}
