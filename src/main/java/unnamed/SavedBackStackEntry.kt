/*
 * Saves a BackStackEntry as a Parcelable and rebuilds it later. The entry id, destination id,
 * arguments and saved state are captured, written to a parcel and read back in the same order,
 * then passed to BackStackEntry.create so the restored entry keeps its id.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Lifecycle

internal class SavedBackStackEntry : Parcelable {
    val entryKey: String
    val stackIndex: Int
    val arguments: Bundle?
    val extras: Bundle

    /**
     * Fields are read in the order writeToParcel writes them: string, int, then two bundles.
     * Extras is asserted non-null because it is always written from a non-null bundle.
     */
    constructor(parcel: Parcel) {
        entryKey = parcel.readString()!!
        stackIndex = parcel.readInt()
        arguments = parcel.readBundle(javaClass.classLoader)
        extras = parcel.readBundle(javaClass.classLoader)!!
    }

    constructor(entry: BackStackEntry) {
        entryKey = entry.id
        stackIndex = entry.destination.id
        arguments = entry.arguments
        // The entry writes its saved state into a new Bundle that this object then owns.
        extras = Bundle().also { entry.saveState(it) }
    }

    fun createEntry(
        context: Context,
        destination: Destination,
        hostLifecycleState: Lifecycle.State,
        viewModelStoreProvider: ViewModelStoreProvider?
    ) = BackStackEntry.create(context, destination, arguments?.apply {
        // This sets the stored arguments bundle's class loader to the context's, so values inside
        // it can be unmarshalled, and it changes that bundle in place.
        classLoader = context.classLoader
    }, hostLifecycleState, viewModelStoreProvider, entryKey, extras)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entryKey)
        dest.writeInt(stackIndex)
        dest.writeBundle(arguments)
        dest.writeBundle(extras)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedBackStackEntry> {
            override fun createFromParcel(parcel: Parcel) = SavedBackStackEntry(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SavedBackStackEntry>(size)
        }
    }
}
