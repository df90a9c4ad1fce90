/*
 * Maps each SyncStatus to a SyncState, folding STARTED and RUNNING into RUNNING, and ERROR and
 * TIMEOUT into ERROR.
 */
package unnamed;

public abstract class SyncStateMapper {
    public static final SyncState toSyncState(SyncStatus syncStatus) {
        switch (syncStatus) {
            case INITIAL_SYNC:
                return SyncState.INITIAL;
            case STARTED:
            case RUNNING:
                return SyncState.RUNNING;
            case ERROR:
            case TIMEOUT:
                return SyncState.ERROR;
            case STOPPED:
                return SyncState.TERMINATED;
        }

        // Any status not listed above is reported and mapped to null.
        Log2.unexpectedState();
        return null;
    }
}
