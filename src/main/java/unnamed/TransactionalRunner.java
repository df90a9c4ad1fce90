/*
 * Runs a block inside a transaction taken from the database handle's transaction state. If an
 * outer transaction exists and nesting is not allowed, it raises an error. Otherwise it begins the
 * state with this runner, runs the block, and marks success only if the block returns. It ends the
 * state on both paths, then passes the state, the outer snapshot, any throwable and the result to
 * completeTransaction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class TransactionalRunner extends BaseDao implements TransactionHost {
    public TransactionalRunner(DatabaseHandle databaseHandle) {
        super(databaseHandle);
    }

    public final Object runInTransaction(boolean shouldThrowForRecursiveTransactions, Function1 transaction) {
        TransactionHost.State state = (TransactionHost.State) getHandle().getTransactionState().getValue();
        TransactionHost.State snapshot = state.getOuter();
        Object result = null;
        // A non-null outer state means a transaction is already open; with the flag set, raise is
        // called before anything begins.
        if (snapshot != null && shouldThrowForRecursiveTransactions) {
            CoroutineErrors.raise("Already in a transaction");
            return null;
        }
        try {
            state.begin(this);
            result = transaction.invoke(new TransactionScopeImpl(state));
            state.setSuccessful(true);
        } catch (Throwable th) {
            // If the block throws, success is never set and result is still null, so
            // completeTransaction receives the throwable with a null result.
            state.end();
            return completeTransaction(state, snapshot, th, result);
        }
        state.end();
        return completeTransaction(state, snapshot, null, result);
    }

    @Override
    public void transaction(boolean shouldThrowForRecursiveTransactions, Function1 transaction) {
        // The value returned by runInTransaction is discarded here.
        runInTransaction(shouldThrowForRecursiveTransactions, transaction);
    }
}
