/*
 * Sets dependencies on an IncomingCallActivity from static helpers. Each function writes the value
 * it is given into one property of the activity and reads or returns nothing. Calling a function
 * again for the same activity replaces the value set before.
 */
package unnamed

import io.element.android.features.call.impl.ui.IncomingCallActivity

abstract class CallActivityBinder {
    companion object {
        @JvmStatic
        fun showCallEvent(
            instance: IncomingCallActivity,
            state: CallEvent,
        ) {
            with(instance) {
                callEvent = state
            }
        }

        @JvmStatic
        fun showCallState(
            instance: IncomingCallActivity,
            state: PreferencesStore,
        ) {
            with(instance) {
                preferencesStore = state
            }
        }

        @JvmStatic
        fun showCallAction(
            instance: IncomingCallActivity,
            state: CallAction,
        ) {
            with(instance) {
                callAction = state
            }
        }
    }
}
