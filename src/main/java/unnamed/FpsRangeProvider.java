/*
 * Supplies a frame-rate range and a single frame-rate value.
 */
package unnamed;

import android.util.Range;

public interface FpsRangeProvider {

    Range getFpsRange();

    int getFps();
}
