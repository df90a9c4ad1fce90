/*
 * Holds a fixed set of color values as static final longs for eleven hues (pink, purple, violet,
 * blue, cyan, teal, green, yellow, orange, red, grey), plus WHITE and two aliases. Each value
 * comes from passing a literal to ColorUtils.fromArgbLong or ColorUtils.fromArgbInt, and the
 * choice between them follows only from how large the literal is. All values are computed once,
 * top to bottom, when the class is first initialized, and never change after that. Callers can
 * read the constants directly, or call the instance getters on the shared INSTANCE for the subset
 * of steps that has one.
 */
package unnamed;

/**
 * Predefined colors. Each hue has a translucent scale and an opaque scale of fourteen steps,
 * ordered from dark to light, followed by white.
 */
public final class ColorPalette {
    /**
     * INSTANCE is the first static field, so it is built before any color constant below has been
     * computed. Every getter reads a static field when it is called rather than copying it at
     * construction, so the getters still return the computed values. A constructor that read the
     * constants would see zero instead, because of this order. The getters touch no instance
     * state, so any instance of the class returns the same values.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();
    /**
     * The literal's size picks the call in every ALPHA scale. A value above Integer.MAX_VALUE
     * (2147483647) cannot be written as an int literal, so it needs the L suffix and goes through
     * fromArgbLong. Smaller values go through fromArgbInt. For pink, steps 1 to 7 are above that
     * limit and steps 8 to 14 are below it. Every long literal in the class is at most 4294967295
     * (2^32 − 1), so each one fits in 32 unsigned bits.
     */
    public static final long PINK_ALPHA_1 = ColorUtils.fromArgbLong(4282515479L);
    public static final long PINK_ALPHA_2 = ColorUtils.fromArgbLong(4284547116L);
    public static final long PINK_ALPHA_3 = ColorUtils.fromArgbLong(4202234173L);
    public static final long PINK_ALPHA_4 = ColorUtils.fromArgbLong(4154327116L);
    public static final long PINK_ALPHA_5 = ColorUtils.fromArgbLong(4155900502L);
    public static final long PINK_ALPHA_6 = ColorUtils.fromArgbLong(4123984478L);
    public static final long PINK_ALPHA_7 = ColorUtils.fromArgbLong(3220504658L);
    /**
     * PINK_ALPHA_8 takes 2029977664, which is at most 2147483647, so from this step on the pink
     * scale uses int literals with fromArgbInt. If a later value here is raised above 2147483647,
     * it must switch to an L-suffixed literal and fromArgbLong, or it will not compile as an int.
     */
    public static final long PINK_ALPHA_8 = ColorUtils.fromArgbInt(2029977664);
    public static final long PINK_ALPHA_9 = ColorUtils.fromArgbInt(1425999167);
    public static final long PINK_ALPHA_10 = ColorUtils.fromArgbInt(1040121911);
    public static final long PINK_ALPHA_11 = ColorUtils.fromArgbInt(570359863);
    public static final long PINK_ALPHA_12 = ColorUtils.fromArgbInt(352261191);
    public static final long PINK_ALPHA_13 = ColorUtils.fromArgbInt(184485175);
    public static final long PINK_ALPHA_14 = ColorUtils.fromArgbInt(100599095);
    /**
     * The purple ALPHA scale switches from long to int literals at the same step as pink.
     * PURPLE_ALPHA_7 (2745893818) is the last value above Integer.MAX_VALUE, and PURPLE_ALPHA_8
     * (1856636089) is the first below it.
     */
    public static final long PURPLE_ALPHA_1 = ColorUtils.fromArgbLong(4281598029L);
    public static final long PURPLE_ALPHA_2 = ColorUtils.fromArgbLong(4283236454L);
    public static final long PURPLE_ALPHA_3 = ColorUtils.fromArgbLong(3982295673L);
    public static final long PURPLE_ALPHA_4 = ColorUtils.fromArgbLong(3765633932L);
    public static final long PURPLE_ALPHA_5 = ColorUtils.fromArgbLong(3598844312L);
    public static final long PURPLE_ALPHA_6 = ColorUtils.fromArgbLong(3432579245L);
    public static final long PURPLE_ALPHA_7 = ColorUtils.fromArgbLong(2745893818L);
    public static final long PURPLE_ALPHA_8 = ColorUtils.fromArgbInt(1856636089);
    public static final long PURPLE_ALPHA_9 = ColorUtils.fromArgbInt(1337067451);
    public static final long PURPLE_ALPHA_10 = ColorUtils.fromArgbInt(1001654208);
    public static final long PURPLE_ALPHA_11 = ColorUtils.fromArgbInt(566036931);
    public static final long PURPLE_ALPHA_12 = ColorUtils.fromArgbInt(313920710);
    public static final long PURPLE_ALPHA_13 = ColorUtils.fromArgbInt(179635660);
    public static final long PURPLE_ALPHA_14 = ColorUtils.fromArgbInt(97256908);
    /**
     * VIOLET_ALPHA_1 is passed the same literal as VIOLET_1 (4280287334L), so the two fields hold
     * equal values. They are still separate fields, so editing one literal does not change the
     * other. This scale also switches to int literals at step 8.
     */
    public static final long VIOLET_ALPHA_1 = ColorUtils.fromArgbLong(4280287334L);
    public static final long VIOLET_ALPHA_2 = ColorUtils.fromArgbLong(4281598095L);
    public static final long VIOLET_ALPHA_3 = ColorUtils.fromArgbLong(4232708790L);
    public static final long VIOLET_ALPHA_4 = ColorUtils.fromArgbLong(3678602180L);
    public static final long VIOLET_ALPHA_5 = ColorUtils.fromArgbLong(3376743124L);
    public static final long VIOLET_ALPHA_6 = ColorUtils.fromArgbLong(3125347053L);
    public static final long VIOLET_ALPHA_7 = ColorUtils.fromArgbLong(2403009017L);
    public static final long VIOLET_ALPHA_8 = ColorUtils.fromArgbInt(1630733823);
    public static final long VIOLET_ALPHA_9 = ColorUtils.fromArgbInt(1160447487);
    public static final long VIOLET_ALPHA_10 = ColorUtils.fromArgbInt(858129919);
    public static final long VIOLET_ALPHA_11 = ColorUtils.fromArgbInt(523177983);
    public static final long VIOLET_ALPHA_12 = ColorUtils.fromArgbInt(305666815);
    public static final long VIOLET_ALPHA_13 = ColorUtils.fromArgbInt(173226239);
    public static final long VIOLET_ALPHA_14 = ColorUtils.fromArgbInt(87570687);
    /**
     * The blue ALPHA scale keeps long literals one step longer than pink. BLUE_ALPHA_8 is
     * 2181194989, which is still above 2147483647, so the switch to fromArgbInt comes at step 9.
     */
    public static final long BLUE_ALPHA_1 = ColorUtils.fromArgbLong(4278193766L);
    public static final long BLUE_ALPHA_2 = ColorUtils.fromArgbLong(4278265209L);
    public static final long BLUE_ALPHA_3 = ColorUtils.fromArgbLong(4227937939L);
    public static final long BLUE_ALPHA_4 = ColorUtils.fromArgbLong(4194388146L);
    public static final long BLUE_ALPHA_5 = ColorUtils.fromArgbLong(4228011717L);
    public static final long BLUE_ALPHA_6 = ColorUtils.fromArgbLong(4227950047L);
    public static final long BLUE_ALPHA_7 = ColorUtils.fromArgbLong(3204473579L);
    public static final long BLUE_ALPHA_8 = ColorUtils.fromArgbLong(2181194989L);
    public static final long BLUE_ALPHA_9 = ColorUtils.fromArgbInt(1577477103);
    public static final long BLUE_ALPHA_10 = ColorUtils.fromArgbInt(1191800054);
    public static final long BLUE_ALPHA_11 = ColorUtils.fromArgbInt(688614137);
    public static final long BLUE_ALPHA_12 = ColorUtils.fromArgbInt(386560255);
    public static final long BLUE_ALPHA_13 = ColorUtils.fromArgbInt(220493055);
    public static final long BLUE_ALPHA_14 = ColorUtils.fromArgbInt(137927935);
    /**
     * The cyan ALPHA scale stays above Integer.MAX_VALUE through step 9 (2315365057), so only
     * steps 10 to 14 are written as int literals.
     */
    public static final long CYAN_ALPHA_1 = ColorUtils.fromArgbLong(4278196818L);
    public static final long CYAN_ALPHA_2 = ColorUtils.fromArgbLong(4278201441L);
    public static final long CYAN_ALPHA_3 = ColorUtils.fromArgbLong(4278206325L);
    public static final long CYAN_ALPHA_4 = ColorUtils.fromArgbLong(4278212239L);
    public static final long CYAN_ALPHA_5 = ColorUtils.fromArgbLong(4278215838L);
    public static final long CYAN_ALPHA_6 = ColorUtils.fromArgbLong(4278219949L);
    public static final long CYAN_ALPHA_7 = ColorUtils.fromArgbLong(4278228418L);
    public static final long CYAN_ALPHA_8 = ColorUtils.fromArgbLong(3942758347L);
    public static final long CYAN_ALPHA_9 = ColorUtils.fromArgbLong(2315365057L);
    public static final long CYAN_ALPHA_10 = ColorUtils.fromArgbInt(1711647677);
    public static final long CYAN_ALPHA_11 = ColorUtils.fromArgbInt(939567805);
    public static final long CYAN_ALPHA_12 = ColorUtils.fromArgbInt(469805250);
    public static final long CYAN_ALPHA_13 = ColorUtils.fromArgbInt(253143995);
    public static final long CYAN_ALPHA_14 = ColorUtils.fromArgbInt(135707579);
    /**
     * TEAL_ALPHA_4 and TEAL_ALPHA_5 get the same literals as TEAL_4 and TEAL_5 (4278213701L and
     * 4278217554L), so those pairs hold equal values in both scales. Like cyan, this scale uses
     * long literals through step 9.
     */
    public static final long TEAL_ALPHA_1 = ColorUtils.fromArgbLong(4278199313L);
    public static final long TEAL_ALPHA_2 = ColorUtils.fromArgbLong(4278203167L);
    public static final long TEAL_ALPHA_3 = ColorUtils.fromArgbLong(4278208306L);
    public static final long TEAL_ALPHA_4 = ColorUtils.fromArgbLong(4278213701L);
    public static final long TEAL_ALPHA_5 = ColorUtils.fromArgbLong(4278217554L);
    public static final long TEAL_ALPHA_6 = ColorUtils.fromArgbLong(4278221410L);
    public static final long TEAL_ALPHA_7 = ColorUtils.fromArgbLong(4278229365L);
    public static final long TEAL_ALPHA_8 = ColorUtils.fromArgbLong(4110533002L);
    public static final long TEAL_ALPHA_9 = ColorUtils.fromArgbLong(2399254382L);
    public static final long TEAL_ALPHA_10 = ColorUtils.fromArgbInt(1761917290);
    public static final long TEAL_ALPHA_11 = ColorUtils.fromArgbInt(990361185);
    public static final long TEAL_ALPHA_12 = ColorUtils.fromArgbInt(469809244);
    public static final long TEAL_ALPHA_13 = ColorUtils.fromArgbInt(253148009);
    public static final long TEAL_ALPHA_14 = ColorUtils.fromArgbInt(135707513);
    /**
     * GREEN_ALPHA_1 is passed the same literal as GREEN_1 (4278199296L). The green ALPHA scale
     * stays above Integer.MAX_VALUE through step 10 (2184694274), so fromArgbInt starts at step
     * 11.
     */
    public static final long GREEN_ALPHA_1 = ColorUtils.fromArgbLong(4278199296L);
    public static final long GREEN_ALPHA_2 = ColorUtils.fromArgbLong(4278204416L);
    public static final long GREEN_ALPHA_3 = ColorUtils.fromArgbLong(4278209792L);
    public static final long GREEN_ALPHA_4 = ColorUtils.fromArgbLong(4278214912L);
    public static final long GREEN_ALPHA_5 = ColorUtils.fromArgbLong(4278218752L);
    public static final long GREEN_ALPHA_6 = ColorUtils.fromArgbLong(4111497474L);
    public static final long GREEN_ALPHA_7 = ColorUtils.fromArgbLong(3894448897L);
    public static final long GREEN_ALPHA_8 = ColorUtils.fromArgbLong(3677994240L);
    public static final long GREEN_ALPHA_9 = ColorUtils.fromArgbLong(3040923139L);
    public static final long GREEN_ALPHA_10 = ColorUtils.fromArgbLong(2184694274L);
    public static final long GREEN_ALPHA_11 = ColorUtils.fromArgbInt(1195036169);
    public static final long GREEN_ALPHA_12 = ColorUtils.fromArgbInt(640601858);
    public static final long GREEN_ALPHA_13 = ColorUtils.fromArgbInt(305714188);
    public static final long GREEN_ALPHA_14 = ColorUtils.fromArgbInt(173002013);
    /**
     * The yellow ALPHA scale also uses long literals through step 10. YELLOW_ALPHA_10 is
     * 4294626304, and YELLOW_ALPHA_11 drops to 2113915141, the first value that fits an int.
     */
    public static final long YELLOW_ALPHA_1 = ColorUtils.fromArgbLong(4282517248L);
    public static final long YELLOW_ALPHA_2 = ColorUtils.fromArgbLong(4283898624L);
    public static final long YELLOW_ALPHA_3 = ColorUtils.fromArgbLong(4285214208L);
    public static final long YELLOW_ALPHA_4 = ColorUtils.fromArgbLong(4286595072L);
    public static final long YELLOW_ALPHA_5 = ColorUtils.fromArgbLong(4287581184L);
    public static final long YELLOW_ALPHA_6 = ColorUtils.fromArgbLong(4288567808L);
    public static final long YELLOW_ALPHA_7 = ColorUtils.fromArgbLong(4290607872L);
    public static final long YELLOW_ALPHA_8 = ColorUtils.fromArgbLong(4292912384L);
    public static final long YELLOW_ALPHA_9 = ColorUtils.fromArgbLong(4293966848L);
    public static final long YELLOW_ALPHA_10 = ColorUtils.fromArgbLong(4294626304L);
    public static final long YELLOW_ALPHA_11 = ColorUtils.fromArgbInt(2113915141);
    public static final long YELLOW_ALPHA_12 = ColorUtils.fromArgbInt(1090504965);
    public static final long YELLOW_ALPHA_13 = ColorUtils.fromArgbInt(570410767);
    public static final long YELLOW_ALPHA_14 = ColorUtils.fromArgbInt(268422405);
    /**
     * ORANGE_ALPHA_1 and ORANGE_ALPHA_2 share their literals with RED_ALPHA_1 and RED_ALPHA_2, so
     * the two hues start with equal values. ORANGE_ALPHA_3 (4286906368L) equals ORANGE_3. Each is
     * its own field, so an edit to one literal leaves its twin unchanged. The switch to int
     * literals comes at step 10.
     */
    public static final long ORANGE_ALPHA_1 = ColorUtils.fromArgbLong(4282843136L);
    public static final long ORANGE_ALPHA_2 = ColorUtils.fromArgbLong(4284547072L);
    public static final long ORANGE_ALPHA_3 = ColorUtils.fromArgbLong(4286906368L);
    public static final long ORANGE_ALPHA_4 = ColorUtils.fromArgbLong(4288225536L);
    public static final long ORANGE_ALPHA_5 = ColorUtils.fromArgbLong(4289541120L);
    public static final long ORANGE_ALPHA_6 = ColorUtils.fromArgbLong(4290594048L);
    public static final long ORANGE_ALPHA_7 = ColorUtils.fromArgbLong(4292568576L);
    public static final long ORANGE_ALPHA_8 = ColorUtils.fromArgbLong(3220532736L);
    public static final long ORANGE_ALPHA_9 = ColorUtils.fromArgbLong(2247913219L);
    public static final long ORANGE_ALPHA_10 = ColorUtils.fromArgbInt(1593797120);
    public static final long ORANGE_ALPHA_11 = ColorUtils.fromArgbInt(956263685);
    public static final long ORANGE_ALPHA_12 = ColorUtils.fromArgbInt(486501386);
    public static final long ORANGE_ALPHA_13 = ColorUtils.fromArgbInt(318733594);
    public static final long ORANGE_ALPHA_14 = ColorUtils.fromArgbInt(184516920);
    /**
     * RED_ALPHA_1 and RED_ALPHA_2 repeat the literals of ORANGE_ALPHA_1 and ORANGE_ALPHA_2. From
     * step 3 on, the two scales take different values: RED_ALPHA_3 is 4286906375L against orange's
     * 4286906368L. The red ALPHA scale switches to fromArgbInt at step 9.
     */
    public static final long RED_ALPHA_1 = ColorUtils.fromArgbLong(4282843136L);
    public static final long RED_ALPHA_2 = ColorUtils.fromArgbLong(4284547072L);
    public static final long RED_ALPHA_3 = ColorUtils.fromArgbLong(4286906375L);
    public static final long RED_ALPHA_4 = ColorUtils.fromArgbLong(4238475548L);
    public static final long RED_ALPHA_5 = ColorUtils.fromArgbLong(4072342039L);
    public static final long RED_ALPHA_6 = ColorUtils.fromArgbLong(3905880595L);
    public static final long RED_ALPHA_7 = ColorUtils.fromArgbLong(3305047301L);
    public static final long RED_ALPHA_8 = ColorUtils.fromArgbLong(2164201989L);
    public static final long RED_ALPHA_9 = ColorUtils.fromArgbInt(1560224261);
    public static final long RED_ALPHA_10 = ColorUtils.fromArgbInt(1174349317);
    public static final long RED_ALPHA_11 = ColorUtils.fromArgbInt(654256906);
    public static final long RED_ALPHA_12 = ColorUtils.fromArgbInt(352270356);
    public static final long RED_ALPHA_13 = ColorUtils.fromArgbInt(184498463);
    public static final long RED_ALPHA_14 = ColorUtils.fromArgbInt(150952248);
    /**
     * Every grey ALPHA literal is below 4278190080, unlike the first steps of most other ALPHA
     * scales. GREY_ALPHA_7 (2147685675) is only just above 2147483647, which is why it still needs
     * the L suffix while step 8 does not.
     */
    public static final long GREY_ALPHA_1 = ColorUtils.fromArgbLong(3858891784L);
    public static final long GREY_ALPHA_2 = ColorUtils.fromArgbLong(3590522124L);
    public static final long GREY_ALPHA_3 = ColorUtils.fromArgbLong(3288467213L);
    public static final long GREY_ALPHA_4 = ColorUtils.fromArgbLong(3036875542L);
    public static final long GREY_ALPHA_5 = ColorUtils.fromArgbLong(2818771995L);
    public static final long GREY_ALPHA_6 = ColorUtils.fromArgbLong(2617446433L);
    public static final long GREY_ALPHA_7 = ColorUtils.fromArgbLong(2147685675L);
    public static final long GREY_ALPHA_8 = ColorUtils.fromArgbInt(1493243186);
    public static final long GREY_ALPHA_9 = ColorUtils.fromArgbInt(1107369276);
    public static final long GREY_ALPHA_10 = ColorUtils.fromArgbInt(855974984);
    public static final long GREY_ALPHA_11 = ColorUtils.fromArgbInt(520433249);
    public static final long GREY_ALPHA_12 = ColorUtils.fromArgbInt(251995735);
    public static final long GREY_ALPHA_13 = ColorUtils.fromArgbInt(171337857);
    public static final long GREY_ALPHA_14 = ColorUtils.fromArgbInt(87452059);
    /**
     * Every literal in the opaque scales, from PINK_1 through GREY_14 and WHITE, is above
     * Integer.MAX_VALUE. So all of them use L-suffixed literals and fromArgbLong, and none goes
     * through fromArgbInt.
     */
    public static final long PINK_1 = ColorUtils.fromArgbLong(4282581015L);
    public static final long PINK_2 = ColorUtils.fromArgbLong(4284416043L);
    public static final long PINK_3 = ColorUtils.fromArgbLong(4286449218L);
    public static final long PINK_4 = ColorUtils.fromArgbLong(4288612432L);
    public static final long PINK_5 = ColorUtils.fromArgbLong(4290251355L);
    public static final long PINK_6 = ColorUtils.fromArgbLong(4291955813L);
    public static final long PINK_7 = ColorUtils.fromArgbLong(4294393981L);
    public static final long PINK_8 = ColorUtils.fromArgbLong(4294936742L);
    public static final long PINK_9 = ColorUtils.fromArgbLong(4294946240L);
    public static final long PINK_10 = ColorUtils.fromArgbLong(4294951631L);
    public static final long PINK_11 = ColorUtils.fromArgbLong(4294958821L);
    public static final long PINK_12 = ColorUtils.fromArgbLong(4294962416L);
    public static final long PINK_13 = ColorUtils.fromArgbLong(4294964727L);
    public static final long PINK_14 = ColorUtils.fromArgbLong(4294966011L);
    /**
     * PURPLE_1 differs from PURPLE_ALPHA_1 by one in its literal (4281598028L against
     * 4281598029L), so the two are not interchangeable even though they are close.
     */
    public static final long PURPLE_1 = ColorUtils.fromArgbLong(4281598028L);
    public static final long PURPLE_2 = ColorUtils.fromArgbLong(4283301992L);
    public static final long PURPLE_3 = ColorUtils.fromArgbLong(4284945537L);
    public static final long PURPLE_4 = ColorUtils.fromArgbLong(4286718360L);
    public static final long PURPLE_5 = ColorUtils.fromArgbLong(4288096938L);
    public static final long PURPLE_6 = ColorUtils.fromArgbLong(4289541053L);
    public static final long PURPLE_7 = ColorUtils.fromArgbLong(4291321553L);
    public static final long PURPLE_8 = ColorUtils.fromArgbLong(4292580321L);
    public static final long PURPLE_9 = ColorUtils.fromArgbLong(4293374698L);
    public static final long PURPLE_10 = ColorUtils.fromArgbLong(4293773040L);
    public static final long PURPLE_11 = ColorUtils.fromArgbLong(4294369271L);
    public static final long PURPLE_12 = ColorUtils.fromArgbLong(4294635259L);
    public static final long PURPLE_13 = ColorUtils.fromArgbLong(4294768125L);
    public static final long PURPLE_14 = ColorUtils.fromArgbLong(4294900478L);
    public static final long VIOLET_1 = ColorUtils.fromArgbLong(4280287334L);
    public static final long VIOLET_2 = ColorUtils.fromArgbLong(4281532557L);
    public static final long VIOLET_3 = ColorUtils.fromArgbLong(4283172277L);
    public static final long VIOLET_4 = ColorUtils.fromArgbLong(4284294861L);
    public static final long VIOLET_5 = ColorUtils.fromArgbLong(4285216734L);
    public static final long VIOLET_6 = ColorUtils.fromArgbLong(4286203889L);
    public static final long VIOLET_7 = ColorUtils.fromArgbLong(4287787517L);
    public static final long VIOLET_8 = ColorUtils.fromArgbLong(4289831167L);
    public static final long VIOLET_9 = ColorUtils.fromArgbLong(4291148799L);
    public static final long VIOLET_10 = ColorUtils.fromArgbLong(4292136447L);
    public static final long VIOLET_11 = ColorUtils.fromArgbLong(4293321471L);
    public static final long VIOLET_12 = ColorUtils.fromArgbLong(4294045695L);
    public static final long VIOLET_13 = ColorUtils.fromArgbLong(4294506495L);
    public static final long VIOLET_14 = ColorUtils.fromArgbLong(4294704127L);
    /**
     * BLUE_1 (4278193765L) likewise differs by one from BLUE_ALPHA_1 (4278193766L). Later blue
     * steps differ more widely between the two scales.
     */
    public static final long BLUE_1 = ColorUtils.fromArgbLong(4278193765L);
    public static final long BLUE_2 = ColorUtils.fromArgbLong(4278264952L);
    public static final long BLUE_3 = ColorUtils.fromArgbLong(4278466708L);
    public static final long BLUE_4 = ColorUtils.fromArgbLong(4278602417L);
    public static final long BLUE_5 = ColorUtils.fromArgbLong(4278540487L);
    public static final long BLUE_6 = ColorUtils.fromArgbLong(4278478813L);
    public static final long BLUE_7 = ColorUtils.fromArgbLong(4282419438L);
    public static final long BLUE_8 = ColorUtils.fromArgbLong(4286492662L);
    public static final long BLUE_9 = ColorUtils.fromArgbLong(4288923386L);
    public static final long BLUE_10 = ColorUtils.fromArgbLong(4290434556L);
    public static final long BLUE_11 = ColorUtils.fromArgbLong(4292405246L);
    public static final long BLUE_12 = ColorUtils.fromArgbLong(4293522175L);
    public static final long BLUE_13 = ColorUtils.fromArgbLong(4294244607L);
    public static final long BLUE_14 = ColorUtils.fromArgbLong(4294573311L);
    public static final long CYAN_1 = ColorUtils.fromArgbLong(4278196559L);
    public static final long CYAN_2 = ColorUtils.fromArgbLong(4278201185L);
    public static final long CYAN_3 = ColorUtils.fromArgbLong(4278206583L);
    public static final long CYAN_4 = ColorUtils.fromArgbLong(4278211724L);
    public static final long CYAN_5 = ColorUtils.fromArgbLong(4278215324L);
    public static final long CYAN_6 = ColorUtils.fromArgbLong(4278219436L);
    public static final long CYAN_7 = ColorUtils.fromArgbLong(4278228160L);
    public static final long CYAN_8 = ColorUtils.fromArgbLong(4279615183L);
    public static final long CYAN_9 = ColorUtils.fromArgbLong(4285977053L);
    public static final long CYAN_10 = ColorUtils.fromArgbLong(4288404965L);
    public static final long CYAN_11 = ColorUtils.fromArgbLong(4291292400L);
    public static final long CYAN_12 = ColorUtils.fromArgbLong(4293129720L);
    public static final long CYAN_13 = ColorUtils.fromArgbLong(4294048507L);
    public static final long CYAN_14 = ColorUtils.fromArgbLong(4294508029L);
    public static final long TEAL_1 = ColorUtils.fromArgbLong(4278199057L);
    public static final long TEAL_2 = ColorUtils.fromArgbLong(4278203424L);
    public static final long TEAL_3 = ColorUtils.fromArgbLong(4278208819L);
    public static final long TEAL_4 = ColorUtils.fromArgbLong(4278213701L);
    public static final long TEAL_5 = ColorUtils.fromArgbLong(4278217554L);
    public static final long TEAL_6 = ColorUtils.fromArgbLong(4278221409L);
    public static final long TEAL_7 = ColorUtils.fromArgbLong(4278229880L);
    public static final long TEAL_8 = ColorUtils.fromArgbLong(4278961297L);
    public static final long TEAL_9 = ColorUtils.fromArgbLong(4285650862L);
    public static final long TEAL_10 = ColorUtils.fromArgbLong(4288209345L);
    public static final long TEAL_11 = ColorUtils.fromArgbLong(4291227355L);
    public static final long TEAL_12 = ColorUtils.fromArgbLong(4293130221L);
    public static final long TEAL_13 = ColorUtils.fromArgbLong(4294048758L);
    public static final long TEAL_14 = ColorUtils.fromArgbLong(4294508027L);
    /**
     * GREEN_1 is the one step of this scale whose literal matches its ALPHA twin. Every later
     * green step differs from its ALPHA counterpart.
     */
    public static final long GREEN_1 = ColorUtils.fromArgbLong(4278199296L);
    public static final long GREEN_2 = ColorUtils.fromArgbLong(4278203904L);
    public static final long GREEN_3 = ColorUtils.fromArgbLong(4278209280L);
    public static final long GREEN_4 = ColorUtils.fromArgbLong(4278214400L);
    public static final long GREEN_5 = ColorUtils.fromArgbLong(4278218240L);
    public static final long GREEN_6 = ColorUtils.fromArgbLong(4279860492L);
    public static final long GREEN_7 = ColorUtils.fromArgbLong(4281703704L);
    public static final long GREEN_8 = ColorUtils.fromArgbLong(4283745316L);
    public static final long GREEN_9 = ColorUtils.fromArgbLong(4285979468L);
    public static final long GREEN_10 = ColorUtils.fromArgbLong(4288275838L);
    public static final long GREEN_11 = ColorUtils.fromArgbLong(4291359162L);
    public static final long GREEN_12 = ColorUtils.fromArgbLong(4292933849L);
    public static final long GREEN_13 = ColorUtils.fromArgbLong(4294049006L);
    public static final long GREEN_14 = ColorUtils.fromArgbLong(4294508022L);
    public static final long YELLOW_1 = ColorUtils.fromArgbLong(4282451456L);
    public static final long YELLOW_2 = ColorUtils.fromArgbLong(4283701760L);
    public static final long YELLOW_3 = ColorUtils.fromArgbLong(4285083136L);
    public static final long YELLOW_4 = ColorUtils.fromArgbLong(4286594816L);
    public static final long YELLOW_5 = ColorUtils.fromArgbLong(4287581440L);
    public static final long YELLOW_6 = ColorUtils.fromArgbLong(4288633600L);
    public static final long YELLOW_7 = ColorUtils.fromArgbLong(4290673152L);
    public static final long YELLOW_8 = ColorUtils.fromArgbLong(4292780544L);
    public static final long YELLOW_9 = ColorUtils.fromArgbLong(4294032640L);
    public static final long YELLOW_10 = ColorUtils.fromArgbLong(4294692352L);
    public static final long YELLOW_11 = ColorUtils.fromArgbLong(4294960260L);
    public static final long YELLOW_12 = ColorUtils.fromArgbLong(4294963905L);
    public static final long YELLOW_13 = ColorUtils.fromArgbLong(4294965472L);
    public static final long YELLOW_14 = ColorUtils.fromArgbLong(4294966512L);
    /**
     * ORANGE_1 and ORANGE_2 use the same literals as RED_1 and RED_2 (4282712064L and
     * 4284612608L), so the orange and red opaque scales begin with equal values. ORANGE_3 also
     * repeats ORANGE_ALPHA_3.
     */
    public static final long ORANGE_1 = ColorUtils.fromArgbLong(4282712064L);
    public static final long ORANGE_2 = ColorUtils.fromArgbLong(4284612608L);
    public static final long ORANGE_3 = ColorUtils.fromArgbLong(4286906368L);
    public static final long ORANGE_4 = ColorUtils.fromArgbLong(4288356864L);
    public static final long ORANGE_5 = ColorUtils.fromArgbLong(4289475328L);
    public static final long ORANGE_6 = ColorUtils.fromArgbLong(4290528512L);
    public static final long ORANGE_7 = ColorUtils.fromArgbLong(4292634368L);
    public static final long ORANGE_8 = ColorUtils.fromArgbLong(4294480960L);
    public static final long ORANGE_9 = ColorUtils.fromArgbLong(4294816636L);
    public static final long ORANGE_10 = ColorUtils.fromArgbLong(4294953121L);
    public static final long ORANGE_11 = ColorUtils.fromArgbLong(4294959048L);
    public static final long ORANGE_12 = ColorUtils.fromArgbLong(4294963172L);
    public static final long ORANGE_13 = ColorUtils.fromArgbLong(4294964975L);
    public static final long ORANGE_14 = ColorUtils.fromArgbLong(4294966007L);
    /**
     * RED_1 and RED_2 match ORANGE_1 and ORANGE_2. The red scale first takes its own value at
     * RED_3 (4286906374L).
     */
    public static final long RED_1 = ColorUtils.fromArgbLong(4282712064L);
    public static final long RED_2 = ColorUtils.fromArgbLong(4284612608L);
    public static final long RED_3 = ColorUtils.fromArgbLong(4286906374L);
    public static final long RED_4 = ColorUtils.fromArgbLong(4288939037L);
    public static final long RED_5 = ColorUtils.fromArgbLong(4290514722L);
    public static final long RED_6 = ColorUtils.fromArgbLong(4292155688L);
    public static final long RED_7 = ColorUtils.fromArgbLong(4294917437L);
    public static final long RED_8 = ColorUtils.fromArgbLong(4294937729L);
    public static final long RED_9 = ColorUtils.fromArgbLong(4294946725L);
    public static final long RED_10 = ColorUtils.fromArgbLong(4294952380L);
    public static final long RED_11 = ColorUtils.fromArgbLong(4294959066L);
    public static final long RED_12 = ColorUtils.fromArgbLong(4294963180L);
    public static final long RED_13 = ColorUtils.fromArgbLong(4294965238L);
    public static final long RED_14 = ColorUtils.fromArgbLong(4294966009L);
    public static final long GREY_1 = ColorUtils.fromArgbLong(4279967010L);
    public static final long GREY_2 = ColorUtils.fromArgbLong(4281019698L);
    public static final long GREY_3 = ColorUtils.fromArgbLong(4282138693L);
    public static final long GREY_4 = ColorUtils.fromArgbLong(4283191640L);
    public static final long GREY_5 = ColorUtils.fromArgbLong(4284046951L);
    public static final long GREY_6 = ColorUtils.fromArgbLong(4284837239L);
    public static final long GREY_7 = ColorUtils.fromArgbLong(4286679701L);
    public static final long GREY_8 = ColorUtils.fromArgbLong(4289113527L);
    public static final long GREY_9 = ColorUtils.fromArgbLong(4290626764L);
    public static final long GREY_10 = ColorUtils.fromArgbLong(4291679194L);
    public static final long GREY_11 = ColorUtils.fromArgbLong(4292994796L);
    public static final long GREY_12 = ColorUtils.fromArgbLong(4293980917L);
    public static final long GREY_13 = ColorUtils.fromArgbLong(4294441466L);
    public static final long GREY_14 = ColorUtils.fromArgbLong(4294704381L);
    /**
     * 4294967295L is 2^32 − 1, the largest value any literal in this class takes. It is the last
     * entry after every scale.
     */
    public static final long WHITE = ColorUtils.fromArgbLong(4294967295L);
    /**
     * LIGHT_GREY is initialized from GREY_12, so it must stay below GREY_12 in the file. Moving it
     * above would be an illegal forward reference, a compile error. It holds a copy of GREY_12's
     * primitive value, made once during class initialization.
     */
    public static final long LIGHT_GREY = GREY_12;
    /**
     * PLAIN_WHITE copies WHITE in the same way. It must stay after WHITE for the same
     * forward-reference reason.
     */
    public static final long PLAIN_WHITE = WHITE;

    /**
     * The getters are instance methods that each return one static constant unchanged. Only some
     * steps have a getter: every grey step except 14, some teal, blue and red steps, steps 3, 4
     * and 12 of green, orange, pink, violet, cyan and purple, and WHITE. There are no yellow
     * getters, and of the ALPHA scales only grey and TEAL_ALPHA_12 have any.
     */
    public final long getGrey11() {
        return GREY_11;
    }

    public final long getGrey10() {
        return GREY_10;
    }

    public final long getGrey9() {
        return GREY_9;
    }

    public final long getGrey8() {
        return GREY_8;
    }

    public final long getGrey7() {
        return GREY_7;
    }

    public final long getGrey6() {
        return GREY_6;
    }

    /**
     * The teal getters cover steps 3 to 8, 10, 12 and 13. Steps 1, 2, 9, 11 and 14 are reachable
     * only through the static fields.
     */
    public final long getTeal5() {
        return TEAL_5;
    }

    public final long getTeal4() {
        return TEAL_4;
    }

    public final long getTeal3() {
        return TEAL_3;
    }

    public final long getTeal13() {
        return TEAL_13;
    }

    public final long getTeal12() {
        return TEAL_12;
    }

    public final long getTeal10() {
        return TEAL_10;
    }

    public final long getTeal8() {
        return TEAL_8;
    }

    public final long getTeal7() {
        return TEAL_7;
    }

    public final long getTeal6() {
        return TEAL_6;
    }

    /**
     * Green, orange, pink, violet, cyan and purple each expose the same three steps through
     * getters: 3, 4 and 12. A caller that needs another step reads the static field directly.
     */
    public final long getGreen4() {
        return GREEN_4;
    }

    public final long getGreen3() {
        return GREEN_3;
    }

    public final long getGreen12() {
        return GREEN_12;
    }

    public final long getOrange4() {
        return ORANGE_4;
    }

    public final long getOrange3() {
        return ORANGE_3;
    }

    public final long getOrange12() {
        return ORANGE_12;
    }

    public final long getPink4() {
        return PINK_4;
    }

    public final long getPink3() {
        return PINK_3;
    }

    public final long getPink12() {
        return PINK_12;
    }

    public final long getViolet4() {
        return VIOLET_4;
    }

    public final long getViolet3() {
        return VIOLET_3;
    }

    /**
     * The grey ALPHA getters cover steps 1, 6, 7, 8, 11, 12 and 13. They are declared interleaved
     * with the violet and red getters, so look for a given step by name rather than by position.
     */
    public final long getGreyAlpha1() {
        return GREY_ALPHA_1;
    }

    public final long getViolet12() {
        return VIOLET_12;
    }

    public final long getGreyAlpha13() {
        return GREY_ALPHA_13;
    }

    /**
     * The red getters cover steps 5, 6 and 10 to 13. Because RED_1 and RED_2 equal ORANGE_1 and
     * ORANGE_2, those two steps would not differ from orange even if they had getters.
     */
    public final long getRed5() {
        return RED_5;
    }

    public final long getGreyAlpha12() {
        return GREY_ALPHA_12;
    }

    public final long getRed13() {
        return RED_13;
    }

    public final long getGreyAlpha11() {
        return GREY_ALPHA_11;
    }

    public final long getRed12() {
        return RED_12;
    }

    public final long getGreyAlpha8() {
        return GREY_ALPHA_8;
    }

    public final long getRed11() {
        return RED_11;
    }

    public final long getGreyAlpha7() {
        return GREY_ALPHA_7;
    }

    public final long getRed10() {
        return RED_10;
    }

    public final long getGreyAlpha6() {
        return GREY_ALPHA_6;
    }

    public final long getRed6() {
        return RED_6;
    }

    /**
     * TEAL_ALPHA_12 is the only ALPHA constant outside the grey scale that has a getter.
     */
    public final long getTealAlpha12() {
        return TEAL_ALPHA_12;
    }

    /**
     * getWhite returns WHITE directly rather than PLAIN_WHITE, though the two hold equal values.
     */
    public final long getWhite() {
        return WHITE;
    }

    /**
     * The blue getters cover steps 3, 6, 10, 12 and 13.
     */
    public final long getBlue3() {
        return BLUE_3;
    }

    public final long getBlue13() {
        return BLUE_13;
    }

    public final long getBlue12() {
        return BLUE_12;
    }

    public final long getBlue10() {
        return BLUE_10;
    }

    public final long getBlue6() {
        return BLUE_6;
    }

    public final long getCyan4() {
        return CYAN_4;
    }

    public final long getCyan3() {
        return CYAN_3;
    }

    public final long getCyan12() {
        return CYAN_12;
    }

    public final long getPurple4() {
        return PURPLE_4;
    }

    public final long getPurple3() {
        return PURPLE_3;
    }

    public final long getPurple12() {
        return PURPLE_12;
    }

    /**
     * Together with getGrey6 to getGrey11 above and getGrey12 and getGrey13 below, these getters
     * cover grey steps 1 to 13. GREY_14 has no getter.
     */
    public final long getGrey5() {
        return GREY_5;
    }

    public final long getGrey4() {
        return GREY_4;
    }

    public final long getGrey3() {
        return GREY_3;
    }

    public final long getGrey2() {
        return GREY_2;
    }

    public final long getGrey1() {
        return GREY_1;
    }

    public final long getGrey13() {
        return GREY_13;
    }

    /**
     * getGrey12 returns the same value as LIGHT_GREY, because LIGHT_GREY is initialized from
     * GREY_12.
     */
    public final long getGrey12() {
        return GREY_12;
    }
}
