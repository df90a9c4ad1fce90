/*
 * Wraps an int index as a Parcelable key, so it can be written to a Parcel and rebuilt with the
 * same index. Equality and hashing go by the index alone.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class DefaultLazyKey(private val index: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultLazyKey) return false

        return index == other.index
    }

    override fun hashCode(): Int = index.hashCode()

    override fun toString(): String = "DefaultLazyKey(index=$index)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLazyKey> = object : Parcelable.Creator<DefaultLazyKey> {
            // Reads back the one int that writeToParcel writes, so the two must keep the same
            // field order.
            override fun createFromParcel(source: Parcel): DefaultLazyKey = DefaultLazyKey(source.readInt())
            override fun newArray(size: Int): Array<DefaultLazyKey?> = arrayOfNulls(size)
        }
    }
}
