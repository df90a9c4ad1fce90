/*
 * Completion handler that sets isLoading back to false when its job ends with a cause, such as
 * cancellation or failure.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class PageCancelFlagHandler(
    private val owner: FlowProducer,
) : (Throwable?) -> Unit {
    fun onCancel(e: Throwable?) {
        // On normal completion the cause is null, so the flag is left as it is.
        if (e != null) {
            owner.stateFlow.update {
                it.copy(isLoading = false)
            }
        }
    }

    override fun invoke(e: Throwable?) {
        onCancel(e)
    }
}
