/*
 * Exposes DatabaseHandle2 operations to React Native promises. Each method launches one module
 * call in the shared scope through BridgeCoroutines.launchWithPromise. It then resolves the
 * promise with the converted result, or with null.
 */
package unnamed

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.plus

class ItemsBridge (
    private val module: DatabaseHandle2,
    coroutineName: String,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
) {
    /**
     * Joins the named scope from scopeFactory with the extra context. With the default
     * EmptyCoroutineContext, the scope's own context is kept.
     */
    private val store = BridgeCoroutines.scopeFactory().invoke(coroutineName) + coroutineContext

    fun getItems(promise: Promise) = BridgeCoroutines.launchWithPromise(store, promise) {
        promise.resolve(module.getAll().toWritableArray())
    }

    fun clearItems(promise: Promise) = BridgeCoroutines.launchWithPromise(store, promise) {
        module.deleteAll()
        // deleteAll has no result to return, so the promise resolves with null after the delete
        // completes.
        promise.resolve(null)
    }

    fun insertItems(rows: ReadableArray, promise: Promise) = BridgeCoroutines.launchWithPromise(store, promise) {
        // Rows are read as strings for insert, and the result goes back to the promise as a
        // ReadableArray.
        promise.resolve(module.insert(rows.readStringList()).toReadableArray())
    }

    fun removeItems(keys: ReadableArray, promise: Promise) = BridgeCoroutines.launchWithPromise(store, promise) {
        module.remove(keys.readStringList())
        promise.resolve(null)
    }

    fun replaceItems(items: ReadableArray, promise: Promise) = BridgeCoroutines.launchWithPromise(store, promise) {
        promise.resolve(module.replace(items.readKeyValueList()).toReadableArray())
    }
}
