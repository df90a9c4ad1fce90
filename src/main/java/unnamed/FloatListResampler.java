/*
 * Resamples a list of numbers to a given length by linear interpolation. Empty, single-element and
 * same-size input take short cuts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class FloatListResampler {

    public static final List resample(List floats, int targetSize) {
        floats.getClass();
        // A targetSize of zero or less goes to Errors2.fail, and null is returned after that call.
        if (targetSize > 0) {
            if (floats.isEmpty()) {
                List arrayList = new ArrayList(targetSize);
                for (int i = 0; i < targetSize; i++) {
                    arrayList.add(Float.valueOf(0.0f));
                }
                return arrayList;
            } else if (floats.size() == 1) {
                List arrayList2 = new ArrayList(targetSize);
                for (int i = 0; i < targetSize; i++) {
                    arrayList2.add(Float.valueOf(((Number) floats.get(0)).floatValue()));
                }

                return arrayList2;
            } else if (floats.size() == targetSize) {
                // The input list itself is returned, not a copy.
                return floats;
            } else {
                // ratio is the number of source samples per output slot. Example: resampling [0,
                // 10, 20] to size 2 gives ratio 1.5. Slot 1 sits at position 1.5, between indices
                // 1 and 2 with weight 0.5, and gets 15.
                float ratio = ((float) floats.size()) / targetSize;
                List arrayList3 = ListUtils.newListWithCapacity(targetSize);
                for (int i = 0; i < targetSize; i++) {
                    // Linear interpolation between the two nearest source samples
                    float position = i * ratio;
                    int lower = (int) position;
                    // upper is capped at the last index, so near the end both neighbours can be
                    // the same element.
                    int upper = RangeMath.atMost(lower + 1, floats.size() - 1);
                    float weight = position - lower;
                    arrayList3.add(i, Float.valueOf(((Number) floats.get(lower)).floatValue() * (1.0f - weight) + ((Number) floats.get(upper)).floatValue() * weight));
                }
                return ListUtils.unwrapList(arrayList3);
            }
        } else {
            Errors2.fail("Failed requirement.");
            return null;
        }
    }


}
