/*
 * Keeps the set of transfer listeners for a data source and fans out transfer lifecycle events to
 * them, tagging each event with whether the source is a network one. A subclass is expected to
 * call notifyTransferInitializing, then notifyTransferStarted (which records the current
 * DataSpec), then notifyBytesTransferred any number of times, then notifyTransferEnded (which
 * clears it).
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseDataSource implements androidx.media3.datasource.a {
    /**
     * Mirrors listeners.size(); each notify loop is bounded by it.
     */
    public int listenerCount;
    public DataSpec dataSpec;
    public final boolean isNetwork;
    public final ArrayList listeners;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void h(TransferListener transferListener) {
        MediaChecks.checkNotNull(transferListener);

        // A listener registered twice is kept once, so it receives each event once.
        if (!(this.listeners.contains(transferListener))) {

            this.listeners.add(transferListener);
            this.listenerCount++;
        }
    }

    public final void notifyBytesTransferred(int bytesTransferred) {
        // Relies on the DataSpec stored by notifyTransferStarted for the current transfer.
        DataSpec dataSpec = (DataSpec)MediaUtil.castNonNull(this.dataSpec);

        for (int i = 0; i < this.listenerCount; ++i) {
            ((TransferListener)this.listeners.get(i)).onBytesTransferred(this, dataSpec, this.isNetwork, bytesTransferred);
        }

    }


    public final void notifyTransferEnded() {
        DataSpec dataSpec = (DataSpec)MediaUtil.castNonNull(this.dataSpec);

        for (int i = 0; i < this.listenerCount; ++i) {
            ((TransferListener)this.listeners.get(i)).onTransferEnd(this, dataSpec, this.isNetwork);
        }

        // Cleared after the end event, so a new transfer must be started before bytes can be
        // reported again.
        this.dataSpec = null;
    }


    public final void notifyTransferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; ++i) {
            ((TransferListener)this.listeners.get(i)).onTransferInitializing(this, dataSpec, this.isNetwork);
        }

    }


    public final void notifyTransferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;

        for (int i = 0; i < this.listenerCount; ++i) {
            ((TransferListener)this.listeners.get(i)).onTransferStart(this, dataSpec, this.isNetwork);
        }

    }

}
