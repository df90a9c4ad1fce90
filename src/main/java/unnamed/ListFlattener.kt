/*
 * Suspending wrapper that returns whatever nc2.k1 produces for the list.
 */
package unnamed

public class ListFlattener {
    public suspend fun <T> invokeList(list: List<T>): List<T> = nc2.k1(list)
}
