package unnamed

import com.facebook.react.bridge.ReadableArray

class MapItemList {
    /**
     * A list of item values. The content type may vary.
     */
    var items: ArrayList<Any> = ArrayList()

    companion object {
        /**
         * Deserializes a [com.facebook.react.bridge.ReadableArray] into a MapItemList object
         */
        fun readableArrayReadableMapToMapItemArray(readableArray: ReadableArray?): MapItemList? {
            if (readableArray == null) {
                return null
            }
            val mapItemArray = MapItemList()
            val count = readableArray.size()
            for (i in 0 until count) {
                readableArray.getMap(i)?.let {
                    val mapItem = MapItem.fromReadableMap(it)
                    mapItemArray.items.add(mapItem)
                }
            }
            return mapItemArray
        }
    }

    /**
     * Compare two MapItemList objects for equality
     * @param otherItem The MapItemList to compare.
     * @return True if equal, false otherwise
     */
    override fun equals(otherItem: Any?): Boolean {
        // Equality depends only on the items, compared element by element in order.
        if (otherItem == null || otherItem !is MapItemList) {
            return false
        }

        val other = otherItem as? MapItemList
        return this.items == other?.items
    }
}
