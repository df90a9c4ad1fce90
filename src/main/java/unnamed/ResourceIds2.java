/*
 * Holds eleven public static int arrays of fixed values, together with int fields whose values are
 * positions in those arrays, so an entry can be read as sixthAttrs[sixthAttrsIndex18]. Each field
 * named xAttrsIndexN holds the number N, a valid position in the array with the same prefix. No
 * field or array is final. Any code can reassign a field or write into an array, and every reader
 * then sees the change.
 */
package unnamed;

public abstract class ResourceIds2 {
	/**
	 * sixthAttrsIndex18 to 35 are declared here and 0 to 17 further down. Each is set from a
	 * constant, so the order of declaration does not change any value.
	 */
	public static int sixthAttrsIndex18 = 18;
	public static int eleventhAttrsIndex9 = 9;
	/**
	 * A field with no initializer, like this one, holds Java's default of 0, the first position of
	 * its array.
	 */
	public static int firstAttrsIndex0;
	public static int sixthAttrsIndex19 = 19;
	public static int firstAttrsIndex1 = 1;
	public static int sixthAttrsIndex20 = 20;
	public static int firstAttrsIndex2 = 2;
	public static int sixthAttrsIndex21 = 21;
	public static int firstAttrsIndex3 = 3;
	public static int sixthAttrsIndex22 = 22;
	public static int firstAttrsIndex4 = 4;
	public static int sixthAttrsIndex23 = 23;
	public static int firstAttrsIndex5 = 5;
	public static int sixthAttrsIndex24 = 24;
	public static int sixthAttrsIndex25 = 25;
	public static int secondAttrsIndex0;
	public static int sixthAttrsIndex26 = 26;
	public static int secondAttrsIndex1 = 1;
	public static int sixthAttrsIndex27 = 27;
	public static int secondAttrsIndex2 = 2;
	public static int sixthAttrsIndex28 = 28;
	public static int secondAttrsIndex3 = 3;
	public static int sixthAttrsIndex29 = 29;
	public static int secondAttrsIndex4 = 4;
	public static int sixthAttrsIndex30 = 30;
	public static int secondAttrsIndex5 = 5;
	public static int sixthAttrsIndex31 = 31;
	public static int secondAttrsIndex6 = 6;
	public static int sixthAttrsIndex32 = 32;
	public static int secondAttrsIndex7 = 7;
	public static int sixthAttrsIndex33 = 33;
	public static int secondAttrsIndex8 = 8;
	public static int sixthAttrsIndex34 = 34;
	public static int secondAttrsIndex9 = 9;
	public static int sixthAttrsIndex35 = 35;
	public static int secondAttrsIndex10 = 10;
	public static int secondAttrsIndex11 = 11;
	/**
	 * seventhAttrs has three entries, and the fields here cover only positions 1 and 2.
	 */
	public static int seventhAttrsIndex1 = 1;
	public static int seventhAttrsIndex2 = 2;
	public static int thirdAttrsIndex0;
	/**
	 * eighthAttrs has four entries, and its fields cover positions 2 and 3.
	 */
	public static int eighthAttrsIndex2 = 2;
	public static int fourthAttrsIndex0;
	public static int eighthAttrsIndex3 = 3;
	public static int fourthAttrsIndex1 = 1;
	public static int fourthAttrsIndex2 = 2;
	/**
	 * ninthAttrs has seven entries, and its fields cover positions 1 to 6.
	 */
	public static int ninthAttrsIndex1 = 1;
	public static int fourthAttrsIndex3 = 3;
	public static int ninthAttrsIndex2 = 2;
	public static int fourthAttrsIndex4 = 4;
	public static int ninthAttrsIndex3 = 3;
	public static int ninthAttrsIndex4 = 4;
	public static int fifthAttrsIndex0;
	public static int ninthAttrsIndex5 = 5;
	public static int fifthAttrsIndex1 = 1;
	public static int ninthAttrsIndex6 = 6;
	public static int fifthAttrsIndex2 = 2;
	public static int fifthAttrsIndex3 = 3;
	public static int tenthAttrsIndex0;
	public static int tenthAttrsIndex1 = 1;
	public static int sixthAttrsIndex0;
	public static int tenthAttrsIndex2 = 2;
	public static int sixthAttrsIndex1 = 1;
	public static int tenthAttrsIndex3 = 3;
	public static int sixthAttrsIndex2 = 2;
	public static int tenthAttrsIndex4 = 4;
	public static int sixthAttrsIndex3 = 3;
	public static int tenthAttrsIndex5 = 5;
	public static int sixthAttrsIndex4 = 4;
	public static int tenthAttrsIndex6 = 6;
	public static int sixthAttrsIndex5 = 5;
	public static int tenthAttrsIndex7 = 7;
	public static int sixthAttrsIndex6 = 6;
	public static int tenthAttrsIndex8 = 8;
	public static int sixthAttrsIndex7 = 7;
	public static int tenthAttrsIndex9 = 9;
	public static int sixthAttrsIndex8 = 8;
	public static int sixthAttrsIndex9 = 9;
	/**
	 * eleventhAttrs holds the same values as tenthAttrs, so each eleventhAttrsIndexN picks the
	 * same value as tenthAttrsIndexN.
	 */
	public static int eleventhAttrsIndex0;
	public static int sixthAttrsIndex10 = 10;
	public static int eleventhAttrsIndex1 = 1;
	public static int sixthAttrsIndex11 = 11;
	public static int eleventhAttrsIndex2 = 2;
	public static int sixthAttrsIndex12 = 12;
	public static int eleventhAttrsIndex3 = 3;
	public static int sixthAttrsIndex13 = 13;
	public static int eleventhAttrsIndex4 = 4;
	public static int sixthAttrsIndex14 = 14;
	public static int eleventhAttrsIndex5 = 5;
	public static int sixthAttrsIndex15 = 15;
	public static int eleventhAttrsIndex6 = 6;
	public static int sixthAttrsIndex16 = 16;
	public static int eleventhAttrsIndex7 = 7;
	public static int sixthAttrsIndex17 = 17;
	public static int eleventhAttrsIndex8 = 8;
	/**
	 * Each array lists its values in ascending order. Inserting a value moves every later entry up
	 * by one, so every index field past that point would need to grow by one as well. An index
	 * works only with its own array: firstAttrs[3] and tenthAttrs[5] hold the same value.
	 */
	public static int[] firstAttrs = {16843247, 16843248, 16843249, 2130969037, 2130969919, 2130969920};
	public static int[] secondAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969030, 2130969031,
			2130969032, 2130969036, 2130969612, 2130969684};
	/**
	 * This array's single value is also the last entry of fourthAttrs.
	 */
	public static int[] thirdAttrs = {2130970151};
	public static int[] fourthAttrs = {16842930, 16843256, 2130969102, 2130969103, 2130970151};
	/**
	 * fifthAttrs is fourthAttrs without its last entry, so positions 0 to 3 give the same values
	 * in both.
	 */
	public static int[] fifthAttrs = {16842930, 16843256, 2130969102, 2130969103};
	/**
	 * This array has 36 entries, matched by sixthAttrsIndex0 through sixthAttrsIndex35.
	 */
	public static int[] sixthAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242,
			16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630, 2130968632, 2130969022,
			2130969026, 2130969086, 2130969088, 2130969225, 2130969263, 2130969269, 2130969313, 2130969347, 2130969362,
			2130969629, 2130969660, 2130969781, 2130969810, 2130969843, 2130969918, 2130970079, 2130970178};
	public static int[] seventhAttrs = {16843239, 2130969297, 2130969630};
	public static int[] eighthAttrs = {16843039, 16843040, 2130969527, 2130969532};
	public static int[] ninthAttrs = {16842994, 16843062, 2130968625, 2130969540, 2130969778, 2130969819, 2130970146};
	public static int[] tenthAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969037, 2130969919, 2130969920,
			2130969929, 2130969930};
	/**
	 * Each initializer creates its own array, so writing into tenthAttrs leaves this array
	 * unchanged even though the two start with equal contents.
	 */
	public static int[] eleventhAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969037, 2130969919, 2130969920,
			2130969929, 2130969930};
}
