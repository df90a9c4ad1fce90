/*
 * Ties a state registry controller to a host's lifecycle. create builds the controller with a
 * callback that adds a StateRecreator observer. The host forwards onCreate, onStart and
 * onSaveInstanceState to restore, attach and save.
 */
package unnamed

import android.os.Bundle

class LifecycleBridge private constructor(private val controller: StateRegistryController) {

    /**
     * Built once from the same controller that the lifecycle calls drive.
     */
    val stateSaver: StateRegistry = StateRegistry(controller = controller)

    companion object {

        private fun attachLifecycle(holder: SavedStateRegistryHolder): Unit {
            holder.lifecycle.addObserver(StateRecreator(holder))
        }

        @JvmStatic
        fun create(holder: SavedStateRegistryHolder): LifecycleBridge {
            val controller = StateRegistryController(me = holder) {
                attachLifecycle(holder = holder)
            }

            return LifecycleBridge(controller = controller)
        }
    }

    fun onCreate(bundle: Bundle?): Unit {
        controller.restore(bundle = bundle)
    }

    fun onStart(): Unit {
        controller.attach()
    }

    fun onSaveInstanceState(bundle: Bundle): Unit {
        controller.save(bundle = bundle)
    }
}
