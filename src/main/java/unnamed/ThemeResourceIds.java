/*
 * Pairs ten int id arrays with named int fields that give positions inside them, so a caller reads
 * one entry by name: themeAttrIds[themeAttrIndex30] is themeAttrIds[30], which holds 2130968704.
 * Each index field's prefix names the array it belongs to, and its numeric suffix equals its
 * value. No method ties a field to its array; callers make the pairing themselves and nothing
 * checks it, so a field used on the wrong array reads a different id or throws
 * ArrayIndexOutOfBoundsException. Fields are declared interleaved across arrays, but no
 * initializer reads another field, so declaration order changes no value.
 */
package unnamed;

public abstract class ThemeResourceIds {
    // Positions of attributes within the matching attribute id arrays below
    public static int themeAttrIndex30 = 30;
    /**
     * Declared static but not final, so none of these is a compile-time constant: every use loads
     * the field at run time instead of having the number copied into the calling class, and a
     * store to any of them changes what later reads see.
     */
    public static int themeAttrIndex101 = 101;
    public static int styleableAttrIndex48 = 48;
    public static int styleableAttrIndex100 = 100;
    public static int listAttrIndex60 = 60;
    /**
     * tabAttrIndex10 and buttonAttrIndex10 both hold 10 yet address different arrays:
     * tabAttrIds[10] is 2130969538, the last tab entry, while buttonAttrIds[10] is 2130968704.
     */
    public static int tabAttrIndex10 = 10;
    public static int buttonAttrIndex56 = 56;
    public static int themeAttrIndex31 = 31;
    public static int themeAttrIndex102 = 102;
    public static int styleableAttrIndex49 = 49;
    public static int styleableAttrIndex101 = 101;
    /**
     * List fields skip from 60 to 64, so listAttrIds positions 61 to 63 have no named field.
     */
    public static int listAttrIndex64 = 64;
    public static int buttonAttrIndex60 = 60;
    public static int themeAttrIndex32 = 32;
    public static int themeAttrIndex104 = 104;
    public static int styleableAttrIndex50 = 50;
    public static int styleableAttrIndex102 = 102;
    public static int listAttrIndex65 = 65;
    /**
     * No initializer, so it takes Java's default of 0, the first slot of buttonAttrIds; every
     * ...Index0 field in this class gets its value the same way.
     */
    public static int buttonAttrIndex0;
    public static int buttonAttrIndex61 = 61;
    public static int themeAttrIndex33 = 33;
    public static int themeAttrIndex105 = 105;
    public static int styleableAttrIndex51 = 51;
    public static int styleableAttrIndex103 = 103;
    public static int listAttrIndex66 = 66;
    public static int buttonAttrIndex1 = 1;
    public static int buttonAttrIndex62 = 62;
    /**
     * themeAttrIds[themeAttrIndex35] is 2130969055, but listAttrIds holds that value at 34,
     * reached through listAttrIndex34, because listAttrIds leaves out 2130968937, which
     * themeAttrIds keeps at 34.
     */
    public static int themeAttrIndex35 = 35;
    public static int themeAttrIndex106 = 106;
    public static int styleableAttrIndex52 = 52;
    public static int styleableAttrIndex104 = 104;
    public static int listAttrIndex67 = 67;
    public static int buttonAttrIndex2 = 2;
    public static int buttonAttrIndex64 = 64;
    /**
     * Theme fields jump from 35 to 54: themeAttrIds positions 36 to 53 have no named field, and
     * neither do 9 to 12, 27, 34, 103, 110 and 115.
     */
    public static int themeAttrIndex54 = 54;
    public static int themeAttrIndex107 = 107;
    public static int styleableAttrIndex53 = 53;
    public static int styleableAttrIndex105 = 105;
    public static int listAttrIndex68 = 68;
    public static int buttonAttrIndex3 = 3;
    public static int buttonAttrIndex65 = 65;
    public static int themeAttrIndex55 = 55;
    public static int themeAttrIndex108 = 108;
    public static int styleableAttrIndex54 = 54;
    public static int styleableAttrIndex106 = 106;
    public static int listAttrIndex69 = 69;
    public static int buttonAttrIndex4 = 4;
    public static int buttonAttrIndex66 = 66;
    public static int themeAttrIndex56 = 56;
    public static int themeAttrIndex109 = 109;
    public static int styleableAttrIndex55 = 55;
    public static int styleableAttrIndex107 = 107;
    public static int listAttrIndex70 = 70;
    public static int buttonAttrIndex5 = 5;
    public static int buttonAttrIndex67 = 67;
    public static int themeAttrIndex57 = 57;
    public static int themeAttrIndex111 = 111;
    public static int styleableAttrIndex56 = 56;
    public static int styleableAttrIndex108 = 108;
    public static int listAttrIndex71 = 71;
    public static int buttonAttrIndex6 = 6;
    public static int buttonAttrIndex68 = 68;
    public static int themeAttrIndex58 = 58;
    public static int themeAttrIndex112 = 112;
    public static int styleableAttrIndex57 = 57;
    public static int styleableAttrIndex109 = 109;
    public static int listAttrIndex72 = 72;
    public static int buttonAttrIndex7 = 7;
    public static int buttonAttrIndex69 = 69;
    public static int themeAttrIndex59 = 59;
    public static int themeAttrIndex113 = 113;
    public static int styleableAttrIndex58 = 58;
    public static int styleableAttrIndex110 = 110;
    public static int listAttrIndex73 = 73;
    public static int buttonAttrIndex8 = 8;
    /**
     * buttonAttrIndex71 is the highest button field and reads 2130969434, yet buttonAttrIds has 76
     * entries, so positions 72 to 75 have no named field; 14, 20, 21, 35 to 37, 57 to 59, 63 and
     * 70 have none either.
     */
    public static int buttonAttrIndex71 = 71;
    public static int themeAttrIndex60 = 60;
    public static int themeAttrIndex114 = 114;
    public static int styleableAttrIndex59 = 59;
    public static int styleableAttrIndex111 = 111;
    public static int listAttrIndex74 = 74;
    public static int buttonAttrIndex9 = 9;
    public static int themeAttrIndex61 = 61;
    public static int themeAttrIndex116 = 116;
    public static int styleableAttrIndex60 = 60;
    public static int styleableAttrIndex112 = 112;
    public static int listAttrIndex75 = 75;
    public static int buttonAttrIndex10 = 10;
    /**
     * Toolbar fields 0 to 9 cover all ten toolbarAttrIds positions, so every toolbar entry has a
     * name; toolbarAttrIds[toolbarAttrIndex3] is 2130969591.
     */
    public static int toolbarAttrIndex0;
    public static int themeAttrIndex62 = 62;
    public static int themeAttrIndex117 = 117;
    public static int styleableAttrIndex61 = 61;
    public static int styleableAttrIndex113 = 113;
    public static int listAttrIndex76 = 76;
    public static int buttonAttrIndex11 = 11;
    public static int toolbarAttrIndex1 = 1;
    public static int themeAttrIndex63 = 63;
    public static int themeAttrIndex118 = 118;
    public static int styleableAttrIndex62 = 62;
    public static int styleableAttrIndex114 = 114;
    public static int listAttrIndex77 = 77;
    public static int buttonAttrIndex12 = 12;
    public static int toolbarAttrIndex2 = 2;
    public static int themeAttrIndex64 = 64;
    public static int themeAttrIndex119 = 119;
    public static int styleableAttrIndex63 = 63;
    public static int listAttrIndex78 = 78;
    public static int buttonAttrIndex13 = 13;
    public static int toolbarAttrIndex3 = 3;
    public static int themeAttrIndex65 = 65;
    public static int themeAttrIndex120 = 120;
    public static int styleableAttrIndex64 = 64;
    /**
     * List fields number positions exactly like theme fields through 33, because listAttrIds and
     * themeAttrIds hold the same values there; listAttrIndex8 and themeAttrIndex8 both reach
     * 16843002.
     */
    public static int listAttrIndex0;
    public static int listAttrIndex79 = 79;
    public static int buttonAttrIndex15 = 15;
    public static int toolbarAttrIndex4 = 4;
    public static int themeAttrIndex66 = 66;
    public static int themeAttrIndex121 = 121;
    public static int styleableAttrIndex65 = 65;
    public static int listAttrIndex1 = 1;
    public static int listAttrIndex80 = 80;
    public static int buttonAttrIndex16 = 16;
    public static int toolbarAttrIndex5 = 5;
    public static int themeAttrIndex67 = 67;
    public static int themeAttrIndex122 = 122;
    public static int styleableAttrIndex66 = 66;
    public static int listAttrIndex2 = 2;
    public static int listAttrIndex81 = 81;
    public static int buttonAttrIndex17 = 17;
    public static int toolbarAttrIndex6 = 6;
    public static int themeAttrIndex68 = 68;
    public static int themeAttrIndex123 = 123;
    public static int styleableAttrIndex67 = 67;
    public static int listAttrIndex3 = 3;
    public static int listAttrIndex82 = 82;
    public static int buttonAttrIndex18 = 18;
    public static int toolbarAttrIndex7 = 7;
    public static int themeAttrIndex69 = 69;
    public static int styleableAttrIndex68 = 68;
    public static int listAttrIndex4 = 4;
    public static int listAttrIndex83 = 83;
    public static int buttonAttrIndex19 = 19;
    public static int toolbarAttrIndex8 = 8;
    public static int themeAttrIndex70 = 70;
    /**
     * styleableAttrIds shares its first value, 16842948, with themeAttrIds but differs from
     * position 1 on (16842965 against 16842960), so equal-numbered styleable and theme fields
     * mostly name different ids: 16842972 is styleableAttrIds[6] but themeAttrIds[2].
     */
    public static int styleableAttrIndex0;
    public static int styleableAttrIndex69 = 69;
    public static int listAttrIndex5 = 5;
    /**
     * List fields skip 84 and 86, and later 93 and 99, so those listAttrIds positions have no
     * name.
     */
    public static int listAttrIndex85 = 85;
    public static int buttonAttrIndex22 = 22;
    public static int toolbarAttrIndex9 = 9;
    public static int themeAttrIndex71 = 71;
    public static int styleableAttrIndex1 = 1;
    public static int styleableAttrIndex70 = 70;
    public static int listAttrIndex6 = 6;
    public static int listAttrIndex87 = 87;
    public static int buttonAttrIndex23 = 23;
    public static int themeAttrIndex72 = 72;
    public static int styleableAttrIndex2 = 2;
    public static int styleableAttrIndex71 = 71;
    public static int listAttrIndex7 = 7;
    public static int listAttrIndex88 = 88;
    public static int buttonAttrIndex24 = 24;
    /**
     * switchAttrIds[switchAttrIndex0] is 16842972 as well, so one id has four names here,
     * switchAttrIndex0, themeAttrIndex2, listAttrIndex2 and styleableAttrIndex6, each valid only
     * with its own array.
     */
    public static int switchAttrIndex0;
    public static int themeAttrIndex73 = 73;
    public static int styleableAttrIndex3 = 3;
    public static int styleableAttrIndex72 = 72;
    public static int listAttrIndex8 = 8;
    public static int listAttrIndex89 = 89;
    public static int buttonAttrIndex25 = 25;
    public static int switchAttrIndex1 = 1;
    public static int themeAttrIndex74 = 74;
    public static int styleableAttrIndex4 = 4;
    public static int styleableAttrIndex73 = 73;
    public static int listAttrIndex13 = 13;
    public static int listAttrIndex90 = 90;
    public static int buttonAttrIndex26 = 26;
    /**
     * Switch fields go 0, 1, 3, 4: position 2, holding 2130969405, has no switch field, though
     * that id is reachable as themeAttrIds[themeAttrIndex89] and listAttrIds[listAttrIndex74].
     */
    public static int switchAttrIndex3 = 3;
    public static int themeAttrIndex75 = 75;
    public static int styleableAttrIndex5 = 5;
    public static int styleableAttrIndex74 = 74;
    public static int listAttrIndex14 = 14;
    public static int listAttrIndex91 = 91;
    public static int buttonAttrIndex27 = 27;
    public static int switchAttrIndex4 = 4;
    /**
     * Position 0 holds 16842948 in themeAttrIds, styleableAttrIds, listAttrIds and buttonAttrIds
     * alike, so each of those four ...Index0 fields reads the same id from its own array.
     */
    public static int themeAttrIndex0;
    public static int themeAttrIndex76 = 76;
    public static int styleableAttrIndex6 = 6;
    public static int styleableAttrIndex75 = 75;
    public static int listAttrIndex15 = 15;
    public static int listAttrIndex92 = 92;
    public static int buttonAttrIndex28 = 28;
    public static int themeAttrIndex1 = 1;
    public static int themeAttrIndex77 = 77;
    /**
     * Styleable fields jump from 6 to 14: positions 7 to 13, 20, 21, 23, 24 and 28 to 33 of
     * styleableAttrIds have no named field, while 34 to 114 are all covered.
     */
    public static int styleableAttrIndex14 = 14;
    public static int styleableAttrIndex76 = 76;
    public static int listAttrIndex16 = 16;
    public static int listAttrIndex94 = 94;
    public static int buttonAttrIndex29 = 29;
    /**
     * chipAttrIds has only two entries, so chipAttrIndex0 and chipAttrIndex1 are its only valid
     * positions; any larger index throws ArrayIndexOutOfBoundsException.
     */
    public static int chipAttrIndex0;
    public static int themeAttrIndex2 = 2;
    public static int themeAttrIndex78 = 78;
    public static int styleableAttrIndex15 = 15;
    public static int styleableAttrIndex77 = 77;
    public static int listAttrIndex17 = 17;
    public static int listAttrIndex95 = 95;
    public static int buttonAttrIndex30 = 30;
    public static int chipAttrIndex1 = 1;
    public static int themeAttrIndex3 = 3;
    public static int themeAttrIndex79 = 79;
    public static int styleableAttrIndex16 = 16;
    public static int styleableAttrIndex78 = 78;
    public static int listAttrIndex18 = 18;
    public static int listAttrIndex96 = 96;
    public static int buttonAttrIndex31 = 31;
    public static int themeAttrIndex4 = 4;
    public static int themeAttrIndex80 = 80;
    public static int styleableAttrIndex17 = 17;
    public static int styleableAttrIndex79 = 79;
    public static int listAttrIndex19 = 19;
    public static int listAttrIndex97 = 97;
    public static int buttonAttrIndex32 = 32;
    /**
     * checkAttrIds[k] equals themeAttrIds[k + 14] for k from 0 to 8; e.g.
     * checkAttrIds[checkAttrIndex3] and themeAttrIds[themeAttrIndex17] both read 16843555.
     */
    public static int checkAttrIndex0;
    public static int themeAttrIndex5 = 5;
    public static int themeAttrIndex81 = 81;
    public static int styleableAttrIndex18 = 18;
    public static int styleableAttrIndex80 = 80;
    public static int listAttrIndex20 = 20;
    public static int listAttrIndex98 = 98;
    public static int buttonAttrIndex33 = 33;
    public static int checkAttrIndex1 = 1;
    public static int themeAttrIndex6 = 6;
    public static int themeAttrIndex82 = 82;
    public static int styleableAttrIndex19 = 19;
    public static int styleableAttrIndex81 = 81;
    public static int listAttrIndex21 = 21;
    public static int listAttrIndex100 = 100;
    public static int buttonAttrIndex34 = 34;
    public static int checkAttrIndex2 = 2;
    public static int themeAttrIndex7 = 7;
    public static int themeAttrIndex83 = 83;
    public static int styleableAttrIndex22 = 22;
    public static int styleableAttrIndex82 = 82;
    public static int listAttrIndex22 = 22;
    public static int listAttrIndex101 = 101;
    public static int buttonAttrIndex38 = 38;
    public static int checkAttrIndex3 = 3;
    public static int themeAttrIndex8 = 8;
    public static int themeAttrIndex84 = 84;
    public static int styleableAttrIndex25 = 25;
    public static int styleableAttrIndex83 = 83;
    public static int listAttrIndex23 = 23;
    public static int listAttrIndex102 = 102;
    public static int buttonAttrIndex39 = 39;
    public static int checkAttrIndex4 = 4;
    public static int themeAttrIndex13 = 13;
    public static int themeAttrIndex85 = 85;
    public static int styleableAttrIndex26 = 26;
    public static int styleableAttrIndex84 = 84;
    public static int listAttrIndex24 = 24;
    public static int listAttrIndex103 = 103;
    public static int buttonAttrIndex40 = 40;
    public static int checkAttrIndex5 = 5;
    public static int themeAttrIndex14 = 14;
    public static int themeAttrIndex86 = 86;
    public static int styleableAttrIndex27 = 27;
    public static int styleableAttrIndex85 = 85;
    public static int listAttrIndex25 = 25;
    public static int listAttrIndex104 = 104;
    public static int buttonAttrIndex41 = 41;
    public static int checkAttrIndex6 = 6;
    public static int themeAttrIndex15 = 15;
    public static int themeAttrIndex87 = 87;
    public static int styleableAttrIndex34 = 34;
    public static int styleableAttrIndex86 = 86;
    public static int listAttrIndex26 = 26;
    public static int listAttrIndex105 = 105;
    public static int buttonAttrIndex42 = 42;
    public static int checkAttrIndex7 = 7;
    public static int themeAttrIndex16 = 16;
    public static int themeAttrIndex88 = 88;
    public static int styleableAttrIndex35 = 35;
    public static int styleableAttrIndex87 = 87;
    public static int listAttrIndex28 = 28;
    public static int listAttrIndex106 = 106;
    public static int buttonAttrIndex43 = 43;
    public static int checkAttrIndex8 = 8;
    public static int themeAttrIndex17 = 17;
    public static int themeAttrIndex89 = 89;
    public static int styleableAttrIndex36 = 36;
    public static int styleableAttrIndex88 = 88;
    public static int listAttrIndex29 = 29;
    public static int listAttrIndex107 = 107;
    public static int buttonAttrIndex44 = 44;
    public static int checkAttrIndex9 = 9;
    public static int themeAttrIndex18 = 18;
    public static int themeAttrIndex90 = 90;
    public static int styleableAttrIndex37 = 37;
    public static int styleableAttrIndex89 = 89;
    public static int listAttrIndex30 = 30;
    public static int buttonAttrIndex45 = 45;
    public static int checkAttrIndex10 = 10;
    public static int themeAttrIndex19 = 19;
    public static int themeAttrIndex91 = 91;
    public static int styleableAttrIndex38 = 38;
    public static int styleableAttrIndex90 = 90;
    public static int listAttrIndex31 = 31;
    /**
     * Tab fields 0 to 10 cover all eleven tabAttrIds positions, and no tab value appears in
     * themeAttrIds, so no tab field has a theme counterpart.
     */
    public static int tabAttrIndex0;
    public static int buttonAttrIndex46 = 46;
    public static int checkAttrIndex11 = 11;
    public static int themeAttrIndex20 = 20;
    public static int themeAttrIndex92 = 92;
    public static int styleableAttrIndex39 = 39;
    public static int styleableAttrIndex91 = 91;
    public static int listAttrIndex32 = 32;
    public static int tabAttrIndex1 = 1;
    public static int buttonAttrIndex47 = 47;
    public static int themeAttrIndex21 = 21;
    public static int themeAttrIndex93 = 93;
    public static int styleableAttrIndex40 = 40;
    public static int styleableAttrIndex92 = 92;
    public static int listAttrIndex33 = 33;
    public static int tabAttrIndex2 = 2;
    public static int buttonAttrIndex48 = 48;
    /**
     * Dialog fields 0 to 4 cover all five dialogAttrIds positions; dialogAttrIds[dialogAttrIndex0]
     * is 2130968938, the same id as chipAttrIds[chipAttrIndex1].
     */
    public static int dialogAttrIndex0;
    public static int themeAttrIndex22 = 22;
    public static int themeAttrIndex94 = 94;
    public static int styleableAttrIndex41 = 41;
    public static int styleableAttrIndex93 = 93;
    public static int listAttrIndex34 = 34;
    public static int tabAttrIndex3 = 3;
    public static int buttonAttrIndex49 = 49;
    public static int dialogAttrIndex1 = 1;
    public static int themeAttrIndex23 = 23;
    public static int themeAttrIndex95 = 95;
    public static int styleableAttrIndex42 = 42;
    public static int styleableAttrIndex94 = 94;
    public static int listAttrIndex54 = 54;
    public static int tabAttrIndex4 = 4;
    public static int buttonAttrIndex50 = 50;
    public static int dialogAttrIndex2 = 2;
    public static int themeAttrIndex24 = 24;
    public static int themeAttrIndex96 = 96;
    public static int styleableAttrIndex43 = 43;
    public static int styleableAttrIndex95 = 95;
    public static int listAttrIndex55 = 55;
    public static int tabAttrIndex5 = 5;
    public static int buttonAttrIndex51 = 51;
    public static int dialogAttrIndex3 = 3;
    public static int themeAttrIndex25 = 25;
    public static int themeAttrIndex97 = 97;
    public static int styleableAttrIndex44 = 44;
    public static int styleableAttrIndex96 = 96;
    public static int listAttrIndex56 = 56;
    public static int tabAttrIndex6 = 6;
    public static int buttonAttrIndex52 = 52;
    public static int dialogAttrIndex4 = 4;
    public static int themeAttrIndex26 = 26;
    public static int themeAttrIndex98 = 98;
    public static int styleableAttrIndex45 = 45;
    public static int styleableAttrIndex97 = 97;
    public static int listAttrIndex57 = 57;
    public static int tabAttrIndex7 = 7;
    public static int buttonAttrIndex53 = 53;
    public static int themeAttrIndex28 = 28;
    public static int themeAttrIndex99 = 99;
    public static int styleableAttrIndex46 = 46;
    public static int styleableAttrIndex98 = 98;
    public static int listAttrIndex58 = 58;
    public static int tabAttrIndex8 = 8;
    public static int buttonAttrIndex54 = 54;
    public static int themeAttrIndex29 = 29;
    /**
     * themeAttrIndex100 reads 2130969416, while styleableAttrIndex100 reads 2130969414 and
     * listAttrIndex100 reads 2130969674, so the same number drifts to different ids across arrays.
     */
    public static int themeAttrIndex100 = 100;
    public static int styleableAttrIndex47 = 47;
    public static int styleableAttrIndex99 = 99;
    public static int listAttrIndex59 = 59;
    public static int tabAttrIndex9 = 9;
    /**
     * buttonAttrIds[buttonAttrIndex55] is 2130969411; like every field here it is a bare position,
     * so reordering buttonAttrIds without updating it changes what it reads and raises no error.
     */
    public static int buttonAttrIndex55 = 55;

    /**
     * 124 ids in ascending order, so valid positions are 0 to 123 and themeAttrIndex123 is the
     * last; entries 0 to 26 are values up to 16843840 and 27 onward start at 2130968638. Inserting
     * or removing a value shifts every later position, so each theme field at or beyond that point
     * must be renumbered to keep naming the same id.
     */
    public static int[] themeAttrIds = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968641,
            2130968703, 2130968704, 2130968705, 2130968786, 2130968936, 2130968937, 2130969055, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
            2130969201, 2130969202, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969233, 2130969371,
            2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
            2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398,
            2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
            2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
            2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
            2130969429, 2130969434, 2130969592, 2130969599, 2130969652, 2130969662, 2130969674, 2130969709, 2130969710,
            2130969711, 2130970134, 2130970136, 2130970138, 2130970163};

    /**
     * 115 ascending ids, positions 0 to 114; its smaller values end at position 24 with 16844092.
     * Many ids also occur in themeAttrIds at other positions, e.g. 2130968703 is
     * styleableAttrIds[25] but themeAttrIds[29], so styleable fields only index this array.
     */
    public static int[] styleableAttrIds = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968703, 2130968704, 2130968705, 2130968786,
            2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968933, 2130968936, 2130968937, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969233,
            2130969363, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378,
            2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
            2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414,
            2130969415, 2130969416, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424,
            2130969425, 2130969426, 2130969429, 2130969430, 2130969434};

    /**
     * 108 ascending ids, positions 0 to 107. It leaves out some theme values and adds 2130969600,
     * which themeAttrIds lacks, so shared ids past position 33 sit at other positions: 2130970163
     * is listAttrIds[107] but themeAttrIds[123].
     */
    public static int[] listAttrIds = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968641,
            2130968703, 2130968704, 2130968705, 2130968786, 2130968936, 2130969055, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969233, 2130969371, 2130969372,
            2130969373, 2130969377, 2130969381, 2130969382, 2130969383, 2130969386, 2130969387, 2130969388, 2130969389,
            2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969400,
            2130969405, 2130969406, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
            2130969416, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425,
            2130969426, 2130969429, 2130969434, 2130969592, 2130969599, 2130969600, 2130969652, 2130969662, 2130969674,
            2130969709, 2130969710, 2130969711, 2130970134, 2130970136, 2130970138, 2130970163};

    /**
     * 11 ascending ids, positions 0 to 10; the run from 2130969000 to 2130969009 skips 2130969006,
     * so tabAttrIds[6] is 2130969007.
     */
    public static int[] tabAttrIds = {2130968652, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969007, 2130969008, 2130969009, 2130969538};

    /**
     * 76 ascending ids, positions 0 to 75. It goes from 16842948 straight to 16842996, so its
     * positions fall behind themeAttrIds from the start: 16842996 is buttonAttrIds[1] but
     * themeAttrIds[3].
     */
    public static int[] buttonAttrIds = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968703, 2130968704, 2130968705, 2130968786, 2130968936, 2130968937, 2130969233, 2130969371, 2130969372,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
            2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
            2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969406, 2130969407, 2130969408, 2130969409,
            2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969418, 2130969419,
            2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969429, 2130969434,
            2130969527, 2130969532, 2130969541, 2130969545};

    /**
     * 10 ascending ids, positions 0 to 9; its first two, 2130968638 and 2130968641, sit at
     * themeAttrIds[27] and themeAttrIds[28].
     */
    public static int[] toolbarAttrIds = {2130968638, 2130968641, 2130969055, 2130969591, 2130969599, 2130969652, 2130969709,
            2130969710, 2130969711, 2130970136};

    /**
     * 5 ascending ids, positions 0 to 4, of which only position 2 has no switch field.
     */
    public static int[] switchAttrIds = {16842972, 16843551, 2130969405, 2130969592, 2130970163};

    /**
     * 2 ids: 16842960, also themeAttrIds[1], and 2130968938, also dialogAttrIds[0].
     */
    public static int[] chipAttrIds = {16842960, 2130968938};

    /**
     * 12 ascending ids, positions 0 to 11, all named by checkAttrIndex0 to checkAttrIndex11; the
     * first nine are the consecutive run 16843552 to 16843560, and the last, 2130970134, is
     * themeAttrIds[120].
     */
    public static int[] checkAttrIds = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970134};

    /**
     * 5 ascending ids, positions 0 to 4; 2130969725 to 2130969728 appear in no other array here.
     */
    public static int[] dialogAttrIds = {2130968938, 2130969725, 2130969726, 2130969727, 2130969728};
}
