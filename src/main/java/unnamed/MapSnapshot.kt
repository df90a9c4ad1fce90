/*
 * Suspending wrapper that returns whatever hzb.x produces for the map.
 */
package unnamed

public class MapSnapshot {
    public suspend fun <K, V> invokeMap(map: Map<K, V>): Map<K, V> = hzb.x(map)
}
