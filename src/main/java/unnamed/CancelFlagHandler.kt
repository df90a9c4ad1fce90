/*
 * Completion handler that sets isLazyLoading back to false when its job ends with a cause, such as
 * cancellation or failure.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class CancelFlagHandler(
    private val owner: FlowProducer,
) : (Throwable?) -> Unit {
    fun onCancel(e: Throwable?) {
        // A null cause means normal completion, and then the flag stays as it is.
        if (e != null) {
            owner.stateFlow.update {
                it.copy(isLazyLoading = false)
            }
        }
    }

    override fun invoke(e: Throwable?) {
        onCancel(e)
    }
}
