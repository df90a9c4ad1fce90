/*
 * Makes a Milliseconds value Parcelable by writing it as one long, which CREATOR reads back with
 * readLong.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class TimeStamp(
    value: Long
) : Milliseconds(value), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeStamp> = object : Parcelable.Creator<TimeStamp> {
            override fun createFromParcel(parcel: Parcel): TimeStamp {
                return TimeStamp(parcel.readLong())
            }

            override fun newArray(size: Int): Array<TimeStamp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0, meaning the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value())
    }
}
