/*
 * Static helpers that pass a store, state presenter or presenter into a PinUnlockActivity by
 * calling its matching bind method.
 */
package unnamed

import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity

abstract class PinUnlockRouter {
    companion object {
        /**
         * JvmStatic exposes each helper to Java as a static method on PinUnlockRouter.
         */
        @JvmStatic
        fun forwardEvent(activity: PinUnlockActivity, store: PreferencesStore) = activity.bindPreferencesStore(store)

        @JvmStatic
        fun forwardState(activity: PinUnlockActivity, statePresenter: StatePresenter) = activity.bindStatePresenter(statePresenter)

        @JvmStatic
        fun forwardAction(activity: PinUnlockActivity, presenter: PinUnlockPresenter) = activity.bindPinUnlockPresenter(presenter)
    }
}
