/*
 * Groups static int arrays of ids, each followed by int fields giving positions within that array,
 * so an entry is read as styleableN[styleableN_k]. Every array is in strictly ascending order, and
 * one id can appear in several arrays at different positions, so a position field is meaningful
 * only with its own array. The fields are public, static and not final: they are not compile-time
 * constants, so callers read them at run time instead of inlining them, and they cannot serve as
 * switch case labels. Inserting an id before position k would leave each field at k or above
 * selecting a different entry.
 */
package unnamed;

/**
 * Attribute id arrays, each followed by the indices of its entries.
 */
public abstract class ResourceIds5 {

  /**
   * Nine ids, three smaller ones then six larger, with a field for every position 0 to 8. For
   * example styleable1_3 holds 3, and styleable1[3] is 2130969078, the first of the larger ids.
   */
  public static int[] styleable1 = {16842964, 16843919, 16844096, 2130969078, 2130969116, 2130969435, 2130969436, 2130969437,
      2130969893};

  /**
   * Has no initializer, so Java gives it 0, the first position; every _0 field in this class
   * relies on that same default.
   */
  public static int styleable1_0;

  public static int styleable1_1 = 1;

  public static int styleable1_2 = 2;

  public static int styleable1_3 = 3;

  public static int styleable1_4 = 4;

  public static int styleable1_5 = 5;

  public static int styleable1_6 = 6;

  public static int styleable1_7 = 7;

  /**
   * Highest valid position in styleable1; reading at 9 or beyond would throw
   * ArrayIndexOutOfBoundsException, since the array has nine entries.
   */
  public static int styleable1_8 = 8;

  /**
   * Three consecutive ids; styleable2_2 selects the last, 2130969433.
   */
  public static int[] styleable2 = {2130969431, 2130969432, 2130969433};

  public static int styleable2_0;

  public static int styleable2_1 = 1;

  public static int styleable2_2 = 2;

  /**
   * Twenty-eight ids with a field for each position 0 to 27. styleable3_19 selects 2130969260, the
   * first entry after the run of ids that ends with 2130968699 at position 18.
   */
  public static int[] styleable3 = {2130968653, 2130968671, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
      2130968687, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696,
      2130968697, 2130968698, 2130968699, 2130969260, 2130969261, 2130969358, 2130969526, 2130969530, 2130969618,
      2130969620, 2130970155, 2130970156};

  public static int styleable3_0;

  public static int styleable3_1 = 1;

  public static int styleable3_2 = 2;

  public static int styleable3_3 = 3;

  public static int styleable3_4 = 4;

  public static int styleable3_5 = 5;

  public static int styleable3_6 = 6;

  public static int styleable3_7 = 7;

  public static int styleable3_8 = 8;

  public static int styleable3_9 = 9;

  public static int styleable3_10 = 10;

  public static int styleable3_11 = 11;

  public static int styleable3_12 = 12;

  public static int styleable3_13 = 13;

  public static int styleable3_14 = 14;

  public static int styleable3_15 = 15;

  public static int styleable3_16 = 16;

  public static int styleable3_17 = 17;

  public static int styleable3_18 = 18;

  public static int styleable3_19 = 19;

  public static int styleable3_20 = 20;

  public static int styleable3_21 = 21;

  public static int styleable3_22 = 22;

  public static int styleable3_23 = 23;

  public static int styleable3_24 = 24;

  public static int styleable3_25 = 25;

  public static int styleable3_26 = 26;

  /**
   * Last valid position of styleable3, selecting 2130970156, its largest id.
   */
  public static int styleable3_27 = 27;

  /**
   * Five ids whose fields below cover positions 0 and 2; styleable4_2 selects 2130969319, and
   * positions 3 and 4 hold 2130969787 and 2130969798.
   */
  public static int[] styleable4 = {16843072, 2130968931, 2130969319, 2130969787, 2130969798};

  public static int styleable4_0;

  public static int styleable4_2 = 2;

  /**
   * Twenty-five ids; the first three, 16843039, 16843040 and 16843840, also open styleable34 at
   * the same positions, and 2130968680 follows at position 3.
   */
  public static int[] styleable5 = {16843039, 16843040, 16843840, 2130968680, 2130968708, 2130968709, 2130968710, 2130968711,
      2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968718, 2130969230, 2130969464, 2130969465,
      2130969466, 2130969636, 2130969638, 2130969639, 2130969643, 2130969787, 2130969798, 2130969811};

  public static int styleable5_0;

  public static int styleable5_1 = 1;

  public static int styleable5_2 = 2;

  public static int styleable5_3 = 3;

  public static int styleable5_4 = 4;

  public static int styleable5_5 = 5;

  public static int styleable5_6 = 6;

  public static int styleable5_7 = 7;

  public static int styleable5_8 = 8;

  public static int styleable5_9 = 9;

  public static int styleable5_10 = 10;

  public static int styleable5_11 = 11;

  public static int styleable5_12 = 12;

  public static int styleable5_13 = 13;

  /**
   * Selects 2130969230, the first id past the entries at positions 4 to 13, which lie between
   * 2130968708 and 2130968718.
   */
  public static int styleable5_14 = 14;

  public static int styleable5_15 = 15;

  public static int styleable5_16 = 16;

  public static int styleable5_17 = 17;

  public static int styleable5_18 = 18;

  public static int styleable5_19 = 19;

  public static int styleable5_20 = 20;

  public static int styleable5_21 = 21;

  public static int styleable5_22 = 22;

  /**
   * Selects 2130969811, the last of the 25 entries; 2130969787 and 2130969798 sit just before it
   * at positions 22 and 23.
   */
  public static int styleable5_24 = 24;

  /**
   * Eleven consecutive ids from 2130968773 to 2130968783; the single field below selects the
   * first.
   */
  public static int[] styleable6 = {2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779,
      2130968780, 2130968781, 2130968782, 2130968783};

  public static int styleable6_0;

  /**
   * Forty-two ids: seven smaller ones at positions 0 to 6, then larger ones from position 7, which
   * styleable7_7 selects as 2130968794.
   */
  public static int[] styleable7 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968794,
      2130968795, 2130968799, 2130968800, 2130968803, 2130968804, 2130968805, 2130968807, 2130968808, 2130968809,
      2130968810, 2130968811, 2130968812, 2130968813, 2130968818, 2130968819, 2130968820, 2130968822, 2130968838,
      2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130969100, 2130969244, 2130969264,
      2130969270, 2130969740, 2130969787, 2130969798, 2130969817, 2130970027, 2130970042};

  public static int styleable7_0;

  public static int styleable7_1 = 1;

  public static int styleable7_3 = 3;

  public static int styleable7_4 = 4;

  public static int styleable7_5 = 5;

  public static int styleable7_6 = 6;

  public static int styleable7_7 = 7;

  public static int styleable7_8 = 8;

  public static int styleable7_9 = 9;

  public static int styleable7_10 = 10;

  public static int styleable7_11 = 11;

  public static int styleable7_12 = 12;

  public static int styleable7_13 = 13;

  public static int styleable7_14 = 14;

  public static int styleable7_15 = 15;

  public static int styleable7_16 = 16;

  public static int styleable7_17 = 17;

  public static int styleable7_18 = 18;

  public static int styleable7_19 = 19;

  public static int styleable7_20 = 20;

  public static int styleable7_21 = 21;

  public static int styleable7_22 = 22;

  public static int styleable7_23 = 23;

  public static int styleable7_24 = 24;

  public static int styleable7_25 = 25;

  public static int styleable7_26 = 26;

  public static int styleable7_27 = 27;

  public static int styleable7_28 = 28;

  public static int styleable7_29 = 29;

  public static int styleable7_30 = 30;

  public static int styleable7_31 = 31;

  public static int styleable7_32 = 32;

  public static int styleable7_33 = 33;

  public static int styleable7_34 = 34;

  public static int styleable7_35 = 35;

  public static int styleable7_36 = 36;

  /**
   * Selects 2130969787, an id that styleable5 keeps at position 22, which shows that a position
   * belongs to one array and cannot be reused for another.
   */
  public static int styleable7_37 = 37;

  public static int styleable7_39 = 39;

  public static int styleable7_40 = 40;

  /**
   * Last valid position of styleable7, selecting 2130970042.
   */
  public static int styleable7_41 = 41;

  public static int[] styleable8 = {2130968834, 2130968837};

  public static int styleable8_0;

  public static int styleable8_1 = 1;

  /**
   * Three ids; styleable9_1 selects 2130969498, the same id that styleable31 holds alone at
   * position 0.
   */
  public static int[] styleable9 = {2130968835, 2130969498, 2130969785};

  public static int styleable9_0;

  public static int styleable9_1 = 1;

  public static int styleable9_2 = 2;

  /**
   * Thirty-three ids with a field for every position 0 to 32. Positions 0 to 5 hold the
   * consecutive ids 2130968854 to 2130968859, and styleable10_6 selects 2130968972, where that run
   * breaks.
   */
  public static int[] styleable10 = {2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968972,
      2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
      2130969136, 2130969137, 2130969149, 2130969222, 2130969529, 2130969763, 2130969765, 2130969894, 2130969906,
      2130969908, 2130970079, 2130970081, 2130970082, 2130970089, 2130970090, 2130970093, 2130970097};

  public static int styleable10_0;

  public static int styleable10_1 = 1;

  public static int styleable10_2 = 2;

  public static int styleable10_3 = 3;

  public static int styleable10_4 = 4;

  public static int styleable10_5 = 5;

  public static int styleable10_6 = 6;

  public static int styleable10_7 = 7;

  public static int styleable10_8 = 8;

  public static int styleable10_9 = 9;

  public static int styleable10_10 = 10;

  public static int styleable10_11 = 11;

  public static int styleable10_12 = 12;

  public static int styleable10_13 = 13;

  public static int styleable10_14 = 14;

  public static int styleable10_15 = 15;

  public static int styleable10_16 = 16;

  public static int styleable10_17 = 17;

  public static int styleable10_18 = 18;

  public static int styleable10_19 = 19;

  public static int styleable10_20 = 20;

  public static int styleable10_21 = 21;

  public static int styleable10_22 = 22;

  public static int styleable10_23 = 23;

  public static int styleable10_24 = 24;

  public static int styleable10_25 = 25;

  public static int styleable10_26 = 26;

  public static int styleable10_27 = 27;

  public static int styleable10_28 = 28;

  public static int styleable10_29 = 29;

  public static int styleable10_30 = 30;

  public static int styleable10_31 = 31;

  /**
   * Last valid position of styleable10, selecting 2130970097.
   */
  public static int styleable10_32 = 32;

  /**
   * Two consecutive ids at positions 0 and 1.
   */
  public static int[] styleable11 = {2130969369, 2130969370};

  public static int styleable11_0;

  public static int styleable11_1 = 1;

  public static int[] styleable12 = {2130968706, 2130968707};

  public static int styleable12_0;

  public static int styleable12_1 = 1;

  /**
   * Holds 2130968706 alone, the id styleable12 keeps at position 0, so styleable12_0 and
   * styleable13_0 select the same id, each from its own array.
   */
  public static int[] styleable13 = {2130968706};

  public static int styleable13_0;

  /**
   * Seven ids; styleable14_2 selects 2130969068, the first larger id, and positions 3 to 6 hold
   * the consecutive ids 2130969837 to 2130969840.
   */
  public static int[] styleable14 = {16843296, 16843916, 2130969068, 2130969837, 2130969838, 2130969839, 2130969840};

  public static int styleable14_0;

  public static int styleable14_1 = 1;

  public static int styleable14_2 = 2;

  public static int styleable14_3 = 3;

  public static int styleable14_4 = 4;

  public static int styleable14_5 = 5;

  public static int styleable14_6 = 6;

  /**
   * Twenty-four ids; seven smaller ones fill positions 0 to 6, and styleable15_7 selects
   * 2130968680, the id styleable5 holds at position 3.
   */
  public static int[] styleable15 = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968680,
      2130968681, 2130968983, 2130969078, 2130969263, 2130969265, 2130969267, 2130969268, 2130969271, 2130969272,
      2130969628, 2130969740, 2130969787, 2130969798, 2130969897, 2130969898, 2130970095};

  public static int styleable15_0;

  public static int styleable15_1 = 1;

  public static int styleable15_2 = 2;

  public static int styleable15_3 = 3;

  public static int styleable15_4 = 4;

  public static int styleable15_5 = 5;

  public static int styleable15_6 = 6;

  public static int styleable15_7 = 7;

  public static int styleable15_8 = 8;

  public static int styleable15_9 = 9;

  public static int styleable15_10 = 10;

  public static int styleable15_11 = 11;

  public static int styleable15_12 = 12;

  public static int styleable15_13 = 13;

  public static int styleable15_14 = 14;

  public static int styleable15_15 = 15;

  public static int styleable15_16 = 16;

  public static int styleable15_17 = 17;

  public static int styleable15_18 = 18;

  public static int styleable15_19 = 19;

  public static int styleable15_21 = 21;

  public static int styleable15_22 = 22;

  /**
   * Last valid position of styleable15, selecting 2130970095.
   */
  public static int styleable15_23 = 23;

  /**
   * Six ids with a field per position; styleable16_4 and styleable16_5 select 2130969787 and
   * 2130969798.
   */
  public static int[] styleable16 = {16842766, 16843027, 2130968760, 2130969305, 2130969787, 2130969798};

  public static int styleable16_0;

  public static int styleable16_1 = 1;

  public static int styleable16_2 = 2;

  public static int styleable16_3 = 3;

  public static int styleable16_4 = 4;

  public static int styleable16_5 = 5;

  /**
   * Eight ids sharing positions 0, 1 and 3 with styleable16 but holding 2130969787 at position 5
   * rather than 4; the fields below cover positions 0, 2, 4 and 7.
   */
  public static int[] styleable17 = {16842766, 16843027, 2130968792, 2130969305, 2130969784, 2130969787, 2130969798,
      2130969844};

  public static int styleable17_0;

  public static int styleable17_2 = 2;

  public static int styleable17_4 = 4;

  /**
   * Selects 2130969844, the last of the eight entries.
   */
  public static int styleable17_7 = 7;

  /**
   * Eleven ids; the first field declared for it is styleable18_1, which selects 2130968680, and
   * positions 2 to 5 hold the consecutive ids 2130969013 to 2130969016.
   */
  public static int[] styleable18 = {16843277, 2130968680, 2130969013, 2130969014, 2130969015, 2130969016, 2130969615,
      2130969716, 2130970194, 2130970195, 2130970196};

  public static int styleable18_1 = 1;

  public static int styleable18_2 = 2;

  public static int styleable18_3 = 3;

  public static int styleable18_4 = 4;

  public static int styleable18_5 = 5;

  public static int styleable18_7 = 7;

  public static int styleable18_8 = 8;

  public static int styleable18_9 = 9;

  /**
   * Last valid position of styleable18, selecting 2130970196.
   */
  public static int styleable18_10 = 10;

  /**
   * Ten ids with a field for each position; 16843191 to 16843194 sit at positions 0 to 3 here but
   * at 2 to 5 in styleable15.
   */
  public static int[] styleable19 = {16843191, 16843192, 16843193, 16843194, 2130969316, 2130969330, 2130969331, 2130969338,
      2130969339, 2130969344};

  public static int styleable19_0;

  public static int styleable19_1 = 1;

  public static int styleable19_2 = 2;

  public static int styleable19_3 = 3;

  public static int styleable19_4 = 4;

  public static int styleable19_5 = 5;

  public static int styleable19_6 = 6;

  public static int styleable19_7 = 7;

  public static int styleable19_8 = 8;

  public static int styleable19_9 = 9;

  /**
   * Eleven ids; styleable20_10 selects 2130970150, which styleable22 holds at position 1.
   */
  public static int[] styleable20 = {16843015, 2130968752, 2130968754, 2130968756, 2130968757, 2130968763, 2130968784,
      2130968801, 2130969104, 2130969111, 2130970150};

  public static int styleable20_0;

  public static int styleable20_1 = 1;

  public static int styleable20_2 = 2;

  public static int styleable20_3 = 3;

  public static int styleable20_4 = 4;

  public static int styleable20_6 = 6;

  public static int styleable20_7 = 7;

  public static int styleable20_8 = 8;

  public static int styleable20_9 = 9;

  public static int styleable20_10 = 10;

  /**
   * Five ids whose fields cover positions 0 to 3, so styleable21_3 selects 2130969045.
   */
  public static int[] styleable21 = {2130969040, 2130969042, 2130969043, 2130969045, 2130969360};

  public static int styleable21_0;

  public static int styleable21_1 = 1;

  public static int styleable21_2 = 2;

  public static int styleable21_3 = 3;

  /**
   * Two ids that styleable20 also holds, at positions 5 and 10 there and 0 and 1 here.
   */
  public static int[] styleable22 = {2130968763, 2130970150};

  public static int styleable22_0;

  public static int styleable22_1 = 1;

  /**
   * The pair 2130969787 and 2130969798, which many arrays in this class carry as adjacent entries
   * near their ends.
   */
  public static int[] styleable23 = {2130969787, 2130969798};

  public static int styleable23_0;

  public static int styleable23_1 = 1;

  public static int[] styleable24 = {2130969010, 2130969896};

  public static int styleable24_0;

  public static int styleable24_1 = 1;

  /**
   * Five ids; styleable25_2 selects 16844159, which styleable26 holds at position 1.
   */
  public static int[] styleable25 = {16843958, 16844144, 16844159, 2130969220, 2130969439};

  public static int styleable25_0;

  public static int styleable25_1 = 1;

  public static int styleable25_2 = 2;

  public static int styleable25_3 = 3;

  public static int styleable25_4 = 4;

  /**
   * Three ids; its last two, 16844159 and 2130969439, are positions 2 and 4 of styleable25.
   */
  public static int[] styleable26 = {16842804, 16844159, 2130969439};

  public static int styleable26_0;

  public static int styleable26_1 = 1;

  public static int styleable26_2 = 2;

  /**
   * Three ids; styleable27_0 selects 2130968680, which styleable18 holds at position 1.
   */
  public static int[] styleable27 = {2130968680, 2130968836, 2130969349};

  public static int styleable27_0;

  public static int styleable27_1 = 1;

  public static int styleable27_2 = 2;

  /**
   * Five ids with a field for each position 0 to 4.
   */
  public static int[] styleable28 = {2130969459, 2130969461, 2130969608, 2130969907, 2130970080};

  public static int styleable28_0;

  public static int styleable28_1 = 1;

  public static int styleable28_2 = 2;

  public static int styleable28_3 = 3;

  public static int styleable28_4 = 4;

  /**
   * Twelve ids; positions 3 to 7 hold the consecutive ids 2130969117 to 2130969121, and
   * styleable29_11 selects the last, 2130969787.
   */
  public static int[] styleable29 = {16843093, 16843097, 16843173, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
      2130969124, 2130969138, 2130969463, 2130969787};

  public static int styleable29_0;

  public static int styleable29_1 = 1;

  public static int styleable29_2 = 2;

  public static int styleable29_3 = 3;

  public static int styleable29_4 = 4;

  public static int styleable29_5 = 5;

  public static int styleable29_6 = 6;

  public static int styleable29_7 = 7;

  public static int styleable29_8 = 8;

  public static int styleable29_9 = 9;

  public static int styleable29_10 = 10;

  public static int styleable29_11 = 11;

  /**
   * Twenty-four ids with a field for every position 0 to 23; styleable30_18 selects 2130969344,
   * which is also the last entry of styleable19.
   */
  public static int[] styleable30 = {2130968615, 2130968680, 2130969078, 2130969258, 2130969259, 2130969266, 2130969314,
      2130969315, 2130969317, 2130969320, 2130969322, 2130969323, 2130969327, 2130969328, 2130969329, 2130969341,
      2130969342, 2130969343, 2130969344, 2130969353, 2130969354, 2130969357, 2130969533, 2130969535};

  public static int styleable30_0;

  public static int styleable30_1 = 1;

  public static int styleable30_2 = 2;

  public static int styleable30_3 = 3;

  public static int styleable30_4 = 4;

  public static int styleable30_5 = 5;

  public static int styleable30_6 = 6;

  public static int styleable30_7 = 7;

  public static int styleable30_8 = 8;

  public static int styleable30_9 = 9;

  public static int styleable30_10 = 10;

  public static int styleable30_11 = 11;

  public static int styleable30_12 = 12;

  public static int styleable30_13 = 13;

  public static int styleable30_14 = 14;

  public static int styleable30_15 = 15;

  public static int styleable30_16 = 16;

  public static int styleable30_17 = 17;

  public static int styleable30_18 = 18;

  public static int styleable30_19 = 19;

  public static int styleable30_20 = 20;

  public static int styleable30_21 = 21;

  public static int styleable30_22 = 22;

  /**
   * Last valid position of styleable30, selecting 2130969535.
   */
  public static int styleable30_23 = 23;

  public static int[] styleable31 = {2130969498};

  public static int styleable31_0;

  /**
   * Holds one id, so 0 is its only valid position.
   */
  public static int[] styleable32 = {2130968714};

  public static int styleable32_0;

  /**
   * Ten ids with a field for each position; styleable33_5 selects 2130968984, the entry after
   * 2130968982.
   */
  public static int[] styleable33 = {2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968984, 2130968985,
      2130968986, 2130968987, 2130968988};

  public static int styleable33_0;

  public static int styleable33_1 = 1;

  public static int styleable33_2 = 2;

  public static int styleable33_3 = 3;

  public static int styleable33_4 = 4;

  public static int styleable33_5 = 5;

  public static int styleable33_6 = 6;

  public static int styleable33_7 = 7;

  public static int styleable33_8 = 8;

  public static int styleable33_9 = 9;

  /**
   * Eight ids; the fields below cover positions 2 to 6, so styleable34_2 selects 16843840 and
   * styleable34_6 selects 2130969787.
   */
  public static int[] styleable34 = {16843039, 16843040, 16843840, 2130968680, 2130968708, 2130968977, 2130969787, 2130969798};

  public static int styleable34_2 = 2;

  public static int styleable34_3 = 3;

  public static int styleable34_4 = 4;

  public static int styleable34_5 = 5;

  public static int styleable34_6 = 6;

  /**
   * Ten ids where only position 0 holds a smaller id, 16843039; styleable35_9 selects 2130969798,
   * the last.
   */
  public static int[] styleable35 = {16843039, 2130968613, 2130968643, 2130968677, 2130968680, 2130968681, 2130969078,
      2130969524, 2130969787, 2130969798};

  public static int styleable35_0;

  public static int styleable35_1 = 1;

  public static int styleable35_2 = 2;

  public static int styleable35_3 = 3;

  public static int styleable35_4 = 4;

  public static int styleable35_5 = 5;

  public static int styleable35_6 = 6;

  public static int styleable35_7 = 7;

  public static int styleable35_8 = 8;

  public static int styleable35_9 = 9;

  public static int[] styleable36 = {2130970179};

  public static int styleable36_0;

  /**
   * Single-id array, read only at position 0 through styleable37_0.
   */
  public static int[] styleable37 = {2130970032};

  public static int styleable37_0;

  /**
   * Seventy-five ids, the longest array in this class; seven smaller ids fill positions 0 to 6,
   * and styleable38_7 selects 2130968732.
   */
  public static int[] styleable38 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968732,
      2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
      2130968742, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968997, 2130968998,
      2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969105,
      2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969122, 2130969239,
      2130969240, 2130969241, 2130969242, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969647,
      2130969648, 2130969649, 2130969650, 2130969651, 2130969666, 2130969667, 2130969668, 2130969696, 2130969697,
      2130969698, 2130969787, 2130969798, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880,
      2130969881, 2130969914, 2130969915, 2130969916};

  public static int styleable38_0;

  public static int styleable38_1 = 1;

  public static int styleable38_2 = 2;

  public static int styleable38_3 = 3;

  public static int styleable38_4 = 4;

  public static int styleable38_5 = 5;

  public static int styleable38_6 = 6;

  public static int styleable38_7 = 7;

  public static int styleable38_8 = 8;

  public static int styleable38_9 = 9;

  public static int styleable38_10 = 10;

  public static int styleable38_11 = 11;

  public static int styleable38_12 = 12;

  public static int styleable38_13 = 13;

  public static int styleable38_14 = 14;

  public static int styleable38_15 = 15;

  public static int styleable38_16 = 16;

  public static int styleable38_17 = 17;

  public static int styleable38_18 = 18;

  public static int styleable38_19 = 19;

  public static int styleable38_20 = 20;

  public static int styleable38_21 = 21;

  public static int styleable38_22 = 22;

  public static int styleable38_23 = 23;

  public static int styleable38_24 = 24;

  public static int styleable38_25 = 25;

  public static int styleable38_26 = 26;

  public static int styleable38_27 = 27;

  public static int styleable38_28 = 28;

  public static int styleable38_29 = 29;

  public static int styleable38_30 = 30;

  public static int styleable38_31 = 31;

  public static int styleable38_32 = 32;

  public static int styleable38_33 = 33;

  public static int styleable38_34 = 34;

  public static int styleable38_35 = 35;

  public static int styleable38_36 = 36;

  public static int styleable38_37 = 37;

  public static int styleable38_38 = 38;

  public static int styleable38_39 = 39;

  public static int styleable38_40 = 40;

  public static int styleable38_41 = 41;

  public static int styleable38_42 = 42;

  public static int styleable38_43 = 43;

  public static int styleable38_44 = 44;

  public static int styleable38_45 = 45;

  public static int styleable38_46 = 46;

  public static int styleable38_47 = 47;

  public static int styleable38_48 = 48;

  public static int styleable38_49 = 49;

  public static int styleable38_50 = 50;

  public static int styleable38_51 = 51;

  public static int styleable38_52 = 52;

  public static int styleable38_53 = 53;

  public static int styleable38_54 = 54;

  public static int styleable38_55 = 55;

  public static int styleable38_56 = 56;

  public static int styleable38_57 = 57;

  public static int styleable38_58 = 58;

  public static int styleable38_59 = 59;

  public static int styleable38_60 = 60;

  public static int styleable38_61 = 61;

  public static int styleable38_62 = 62;

  /**
   * Selects 2130969875, the first of seven consecutive ids at positions 65 to 71; 2130969787 and
   * 2130969798 sit just before it at 63 and 64.
   */
  public static int styleable38_65 = 65;

  public static int styleable38_66 = 66;

  public static int styleable38_67 = 67;

  public static int styleable38_68 = 68;

  public static int styleable38_69 = 69;

  public static int styleable38_70 = 70;

  public static int styleable38_71 = 71;

  public static int styleable38_72 = 72;

  public static int styleable38_73 = 73;

  /**
   * Last valid position of styleable38, selecting 2130969916.
   */
  public static int styleable38_74 = 74;

  /**
   * Three ids; styleable39_0 selects 16842804, which also sits at position 0 of styleable7 and
   * styleable26.
   */
  public static int[] styleable39 = {16842804, 2130969098, 2130969099};

  public static int styleable39_0;

  public static int styleable39_1 = 1;

  public static int styleable39_2 = 2;

}
