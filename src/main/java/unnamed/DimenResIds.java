/*
 * Three non-final static int IDs named for small, medium and large dimensions.
 */
package unnamed;

public abstract class DimenResIds {
    public static int smallDimenRes = 2131165371;
    public static int mediumDimenRes = 2131165372;
    public static int largeDimenRes = 2131165373;
}
