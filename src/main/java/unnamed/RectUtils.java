package unnamed;

public abstract class RectUtils {
    // For a non-square rect the shorter side is used, and the origin is nudged by one unless the flag at index 4 is set.
    public static final void applySquareCrop(int[] iArr, SquareCallback callback) {

        int left = toRect(iArr)[0];
        int top = toRect(iArr)[1];
        int size;
        if (isNonSquare(iArr)) {
            int[] rect = toRect(iArr);
            int right = rect[2];
            int rectLeft = rect[0];
            int bottom = toRect(iArr)[3];
            int rectTop = toRect(iArr)[1];
            size = Math.min(right - rectLeft, bottom - rectTop);
            // Left moves by one only for a portrait rect with the flag at index 4 clear; a 10 by 6
            // rect keeps left, sets size 6 and moves top by one.
            left += ((toRect(iArr)[4] != 0 | isLandscape(iArr)) ? 1 : 0) ^ 1;
            // Top moves by one only for a landscape rect with the flag clear, so at most one
            // origin coordinate shifts.
            top += ((!isLandscape(iArr) | toRect(iArr)[4] != 0) ? 1 : 0) ^ 1;
        } else {
            int[] rect2 = toRect(iArr);
            size = rect2[2] - rect2[0];
        }
        callback.onSquare(left, top, size);
    }

    public static int[] toRect(int[] iArr) {
        return iArr;
    }

    public static final boolean isNonSquare(int[] iArr) {
        // Compares height against width, both taken as end minus start.
        return (iArr[3] - iArr[1]) !=(iArr[2] - iArr[0]);
    }

    public static final boolean isLandscape(int[] iArr) {
        return (iArr[3] - iArr[1]) > (iArr[2] - iArr[0]);
    }
}
