/*
 * Twelve static int fields that are not final, so any code can reassign them; the declaration
 * order does not follow the numbering in their names.
 */
package unnamed;

public abstract class ResourceIds4 {
    public static int resourceOne = 2131886541;
    public static int resourceTwo = 2131886546;
    public static int resourceThree = 2131886693;
    public static int resourceFive = 2131886695;
    public static int resourceEight = 2131886698;
    public static int resourceEleven = 2131886707;
    public static int resourceSeven = 2131886697;
    public static int resourceNine = 2131886699;
    public static int resourceFour = 2131886694;
    public static int resourceSix = 2131886696;
    public static int resourceTen = 2131886706;
    public static int resourceTwelve = 2131886708;
}
