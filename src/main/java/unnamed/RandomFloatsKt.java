package unnamed;

import java.util.ArrayList;

public abstract class RandomFloatsKt {
    public static final hi9 randomFloats(int count) {
        bcg random = ecg.a(2);
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList values = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            values.add(Float.valueOf(random.g()));
        }
        return eo7.k(values);
    }

    // Uses a count of 1000 when bit 0 of the mask is set.
    public static hi9 randomFloats$default(int count, int mask, Object marker) {
        // Only bit 0 is checked; other mask bits leave count as passed.
        if ((mask & 1) != 0) {
            count = 1000;
        }
        return randomFloats(count);
    }
}
