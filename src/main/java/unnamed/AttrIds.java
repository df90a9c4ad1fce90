/*
 * Holds four fixed int arrays of ids plus named positions into them; the values in each array rise
 * in order, and each position field holds the number in its own name.
 */
package unnamed;

// Each index field points into the attribute array named by its prefix.
public abstract class AttrIds {
    /**
     * Positions into largeAttrIds, which has 43 entries, so largeAttrIndex42 is its last valid
     * index.
     */
    public static int largeAttrIndex15 = 15;
    public static int largeAttrIndex16 = 16;
    public static int largeAttrIndex17 = 17;
    public static int largeAttrIndex18 = 18;
    public static int largeAttrIndex19 = 19;
    public static int largeAttrIndex20 = 20;
    public static int largeAttrIndex26 = 26;
    public static int largeAttrIndex27 = 27;
    public static int largeAttrIndex28 = 28;
    public static int largeAttrIndex29 = 29;
    public static int largeAttrIndex30 = 30;
    public static int largeAttrIndex31 = 31;
    public static int largeAttrIndex32 = 32;
    public static int largeAttrIndex33 = 33;
    public static int largeAttrIndex34 = 34;
    public static int largeAttrIndex35 = 35;
    public static int largeAttrIndex36 = 36;
    public static int largeAttrIndex37 = 37;
    public static int largeAttrIndex38 = 38;
    public static int largeAttrIndex39 = 39;
    public static int largeAttrIndex42 = 42;
    /**
     * Positions into fullAttrIds, which has 53 entries; fullAttrIndex28 selects 2130969734, the
     * same value that singleAttrIds holds at index 0.
     */
    public static int fullAttrIndex3 = 3;
    public static int fullAttrIndex4 = 4;
    public static int fullAttrIndex9 = 9;
    public static int fullAttrIndex13 = 13;
    public static int fullAttrIndex14 = 14;
    /**
     * No initializer, so it holds the int default 0, the only index of the one-element
     * singleAttrIds.
     */
    public static int singleAttrIndex0;
    public static int fullAttrIndex15 = 15;
    public static int fullAttrIndex16 = 16;
    /**
     * Left at the default 0, the first of the 14 entries in smallAttrIds; smallAttrIndex13 below
     * is the last.
     */
    public static int smallAttrIndex0;
    public static int fullAttrIndex22 = 22;
    public static int smallAttrIndex1 = 1;
    public static int fullAttrIndex28 = 28;
    public static int smallAttrIndex2 = 2;
    public static int fullAttrIndex35 = 35;
    public static int smallAttrIndex3 = 3;
    public static int fullAttrIndex38 = 38;
    public static int smallAttrIndex4 = 4;
    public static int fullAttrIndex42 = 42;
    public static int smallAttrIndex5 = 5;
    public static int fullAttrIndex45 = 45;
    public static int smallAttrIndex6 = 6;
    public static int fullAttrIndex50 = 50;
    public static int smallAttrIndex7 = 7;
    public static int fullAttrIndex51 = 51;
    public static int smallAttrIndex8 = 8;
    public static int smallAttrIndex9 = 9;
    public static int smallAttrIndex10 = 10;
    public static int smallAttrIndex11 = 11;
    public static int smallAttrIndex12 = 12;
    public static int smallAttrIndex13 = 13;
    public static int largeAttrIndex2 = 2;
    public static int largeAttrIndex6 = 6;
    public static int largeAttrIndex7 = 7;
    public static int largeAttrIndex8 = 8;
    public static int largeAttrIndex9 = 9;
    public static int largeAttrIndex10 = 10;
    public static int largeAttrIndex11 = 11;
    public static int largeAttrIndex12 = 12;
    public static int[] singleAttrIds = { 2130969734 };
    /**
     * One value can sit at different positions: 2130970144 is smallAttrIds[13], largeAttrIds[41]
     * and fullAttrIds[49], so a position only holds for the array its prefix names.
     */
    public static int[] smallAttrIds = { 2130968622, 2130968623, 2130968701, 2130968702, 2130968744, 2130969671, 2130969672,
            2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130970109, 2130970144 };
    /**
     * Starts with the same two values as the small and full arrays; inserting or removing an entry
     * shifts every later position, and the largeAttrIndex fields would then select different
     * values.
     */
    public static int[] largeAttrIds = { 2130968622, 2130968623, 2130968644, 2130968701, 2130968702, 2130968744, 2130968975,
            2130969167, 2130969227, 2130969228, 2130969616, 2130969654, 2130969670, 2130969671, 2130969672, 2130969702,
            2130969730, 2130969731, 2130969732, 2130969733, 2130969739, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830,
            2130969832, 2130969833, 2130969912, 2130969913, 2130970074, 2130970075, 2130970109, 2130970144, 2130970165 };
    /**
     * The longest array; the position fields name only some of its entries, for example none from
     * 5 to 8.
     */
    public static int[] fullAttrIds = { 2130968622, 2130968623, 2130968644, 2130968651, 2130968663, 2130968701, 2130968702,
            2130968744, 2130968975, 2130969023, 2130969167, 2130969227, 2130969228, 2130969248, 2130969249, 2130969283,
            2130969346, 2130969616, 2130969654, 2130969670, 2130969671, 2130969672, 2130969673, 2130969702, 2130969730,
            2130969731, 2130969732, 2130969733, 2130969734, 2130969739, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969822, 2130969827, 2130969828, 2130969829, 2130969830, 2130969832, 2130969833, 2130969834,
            2130969912, 2130969913, 2130969921, 2130970074, 2130970075, 2130970109, 2130970144, 2130970152, 2130970153,
            2130970165 };
}
