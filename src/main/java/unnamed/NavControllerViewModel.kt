/*
 * Holds one ViewModelStore per destination id inside a single view model that is obtained from a
 * host store, so these stores live as long as that host. Stores are created on first lookup and
 * cleared when their destination is removed. They are all cleared when this view model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.util.LinkedHashMap

internal class NavControllerViewModel : BaseViewModel(), DestinationStoreProvider {

    private val viewModelStores = LinkedHashMap<String, ViewModelStore>()

    /**
     * Repeated calls with the same id return the same store, and an unknown id gets a new store
     * that is recorded under that id.
     */
    override fun viewModelStoreFor(destinationId: String): ViewModelStore = viewModelStores.getOrPut(destinationId) { ViewModelStore() }

    fun removeViewModelStore(destinationId: String) {
        // Removing an unknown id does nothing, while a store that is found has its view models
        // cleared.
        viewModelStores.remove(destinationId)?.clear()
    }

    override fun onCleared() {
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavControllerViewModel")
        sb.append("{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("}")
        sb.append(" ViewModelStores (")
        val iter = viewModelStores.keys.iterator()
        while (iter.hasNext()) {
            sb.append(iter.next())
            if (iter.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        private val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return NavControllerViewModel() as T
            }
        }

        /**
         * ViewModelProvider returns the instance already held by the store, or creates one through
         * FACTORY the first time.
         */
        fun obtain(viewModelStore: ViewModelStore): NavControllerViewModel {
            val viewModelProvider = ViewModelProvider(
                viewModelStore,
                FACTORY
            )
            return viewModelProvider.get(NavControllerViewModel::class.java)
        }
    }
}
