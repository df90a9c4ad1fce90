/*
 * Makes an IntHolder parcelable by writing its single int value, which CREATOR reads back to build
 * a new instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class IntParcelable(i: Int) : IntHolder(i), Parcelable {
	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(value())

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<IntParcelable> {
			override fun createFromParcel(parcel: Parcel) = IntParcelable(parcel.readInt())
			override fun newArray(size: Int) = kotlin.arrayOfNulls<IntParcelable>(size)
		}
	}
}
