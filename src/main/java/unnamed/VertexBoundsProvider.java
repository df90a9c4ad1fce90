/*
 * Treats the float buffer returned by d() as two-component x/y vertices, reporting 2 through b()
 * and computing the bounding rectangle of all coordinates.
 */
package unnamed;

import android.graphics.RectF;

import java.nio.Buffer;

public abstract class VertexBoundsProvider extends oo8 {
    public final int componentCount = 2;

    @Override
    public final int b() {
        return this.componentCount;
    }

    // Scans interleaved x/y coordinates and stores their extent, top holding the largest y.
    public final void computeBounds(RectF rectF) {
        rectF.getClass();
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -3.4028235E38f;
        float maxY = -3.4028235E38f;
        // Reads from the buffer's current position to its limit, counting even reads as x and odd
        // reads as y. For example, 1, 5, 3, 2 gives x from 1 to 3 and y from 2 to 5. An empty
        // buffer leaves the extremes at ±Float.MAX_VALUE. Afterwards the buffer is rewound, so
        // later reads start at 0.
        for (int i = 0; d().hasRemaining(); i++) {
            float coordinate = d().get();
            if (i % 2 == 0) {
                minX = Math.min(minX, coordinate);
                maxX = Math.max(maxX, coordinate);
            } else {
                maxY = Math.max(maxY, coordinate);
                minY = Math.min(minY, coordinate);
            }
        }
        ((Buffer) d()).rewind();
        rectF.set(minX, maxY, maxX, minY);
    }
}
