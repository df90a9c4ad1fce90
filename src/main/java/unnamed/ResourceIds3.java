/*
 * Holds twenty-eight int arrays of attribute ids and, next to them, int positions into those
 * arrays. An index field pairs with its array only by name, so nothing ties attrs9Index5 to attrs9
 * beyond a caller reading attrs9[attrs9Index5]. Every array keeps its values in ascending order,
 * and not every position has an index field.
 */
package unnamed;

/**
 * Attribute id arrays and, for each array, the positions of single attributes within it.
 * A field named attrsNIndexK holds position K of array attrsN.
 */
public abstract class ResourceIds3 {
    /**
     * Each initializer repeats the number in the field's name; no field here is final, so an
     * assignment elsewhere would change the position every later reader uses.
     */
    public static int attrs4Index3 = 3;
    /**
     * Value equals position, so attrs10[attrs10Index117] reads the 118th entry of attrs10.
     */
    public static int attrs10Index117 = 117;
    public static int attrs17Index9 = 9;
    public static int attrs23Index2 = 2;
    public static int attrs25Index23 = 23;
    public static int attrs4Index4 = 4;
    public static int attrs10Index118 = 118;
    public static int attrs17Index10 = 10;
    public static int attrs23Index3 = 3;
    public static int attrs25Index24 = 24;
    public static int attrs4Index5 = 5;
    public static int attrs10Index119 = 119;
    public static int attrs17Index11 = 11;
    public static int attrs23Index4 = 4;
    public static int attrs25Index25 = 25;
    public static int attrs10Index120 = 120;
    public static int attrs17Index12 = 12;
    public static int attrs23Index5 = 5;
    public static int attrs25Index26 = 26;
    /**
     * No initializer, so Java sets it to 0, the first slot; every Index0 field here gets its value
     * the same way.
     */
    public static int attrs5Index0;
    public static int attrs10Index121 = 121;
    public static int attrs17Index13 = 13;
    public static int attrs23Index6 = 6;
    public static int attrs25Index27 = 27;
    public static int attrs5Index1 = 1;
    public static int attrs10Index122 = 122;
    public static int attrs17Index14 = 14;
    public static int attrs23Index7 = 7;
    public static int attrs25Index28 = 28;
    public static int attrs5Index2 = 2;
    public static int attrs10Index123 = 123;
    public static int attrs17Index15 = 15;
    public static int attrs23Index8 = 8;
    public static int attrs25Index29 = 29;
    public static int attrs5Index3 = 3;
    public static int attrs10Index124 = 124;
    public static int attrs17Index16 = 16;
    public static int attrs23Index9 = 9;
    public static int attrs5Index4 = 4;
    public static int attrs10Index125 = 125;
    public static int attrs17Index17 = 17;
    public static int attrs23Index10 = 10;
    public static int attrs26Index0;
    public static int attrs5Index5 = 5;
    public static int attrs10Index126 = 126;
    public static int attrs17Index18 = 18;
    public static int attrs23Index11 = 11;
    public static int attrs26Index4 = 4;
    public static int attrs5Index6 = 6;
    public static int attrs17Index19 = 19;
    public static int attrs23Index12 = 12;
    public static int attrs5Index7 = 7;
    public static int attrs11Index0;
    public static int attrs17Index20 = 20;
    public static int attrs23Index13 = 13;
    public static int attrs27Index0;
    public static int attrs17Index21 = 21;
    public static int attrs27Index1 = 1;
    public static int attrs6Index1 = 1;
    public static int attrs12Index0;
    public static int attrs17Index22 = 22;
    public static int attrs24Index0;
    public static int attrs27Index2 = 2;
    public static int attrs6Index2 = 2;
    public static int attrs12Index1 = 1;
    public static int attrs24Index1 = 1;
    public static int attrs6Index3 = 3;
    public static int attrs12Index2 = 2;
    public static int attrs18Index1 = 1;
    public static int attrs24Index2 = 2;
    public static int attrs28Index0;
    public static int attrs12Index3 = 3;
    public static int attrs18Index5 = 5;
    public static int attrs24Index3 = 3;
    public static int attrs28Index1 = 1;
    public static int attrs7Index0;
    public static int attrs18Index7 = 7;
    public static int attrs24Index4 = 4;
    public static int attrs28Index2 = 2;
    public static int attrs7Index1 = 1;
    public static int attrs13Index0;
    public static int attrs18Index8 = 8;
    public static int attrs24Index5 = 5;
    public static int attrs7Index2 = 2;
    public static int attrs13Index1 = 1;
    public static int attrs24Index6 = 6;
    public static int attrs7Index3 = 3;
    public static int attrs13Index2 = 2;
    public static int attrs19Index0;
    public static int attrs24Index7 = 7;
    public static int attrs13Index3 = 3;
    public static int attrs19Index2 = 2;
    public static int attrs24Index8 = 8;
    public static int attrs8Index0;
    public static int attrs24Index9 = 9;
    public static int attrs8Index1 = 1;
    public static int attrs14Index0;
    public static int attrs20Index0;
    public static int attrs24Index10 = 10;
    public static int attrs8Index2 = 2;
    public static int attrs14Index1 = 1;
    public static int attrs20Index1 = 1;
    public static int attrs24Index11 = 11;
    public static int attrs8Index3 = 3;
    public static int attrs14Index2 = 2;
    public static int attrs24Index12 = 12;
    public static int attrs8Index4 = 4;
    public static int attrs14Index3 = 3;
    public static int attrs21Index1 = 1;
    public static int attrs24Index13 = 13;
    public static int attrs1Index0;
    public static int attrs8Index5 = 5;
    public static int attrs14Index4 = 4;
    public static int attrs21Index2 = 2;
    public static int attrs24Index14 = 14;
    public static int attrs1Index1 = 1;
    public static int attrs8Index6 = 6;
    public static int attrs14Index5 = 5;
    public static int attrs21Index5 = 5;
    public static int attrs24Index15 = 15;
    public static int attrs1Index2 = 2;
    public static int attrs14Index6 = 6;
    public static int attrs21Index6 = 6;
    public static int attrs1Index3 = 3;
    public static int attrs9Index1 = 1;
    public static int attrs14Index7 = 7;
    public static int attrs21Index12 = 12;
    /**
     * attrs25 has no field for position 1; after this one the next is attrs25Index2.
     */
    public static int attrs25Index0;
    public static int attrs1Index7 = 7;
    public static int attrs9Index2 = 2;
    public static int attrs14Index8 = 8;
    public static int attrs21Index13 = 13;
    public static int attrs25Index2 = 2;
    public static int attrs1Index9 = 9;
    public static int attrs9Index3 = 3;
    public static int attrs21Index14 = 14;
    public static int attrs25Index3 = 3;
    public static int attrs1Index10 = 10;
    public static int attrs9Index4 = 4;
    public static int attrs15Index0;
    public static int attrs21Index15 = 15;
    public static int attrs25Index4 = 4;
    public static int attrs1Index12 = 12;
    public static int attrs9Index5 = 5;
    public static int attrs15Index1 = 1;
    public static int attrs21Index18 = 18;
    public static int attrs25Index5 = 5;
    public static int attrs1Index13 = 13;
    public static int attrs9Index6 = 6;
    public static int attrs21Index19 = 19;
    public static int attrs25Index6 = 6;
    public static int attrs1Index14 = 14;
    public static int attrs9Index7 = 7;
    public static int attrs16Index0;
    public static int attrs21Index20 = 20;
    public static int attrs25Index7 = 7;
    public static int attrs1Index15 = 15;
    public static int attrs9Index8 = 8;
    public static int attrs16Index1 = 1;
    public static int attrs21Index21 = 21;
    public static int attrs25Index8 = 8;
    public static int attrs1Index17 = 17;
    public static int attrs9Index9 = 9;
    public static int attrs16Index2 = 2;
    public static int attrs21Index22 = 22;
    public static int attrs25Index9 = 9;
    public static int attrs1Index20 = 20;
    public static int attrs9Index10 = 10;
    public static int attrs16Index3 = 3;
    public static int attrs21Index23 = 23;
    public static int attrs25Index10 = 10;
    public static int attrs1Index22 = 22;
    public static int attrs9Index11 = 11;
    public static int attrs16Index4 = 4;
    public static int attrs21Index25 = 25;
    public static int attrs25Index11 = 11;
    public static int attrs1Index25 = 25;
    public static int attrs9Index12 = 12;
    public static int attrs16Index5 = 5;
    public static int attrs21Index26 = 26;
    public static int attrs25Index12 = 12;
    public static int attrs1Index26 = 26;
    public static int attrs9Index13 = 13;
    public static int attrs21Index28 = 28;
    public static int attrs25Index13 = 13;
    public static int attrs1Index27 = 27;
    public static int attrs9Index14 = 14;
    public static int attrs17Index0;
    public static int attrs25Index14 = 14;
    public static int attrs1Index28 = 28;
    public static int attrs9Index15 = 15;
    public static int attrs17Index1 = 1;
    public static int attrs22Index0;
    public static int attrs25Index15 = 15;
    public static int attrs9Index18 = 18;
    public static int attrs17Index2 = 2;
    public static int attrs22Index1 = 1;
    public static int attrs25Index16 = 16;
    public static int attrs2Index0;
    public static int attrs9Index19 = 19;
    public static int attrs17Index3 = 3;
    public static int attrs22Index2 = 2;
    public static int attrs25Index17 = 17;
    public static int attrs17Index4 = 4;
    public static int attrs22Index3 = 3;
    public static int attrs25Index18 = 18;
    public static int attrs3Index0;
    public static int attrs10Index0;
    public static int attrs17Index5 = 5;
    public static int attrs22Index4 = 4;
    public static int attrs25Index19 = 19;
    public static int attrs10Index1 = 1;
    public static int attrs17Index6 = 6;
    public static int attrs25Index20 = 20;
    public static int attrs4Index0;
    /**
     * Stands alone between attrs10Index1 and attrs10Index116, so positions 2 to 85 of attrs10 have
     * no field.
     */
    public static int attrs10Index86 = 86;
    public static int attrs17Index7 = 7;
    public static int attrs23Index0;
    public static int attrs25Index21 = 21;
    public static int attrs4Index2 = 2;
    public static int attrs10Index116 = 116;
    public static int attrs17Index8 = 8;
    public static int attrs23Index1 = 1;
    public static int attrs25Index22 = 22;
    /**
     * 29 entries, so valid positions run 0 to 28; fields exist for 0 to 3, 7, 9, 10, 12 to 15, 17,
     * 20, 22 and 25 to 28, making attrs1Index28 the last slot while a slot such as 4 has no field.
     */
    public static int[] attrs1 = {2130968670, 2130968678, 2130968679, 2130968958, 2130968959, 2130968960, 2130968961,
            2130968962, 2130968963, 2130969006, 2130969038, 2130969039, 2130969078, 2130969238, 2130969246, 2130969255,
            2130969256, 2130969263, 2130969288, 2130969326, 2130969458, 2130969609, 2130969682, 2130969707, 2130969708,
            2130969906, 2130969911, 2130970079, 2130970094};
    /**
     * Single entry: attrs2Index0 is its only valid position, and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] attrs2 = {16842931};
    /**
     * Also a single entry, read through attrs3Index0.
     */
    public static int[] attrs3 = {16843071};
    /**
     * Six entries, positions 0 to 5; fields cover 0 and 2 to 5, so slot 1 has no named position.
     * Its first two values also open attrs1.
     */
    public static int[] attrs4 = {2130968670, 2130968678, 2130968845, 2130969238, 2130969911, 2130970094};
    /**
     * Eight entries with a field for each position 0 to 7, so attrs5Index7 is the last.
     */
    public static int[] attrs5 = {16842994, 2130968755, 2130968758, 2130969446, 2130969447, 2130969604, 2130969821,
            2130969841};
    /**
     * Four entries; fields cover positions 1 to 3 only, and slot 0 has no field.
     */
    public static int[] attrs6 = {16843033, 2130969871, 2130970076, 2130970077};
    /**
     * Four entries, each named, attrs7Index0 to attrs7Index3.
     */
    public static int[] attrs7 = {16843074, 2130970067, 2130970068, 2130970069};
    /**
     * Seven entries, positions 0 to 6, every one named by an attrs8 field.
     */
    public static int[] attrs8 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, positions 0 to 21; fields cover 1 to 15, 18 and 19, leaving 0, 16, 17, 20 and 21
     * unnamed. For example attrs9[attrs9Index18] reads the nineteenth value.
     */
    public static int[] attrs9 = {16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130969056,
            2130969057, 2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969085, 2130969171,
            2130969210, 2130969220, 2130969359, 2130969439, 2130969966, 2130970037};
    /**
     * 127 entries, positions 0 to 126, yet only 13 have fields: 0, 1, 86 and 116 to 126. Since the
     * values sit in ascending order, inserting one below position 86 shifts every later entry up,
     * and attrs10Index86 and the fields after it would then read the entry that used to sit just
     * before their own.
     */
    public static int[] attrs10 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968617, 2130968626, 2130968627, 2130968628, 2130968629, 2130968655, 2130968725, 2130968747, 2130968748,
            2130968749, 2130968750, 2130968751, 2130968761, 2130968762, 2130968791, 2130968802, 2130968866, 2130968867,
            2130968868, 2130968872, 2130968873, 2130968874, 2130968875, 2130968901, 2130968903, 2130968925, 2130968974,
            2130969029, 2130969034, 2130969035, 2130969041, 2130969046, 2130969069, 2130969070, 2130969074, 2130969075,
            2130969077, 2130969255, 2130969278, 2130969442, 2130969443, 2130969444, 2130969445, 2130969448, 2130969449,
            2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969644, 2130969645,
            2130969646, 2130969681, 2130969683, 2130969715, 2130969717, 2130969718, 2130969719, 2130969775, 2130969780,
            2130969782, 2130969783, 2130969852, 2130969853, 2130969927, 2130970001, 2130970003, 2130970004, 2130970005,
            2130970007, 2130970008, 2130970009, 2130970010, 2130970025, 2130970026, 2130970098, 2130970099, 2130970101,
            2130970102, 2130970158, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186,
            2130970187, 2130970188, 2130970189};
    /**
     * Single entry at attrs11Index0.
     */
    public static int[] attrs11 = {2130968633};
    /**
     * Four entries, all named, positions 0 to 3.
     */
    public static int[] attrs12 = {16843016, 2130968788, 2130968789, 2130968790};
    /**
     * Four entries, all named by attrs13Index0 to attrs13Index3.
     */
    public static int[] attrs13 = {16843015, 2130968752, 2130968763, 2130968764};
    /**
     * Nine entries with a field for each position 0 to 8.
     */
    public static int[] attrs14 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969039, 2130969044, 2130969534,
            2130969815};
    /**
     * Two entries, positions 0 and 1, both named.
     */
    public static int[] attrs15 = {16843436, 16843437};
    /**
     * Six entries, positions 0 to 5 all named; five of its six values also occur in attrs17 but at
     * other positions, so an attrs16 index cannot be reused on attrs17.
     */
    public static int[] attrs16 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, positions 0 to 22, every one with a field; attrs17Index22 is the last.
     */
    public static int[] attrs17 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635, 2130968957,
            2130969271, 2130969272, 2130969619, 2130969813, 2130970104};
    /**
     * Nine entries, positions 0 to 8; only 1, 5, 7 and 8 have fields.
     */
    public static int[] attrs18 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969699,
            2130969899};
    /**
     * Three entries; fields name positions 0 and 2 but not 1.
     */
    public static int[] attrs19 = {16843126, 16843465, 2130969631};
    /**
     * Two entries, both named.
     */
    public static int[] attrs20 = {2130969635, 2130969642};
    /**
     * 29 entries, positions 0 to 28; fields name 1, 2, 5, 6, 12 to 15, 18 to 23, 25, 26 and 28, so
     * 0, 3, 4, 7 to 11, 16, 17, 24 and 27 have none.
     */
    public static int[] attrs21 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639,
            2130968640, 2130968656, 2130968669, 2130968680, 2130968838, 2130968930, 2130969019, 2130969231, 2130969236,
            2130969245, 2130969273, 2130969362, 2130969712, 2130969713, 2130969772, 2130969773, 2130969774, 2130969905,
            2130969917, 2130970149, 2130970164};
    /**
     * Five entries, positions 0 to 4, all named.
     */
    public static int[] attrs22 = {16842930, 16843126, 16843131, 16843362, 2130969682};
    /**
     * 14 entries, each of positions 0 to 13 named by an attrs23 field.
     */
    public static int[] attrs23 = {16843044, 16843045, 16843074, 2130969820, 2130969865, 2130969923, 2130969924, 2130969928,
            2130970059, 2130970060, 2130970061, 2130970110, 2130970132, 2130970133};
    /**
     * 16 entries, all named by attrs24Index0 to attrs24Index15; its last four values also end
     * attrs9, at positions 18 to 21 there against 12 to 15 here.
     */
    public static int[] attrs24 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969210, 2130969220, 2130969966, 2130970037};
    /**
     * 30 entries, positions 0 to 29; every position except 1 has a field, so attrs25Index29 is the
     * last slot.
     */
    public static int[] attrs25 = {16842927, 16843072, 2130968753, 2130968850, 2130968851, 2130968958, 2130968959,
            2130968960, 2130968961, 2130968962, 2130968963, 2130969458, 2130969460, 2130969525, 2130969535, 2130969606,
            2130969607, 2130969682, 2130969906, 2130969909, 2130969910, 2130970079, 2130970083, 2130970084, 2130970085,
            2130970086, 2130970087, 2130970088, 2130970091, 2130970092};
    /**
     * Five entries; only positions 0 and 4, the first and last, are named.
     */
    public static int[] attrs26 = {16842752, 16842970, 2130969637, 2130969640, 2130970047};
    /**
     * Three entries, all named, positions 0 to 2.
     */
    public static int[] attrs27 = {16842964, 2130968680, 2130968681};
    /**
     * Three entries, all named, positions 0 to 2.
     */
    public static int[] attrs28 = {16842960, 16842994, 16842995};
}
