/*
 * Two singleton states, pending and done, form the closed set of transaction states.
 */
package unnamed

sealed class TransactionState : StateBase() {

  internal object PendingState : TransactionState()

  internal object DoneState : TransactionState()
}
