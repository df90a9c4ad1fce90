/*
 * Runs the block inside the store's execute call with a fresh scope element in its coroutine
 * context. On success it gathers commit actions from that element and runs them in order. On any
 * exception it gathers rollback actions, runs them, then rethrows.
 */
package unnamed

internal class TransactionRunner(private val store: FlowContext) : ClockSource {
  override suspend fun runTransaction(block: suspend CoroutineScope.() -> Unit) {
    // A new element per call keeps one transaction's actions apart from another's.
    val scopeElement = ScopeContextElement()
    try {
      store.execute {
        withContext(IdGenerator.instance.context + scopeElement) {
          this@withContext.block()
        }
      }
      val commitActions: List<suspend () -> Unit> = scopeElement.signal.flatMap { elements ->
        snapshot(elements)
      }
      if (commitActions.isEmpty()) {
        return
      }
      TransactionLogs.logger()
        .launch(block = { "apply commit actions for transaction" })
      for (action in commitActions) {
        // A commit action that throws lands in the catch below, so rollback actions still run.
        action.invoke()
      }
    } catch (e: Exception) {
      // Rollback actions run even when the calling coroutine has been cancelled.
      withContext(NonCancellableJob) {
        val rollbackActions: List<suspend () -> Unit> = scopeElement.rollbackSignal.flatMap { elements ->
          copy(elements)
        }
        if (rollbackActions.isEmpty()) {
          return@withContext
        }
        TransactionLogs.logger()
          .launch(block = { "apply rollback actions for transaction" })
        for (action in rollbackActions) {
          action.invoke()
        }
      }
      // The original exception is rethrown after rollback, so callers still see the failure.
      throw e
    }
  }
}
