/*
 * Six mutable static icon resource ids with consecutive values; any code may reassign them.
 */
package unnamed;

public abstract class IconResIds {

	public static int iconResId1 = 2130837509;
	public static int iconResId2 = 2130837510;
	public static int iconResId3 = 2130837511;
	public static int iconResId4 = 2130837512;
	public static int iconResId5 = 2130837513;
	public static int iconResId6 = 2130837514;
}
