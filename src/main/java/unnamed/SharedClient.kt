/*
 * Wraps a camera provider delegate behind one shared instance, forwarding camera listing,
 * lifecycle binding and unbinding to it. getInstance starts initialization on that instance with
 * the given context and, once that future completes, yields the same instance.
 */
package unnamed

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.core.util.Preconditions
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

internal class SharedClient(private val delegate: CameraProviderDelegate) : CameraInfoProvider {

    override fun availableCameraInfos(): List<*> = delegate.availableCameraInfos()

    fun createConnection(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        return delegate.bindToLifecycle(owner, selector, *useCases)
    }

    private fun startInitialization(context: Context): ListenableFuture<Void> {
        return delegate.initialize(context, null)
    }

    fun configure(vararg options: UseCase) {
        delegate.unbind(*options)
    }

    companion object {
        /**
         * Created once with the companion, so every getInstance call returns this object and calls
         * initialize on it again.
         */
        private val DEFAULT = SharedClient(CameraProviderDelegate())

        /**
         * Starts initialization of the shared instance and completes with it once done.
         */
        fun getInstance(context: Context): ListenableFuture<SharedClient> {
            Preconditions.checkNotNull(context)
            val future = DEFAULT.startInitialization(context)
            // The mapping ignores the Void result and runs on a direct executor, on whichever
            // thread completes initialization.
            return Futures.transform(future, { _: Void? -> DEFAULT }, CameraXExecutors.directExecutor())
        }
    }
}
