/*
 * Holds an optional listener and a suspend handler that does nothing until replaced.
 */
package unnamed

class ScrollCallbacks {
    var listener: Function1<Any?, Unit>? = null

    var handler: suspend (CoroutineScope2) -> Unit = { }
}
