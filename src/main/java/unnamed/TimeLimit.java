/*
 * A parcelable limit holding one long; writeToParcel writes just that long and CREATOR reads it
 * back, so both must keep the same single-field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A limit that holds while the given value does not exceed the stored one.
 */

public class TimeLimit implements Budget.Limit {
    public static final Parcelable.Creator<TimeLimit> CREATOR =
        new Parcelable.Creator<TimeLimit>() {
            @Override
            public TimeLimit createFromParcel(Parcel in) {
                return new TimeLimit(in.readLong());
            }

            @Override
            public TimeLimit[] newArray(int size) {
                return new TimeLimit[size];
            }
        };

    public final long value;

    public TimeLimit(long time) {
        this.value = time;
    }

    public static TimeLimit create(long time) {
        return new TimeLimit(time);
    }

    @Override
    public boolean isWithin(long runtimeNanos) {
        // Inclusive: with value 100, a runtime of 100 is within and 101 is not.
        return runtimeNanos <= value;
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are flattened.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeLimit)) return false;
        TimeLimit that = (TimeLimit) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Hashes only the value, in step with equals, which compares only the value.
        return Arrays.hashCode(new Object[] { Long.valueOf(value) });
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(value);
    }
}
