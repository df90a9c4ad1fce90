/*
 * Base for track selections that wrap another one. Every TrackSelection call is passed unchanged
 * to the delegate and its result returned, so a subclass overrides only the calls it wants to
 * change. Equality and hashing also follow the delegate.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingTrackSelection implements TrackSelection {
    public final TrackSelection delegate;

    /**
     * The delegate is not checked for null; with null, each forwarded call throws
     * NullPointerException.
     */
    public ForwardingTrackSelection(TrackSelection delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getLatestBitrate() {
        return delegate.getLatestBitrate();
    }

    @Override
    public boolean isBlacklisted(int index, long blacklistDurationMs) {
        return delegate.isBlacklisted(index, blacklistDurationMs);
    }

    @Override
    public int getSelectedIndex() {
        return delegate.getSelectedIndex();
    }

    @Override
    public boolean canUpdateSelection(long playbackPositionUs, DataSourceLoadable loadable, List queue) {
        return delegate.canUpdateSelection(playbackPositionUs, loadable, queue);
    }

    @Override
    public void disable() {
        delegate.disable();
    }

    @Override
    public void enable() {
        delegate.enable();
    }

    /**
     * Two forwarders are equal when their delegates are equal, whatever their subclasses. A
     * forwarder never equals its bare delegate, because the other object must itself be a
     * ForwardingTrackSelection.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForwardingTrackSelection)) return false;
        ForwardingTrackSelection otherSelection = (ForwardingTrackSelection) other;
        return delegate.equals(otherSelection.delegate);
    }

    @Override
    public int getFormat(int index) {
        return delegate.getFormat(index);
    }

    @Override
    public boolean excludeTrack(int index, long blacklistDurationMs) {
        return delegate.excludeTrack(index, blacklistDurationMs);
    }

    @Override
    public void setSpeed(float playbackSpeed) {
        delegate.setSpeed(playbackSpeed);
    }

    /**
     * Returns the delegate's hash, so forwarders that are equal by delegate also hash alike.
     */
    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public Object getSelectionData() {
        return delegate.getSelectionData();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    @Override
    public int getIndexInTrackGroup(int indexInSelection) {
        return delegate.getIndexInTrackGroup(indexInSelection);
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long mediaChunkLoadStartUs,
                                    long mediaChunkLoadEndUs, List mediaChunkList, ChunkIterator[] queueIterators) {
        delegate.updateSelectedTrack(playbackPositionUs, mediaChunkLoadStartUs, mediaChunkLoadEndUs, mediaChunkList, queueIterators);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        delegate.setPlayWhenReady(playWhenReady);
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        return delegate.evaluateQueueSize(playbackPositionUs, queue);
    }

    @Override
    public int getQueueSize() {
        return delegate.getQueueSize();
    }

    @Override
    public int getSelectionReason() {
        return delegate.getSelectionReason();
    }

    @Override
    public void release() {
        delegate.release();
    }

    /**
     * Returns the wrapped selection itself, which none of a subclass's overrides affect.
     */
    public TrackSelection getDelegate() {
        return delegate;
    }
}
