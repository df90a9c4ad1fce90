/*
 * Tracks camera capture sessions through three states (creating, active and closing) in
 * insertion-ordered sets guarded by one lock, and reacts to camera device events through a single
 * StateCallback. Callers move a session along with markCreating, markActive, markClosing,
 * onSessionReleased and removeSession; markActive and onSessionReleased also finish every session
 * tracked before the given one. When the device closes, disconnects or fails, the callback
 * snapshots the creating and active sessions and queues their close callbacks to the executor,
 * plus error callbacks on failure. It then clears all three sets and finishes closing the snapshot
 * directly. The sets are only read or changed under the lock, while session callbacks here run
 * outside it.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class CaptureSessionTracker {
    public final Executor executor;
    public final Set<CaptureSessionHandle> creatingSessions;
    public final Set<CaptureSessionHandle> activeSessions;
    public final Set<CaptureSessionHandle> closingSessions;
    public final CameraDevice.StateCallback stateCallback;
    /**
     * Monitor for all three sets. Java monitors are re-entrant, so getAllSessions can call the
     * other getters while holding it.
     */
    public final Object lock;

    public CaptureSessionTracker(final Executor executor) {
        this.lock = new Object();
        this.activeSessions = new LinkedHashSet<CaptureSessionHandle>();
        this.closingSessions = new LinkedHashSet<CaptureSessionHandle>();
        this.creatingSessions = new LinkedHashSet<CaptureSessionHandle>();
        this.stateCallback = new CameraDevice.StateCallback() {
            // Takes the combined active and creating list under the lock and empties all three
            // sets, then calls finishClose outside the lock. Sessions present only in
            // closingSessions are dropped without being finished.
            public final void resetSessions() {
                final List<CaptureSessionHandle> objects;
                synchronized (CaptureSessionTracker.this.lock) {
                    objects = CaptureSessionTracker.this.getAllSessions();
                    CaptureSessionTracker.this.creatingSessions.clear();
                    CaptureSessionTracker.this.activeSessions.clear();
                    CaptureSessionTracker.this.closingSessions.clear();
                }
                for (final CaptureSessionHandle session : objects) {
                    session.finishClose();
                }
            }

            // Copies the creating and active sessions under the lock, so the executor task
            // iterates a private snapshot; a session in both sets appears once because the copy is
            // a set.
            public final void notifySessionError(final int n) {
                final LinkedHashSet<CaptureSessionHandle> set = new LinkedHashSet<CaptureSessionHandle>();
                synchronized (CaptureSessionTracker.this.lock) {
                    set.addAll(CaptureSessionTracker.this.creatingSessions);
                    set.addAll(CaptureSessionTracker.this.activeSessions);
                }
                CaptureSessionTracker.this.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (final CaptureSessionHandle session : set) {
                            session.onCameraDeviceError(n);
                        }
                    }
                });
            }

            public final void closeTrackedSessions() {
                final LinkedHashSet<CaptureSessionHandle> set = new LinkedHashSet<CaptureSessionHandle>();
                synchronized (CaptureSessionTracker.this.lock) {
                    set.addAll(CaptureSessionTracker.this.creatingSessions);
                    set.addAll(CaptureSessionTracker.this.activeSessions);
                }
                CaptureSessionTracker.this.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        closeSessions(set);
                    }
                });
            }

            @Override
            public void onClosed(final CameraDevice cameraDevice) {
                this.closeTrackedSessions();
                this.resetSessions();
            }

            @Override
            public void onDisconnected(final CameraDevice cameraDevice) {
                this.closeTrackedSessions();
                this.resetSessions();
            }

            // Close and error tasks are submitted to the executor before the sets are reset, so
            // they work on snapshots taken while the sessions were still tracked.
            @Override
            public void onError(final CameraDevice cameraDevice, final int n) {
                this.closeTrackedSessions();
                this.notifySessionError(n);
                this.resetSessions();
            }

            @Override
            public void onOpened(final CameraDevice cameraDevice) {
            }
        };
        this.executor = executor;
    }

    /**
     * Calls each session's own state callback with onClosed, passing the session itself.
     */
    public static void closeSessions(final Set<CaptureSessionHandle> set) {
        final Iterator<CaptureSessionHandle> iterator = set.iterator();
        while (iterator.hasNext()) {
            final CaptureSessionHandle session = iterator.next();
            session.getStateCallback().onClosed(session);
        }
    }

    // Finishes closing every tracked session that comes before the given one
    public final void closePrecedingSessions(final CaptureSessionHandle session) {
        // getAllSessions lists active sessions before creating ones, each in the order they were
        // added. If the given session is not in that list, every tracked session is finished.
        for (final CaptureSessionHandle other : this.getAllSessions()) {
            if (other == session) {
                break;
            }
            other.finishClose();
        }
    }

    public CameraDevice.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    public List<CaptureSessionHandle> getActiveSessions() {
        synchronized (this.lock) {
            return new ArrayList<CaptureSessionHandle>(this.activeSessions);
        }
    }

    public List<CaptureSessionHandle> getCreatingSessions() {
        synchronized (this.lock) {
            return new ArrayList<CaptureSessionHandle>(this.creatingSessions);
        }
    }

    /**
     * Closing sessions are left out. The result is a fresh list, so callers can iterate it while
     * the sets change.
     */
    public List<CaptureSessionHandle> getAllSessions() {
        synchronized (this.lock) {
            final ArrayList<CaptureSessionHandle> list = new ArrayList<CaptureSessionHandle>();
            list.addAll(this.getActiveSessions());
            list.addAll(this.getCreatingSessions());
            return list;
        }
    }

    /**
     * Leaves creatingSessions untouched; a session still being created stays there until
     * markActive or onSessionReleased.
     */
    public void removeSession(final CaptureSessionHandle session) {
        synchronized (this.lock) {
            this.activeSessions.remove(session);
            this.closingSessions.remove(session);
        }
    }

    public void markClosing(final CaptureSessionHandle session) {
        synchronized (this.lock) {
            this.closingSessions.add(session);
        }
    }

    /**
     * The session is still in creatingSessions while closePrecedingSessions runs, so it serves as
     * the stopping point; removing it first would finish every tracked session.
     */
    public void onSessionReleased(final CaptureSessionHandle session) {
        this.closePrecedingSessions(session);
        synchronized (this.lock) {
            this.creatingSessions.remove(session);
        }
    }

    /**
     * Example: with A active and B creating, marking B active gives the list A, B, so A is
     * finished and the loop stops at B.
     */
    public void markActive(final CaptureSessionHandle session) {
        synchronized (this.lock) {
            this.activeSessions.add(session);
            this.creatingSessions.remove(session);
        }
        this.closePrecedingSessions(session);
    }

    public void markCreating(final CaptureSessionHandle session) {
        synchronized (this.lock) {
            this.creatingSessions.add(session);
        }
    }
}
