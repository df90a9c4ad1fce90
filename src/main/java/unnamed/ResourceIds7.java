/*
 * Lists integer resource ids as static int fields, each named res_ followed by the hexadecimal
 * form of its value; for example 0x7f0702aa is 2131165866 and 0x7f070064 is 2131165284. All values
 * share the 0x7f07 high bits.
 */
package unnamed;

// Resource ids
public abstract class ResourceIds7 {
    /**
     * The fields are static but not final, so they are not compile-time constants: readers see the
     * current value at run time, and an assignment anywhere changes it for every reader. This
     * first group ascends from 0x7f0702aa to 0x7f07038b.
     */
    public static int res_7f0702aa = 2131165866;
    public static int res_7f0702b1 = 2131165873;
    public static int res_7f0702b4 = 2131165876;
    public static int res_7f07033a = 2131166010;
    public static int res_7f07033b = 2131166011;
    public static int res_7f07033c = 2131166012;
    public static int res_7f070342 = 2131166018;
    public static int res_7f070345 = 2131166021;
    public static int res_7f07034a = 2131166026;
    public static int res_7f07034b = 2131166027;
    public static int res_7f07034c = 2131166028;
    public static int res_7f07034d = 2131166029;
    public static int res_7f07034e = 2131166030;
    public static int res_7f07034f = 2131166031;
    public static int res_7f070350 = 2131166032;
    public static int res_7f070351 = 2131166033;
    public static int res_7f070352 = 2131166034;
    public static int res_7f070353 = 2131166035;
    public static int res_7f070358 = 2131166040;
    public static int res_7f070359 = 2131166041;
    public static int res_7f07035f = 2131166047;
    public static int res_7f070360 = 2131166048;
    public static int res_7f070362 = 2131166050;
    public static int res_7f070388 = 2131166088;
    public static int res_7f070389 = 2131166089;
    public static int res_7f07038b = 2131166091;

    /**
     * From here declarations alternate between a low run starting at 0x7f070064 and a high run
     * starting at 0x7f07038f, each ascending on its own, so file order is not numeric order.
     */
    public static int res_7f070064 = 2131165284;
    public static int res_7f07038f = 2131166095;
    public static int res_7f070065 = 2131165285;
    public static int res_7f070390 = 2131166096;
    public static int res_7f070066 = 2131165286;
    public static int res_7f070391 = 2131166097;
    public static int res_7f070067 = 2131165287;
    public static int res_7f07039d = 2131166109;
    public static int res_7f070068 = 2131165288;
    public static int res_7f07039e = 2131166110;
    public static int res_7f07006d = 2131165293;
    public static int res_7f07039f = 2131166111;
    public static int res_7f07006e = 2131165294;
    public static int res_7f0703a0 = 2131166112;
    public static int res_7f070070 = 2131165296;
    public static int res_7f0703a1 = 2131166113;
    public static int res_7f070072 = 2131165298;
    public static int res_7f0703b6 = 2131166134;
    public static int res_7f070075 = 2131165301;
    public static int res_7f0703b8 = 2131166136;
    public static int res_7f07008e = 2131165326;
    public static int res_7f0703d5 = 2131166165;
    public static int res_7f07008f = 2131165327;
    public static int res_7f0703d6 = 2131166166;
    public static int res_7f070095 = 2131165333;
    public static int res_7f0703d7 = 2131166167;
    public static int res_7f0700df = 2131165407;
    public static int res_7f0703f7 = 2131166199;
    public static int res_7f0700e0 = 2131165408;
    public static int res_7f070404 = 2131166212;
    public static int res_7f0700e3 = 2131165411;
    public static int res_7f070411 = 2131166225;
    public static int res_7f0700e4 = 2131165412;
    public static int res_7f070412 = 2131166226;
    public static int res_7f0700e5 = 2131165413;
    public static int res_7f070413 = 2131166227;
    public static int res_7f0700e8 = 2131165416;
    public static int res_7f070414 = 2131166228;
    /**
     * The high run ends at 0x7f070414 above; the remaining fields continue only the low run, up to
     * 0x7f0701f4.
     */
    public static int res_7f0700ec = 2131165420;
    public static int res_7f0700ee = 2131165422;
    public static int res_7f070121 = 2131165473;
    public static int res_7f070123 = 2131165475;
    public static int res_7f070125 = 2131165477;
    public static int res_7f070126 = 2131165478;
    /**
     * 0x7f0701f4 is 0x7f070000 plus 500, that is 2131165184 + 500 = 2131165684.
     */
    public static int res_7f0701f4 = 2131165684;
}
