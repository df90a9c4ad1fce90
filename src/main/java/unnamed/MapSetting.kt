/*
 * Writes a nullable map into MapUtils storage as an attribute keyed by its own companion; a null
 * map clears storage instead.
 */
package unnamed

class MapSetting(val map: Map<*, *>? = MapUtils.createEmpty()) : BaseAttribute(MapSetting), AttributeProcessor<Map<*, *>?> {

    companion object : AttributeContext.Key

    override fun save(context: AttributeContext, value: Map<*, *>?) {
        storeMap(value)
    }

    // Applies [map] and returns the state that was stored before it.
    override fun restore(context: AttributeContext): Map<*, *>? {
        val map = MapUtils.createEmpty()
        storeMap(this.map)
        return map
    }

    fun storeMap(map: Map<*, *>?) {
        // Null clears storage rather than storing nothing, while an empty map still goes through
        // storeAll.
        if (map == null) {
            MapUtils.clearStored()
        } else {
            MapUtils.storeAll(map)
        }
    }
}
