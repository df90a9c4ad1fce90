/*
 * An immutable major.minor.patch version that can be compared, hashed, printed and sent through a
 * Parcel. Its ordering, equality and hash all use the same three fields, so versions that compare
 * equal are also equal and share a hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<Version> CREATOR = new Parcelable.Creator<Version>() {
        @Override // android.os.Parcelable.Creator
        public Version createFromParcel(Parcel parcel) {
            return new Version(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Version[] newArray(int i) {
            return new Version[i];
        }
    };
    public static final String KEY_MAJOR = KeyStrings.fromIndex(0);
    public static final String KEY_MINOR = KeyStrings.fromIndex(1);
    public static final String KEY_PATCH = KeyStrings.fromIndex(2);
    public final int major;
    public final int minor;
    public final int patch;

    public Version(Parcel parcel) {
        // Fields are read in the same order writeToParcel writes them; reordering either side
        // would swap the components.
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    public int compareVersion(Version other) {
        // Components are compared in order and the first difference decides. For example, 1.2.3
        // against 1.4.0 returns 2 - 4 = -2.
        int i = this.major - other.major;
        if (i != 0) {
            return i;
        }
        int i2 = this.minor - other.minor;
        return i2 == 0 ? this.patch - other.patch : i2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Version.class != obj.getClass()) {
            return false;
        }
        Version version = (Version) obj;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public int hashCode() {
        // For 1.2.3 this gives (1*31 + 2)*31 + 3 = 1026.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    @Override
    public String toString() {
        // Prints with no padding or prefix, so 1.2.3 becomes "1.2.3".
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // A non-Version argument fails with ClassCastException.
        return compareVersion((Version) other);
    }

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }
}
