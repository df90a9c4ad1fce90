/*
 * A time condition that holds once a given microsecond time is reached, with value equality on
 * that time and Parcelable support that writes and reads the single long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Timestamp implements TimeConstraints.TimeCondition {
    /**
     * Reads exactly the one long that writeToParcel writes, so the two must keep the same order
     * and type.
     */
    public static final Parcelable.Creator<Timestamp> CREATOR = new Parcelable.Creator() {
        @Override
        public Timestamp createFromParcel(Parcel in) {
            return new Timestamp(in.readLong());
        }

        @Override
        public Timestamp[] newArray(int size) {
            return new Timestamp[size];
        }
    };
    public final long timeUs;

    public static Timestamp ofTimeUs(long timeUs) {
        return new Timestamp(timeUs);
    }

    public Timestamp(long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public boolean isSatisfiedAt(long timeUs) {
        // Inclusive: a Timestamp of 1000 is satisfied at 1000 and later, but not at 999.
        return timeUs >= this.timeUs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Timestamp)) {
            return false;
        }
        Timestamp timestamp = (Timestamp) o;
        return this.timeUs == timestamp.timeUs;
    }

    @Override
    public int hashCode() {
        // Equal times give equal hashes, matching equals; this is the value Objects.hash would
        // compute.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.timeUs)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timeUs);
    }
}
