/*
 * A text run fixed to Type.PICTOGRAPHIC, passing its index mapping and text to RunBase.
 */
package unnamed;

public class PictographicRun extends RunBase {
    public PictographicRun(int[] mapping, String text) {
        super(Type.PICTOGRAPHIC, mapping, text);
    }
}
