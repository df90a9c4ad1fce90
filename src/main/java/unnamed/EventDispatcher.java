/*
 * Fans callback events out to registered listeners, running each one on the Executor paired with
 * it. Every event method builds a ListenerCall and hands it, together with the listener interface
 * it targets, to dispatch. dispatch walks the public listeners map (listener object to Executor)
 * and schedules the call for each key that implements that interface. The map starts null, so
 * nothing is delivered until it is assigned, and getInstance returns one shared instance created
 * lazily through Holder. A listener runs whenever its executor runs the task, which may be after
 * the event method has returned.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventDispatcher extends EventSink {
    /**
     * Maps each listener object to the executor its callbacks run on; it is public and starts
     * null, so registration happens by assigning or filling this map from outside.
     */
    public ConcurrentHashMap<Object, Executor> listeners;

    /**
     * onItemAdded, onItemUpdated and onItemRemoved all target ItemEvents.ItemListener, so one key
     * implementing it is scheduled for each of the three events.
     */
    @Override
    public void onItemAdded(String key, ItemInfo item) {
        dispatch(new ListenerCall() {
            public void deliver(ItemEvents.ItemListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                // This check never fails when reached from dispatch, since ConcurrentHashMap keys
                // cannot be null and cls.cast already matched the type.
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ItemEvents.ItemListener.class);
    }

    /**
     * onEntryAdded and onEntriesChanged both target EntryEvents.EntryListener.
     */
    @Override
    public void onEntryAdded(final EntryInfo entry) {
        dispatch(new ListenerCall() {
            public void deliver(EntryEvents.EntryListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, EntryEvents.EntryListener.class);
    }

    /**
     * Only keys implementing StateListener are scheduled; keys of other listener types fail
     * dispatch's isInstance test and are skipped.
     */
    @Override
    public void onStateChanged(int state) {
        dispatch(new ListenerCall() {
            public void deliver(StateListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, StateListener.class);
    }

    /**
     * Shares ChangeListener with onChanges, so a ChangeListener key is scheduled for both single
     * changes and change lists.
     */
    @Override
    public void onChange(String key, ChangeInfo change) {
        dispatch(new ListenerCall() {
            public void deliver(ChangeListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ChangeListener.class);
    }

    /**
     * The only callback here that forwards its argument: result is captured, and each
     * InstallListener key receives onResult(result) on its own executor, possibly after this
     * method returns.
     */
    @Override
    public void onInstallResult(final InstallResult result) {
        dispatch(new ListenerCall() {
            public void deliver(ApkInstallManager.InstallListener listener) {
                listener.onResult(result);
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                // The cast cannot fail, because dispatch already passed this key through
                // isInstance and cast for InstallListener.
                deliver((ApkInstallManager.InstallListener) listener);
            }
        }, ApkInstallManager.InstallListener.class);
    }

    /**
     * Targets SelectionListener keys only.
     */
    @Override
    public void onSelectionChanged(int index, boolean selected) {
        dispatch(new ListenerCall() {
            public void deliver(SelectionListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, SelectionListener.class);
    }

    @Override
    public void onChanges(String key, List changes) {
        dispatch(new ListenerCall() {
            public void deliver(ChangeListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ChangeListener.class);
    }

    /**
     * onMessages and onMessageCount both target MessageListener.
     */
    @Override
    public void onMessages(String key, List messages) {
        dispatch(new ListenerCall() {
            public void deliver(MessageListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, MessageListener.class);
    }

    /**
     * Targets ValueListener keys only.
     */
    @Override
    public void onValueChanged(int index, ValueInfo value) {
        dispatch(new ListenerCall() {
            public void deliver(ValueListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ValueListener.class);
    }

    /**
     * onRangeChanged and onRangeReset both target RangeListener.
     */
    @Override
    public void onRangeChanged(int start, int count) {
        dispatch(new ListenerCall() {
            public void deliver(RangeListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, RangeListener.class);
    }

    @Override
    public void onItemUpdated(final String key, ItemInfo item) {
        dispatch(new ListenerCall() {
            public void deliver(ItemEvents.ItemListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ItemEvents.ItemListener.class);
    }

    /**
     * onKeyValueRemoved, onKeyValueChanged, onKeyValueAdded and onKeyFlagChanged all target
     * KeyValueListener, so one such key is scheduled for all four events.
     */
    @Override
    public void onKeyValueRemoved(String key, int value) {
        dispatch(new ListenerCall() {
            public void deliver(KeyValueListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, KeyValueListener.class);
    }

    @Override
    public void onKeyValueChanged(String key, int value) {
        dispatch(new ListenerCall() {
            public void deliver(KeyValueListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, KeyValueListener.class);
    }

    /**
     * Targets ItemEvents.PositionListener, which is separate from ItemListener, so item listeners
     * are not scheduled for position changes.
     */
    @Override
    public void onPositionChanged(final int position) {
        dispatch(new ListenerCall() {
            public void deliver(ItemEvents.PositionListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ItemEvents.PositionListener.class);
    }

    @Override
    public void onItemRemoved(String key, ItemInfo item) {
        dispatch(new ListenerCall() {
            public void deliver(ItemEvents.ItemListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ItemEvents.ItemListener.class);
    }

    @Override
    public void onEntriesChanged(List entries, int index) {
        dispatch(new ListenerCall() {
            public void deliver(EntryEvents.EntryListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, EntryEvents.EntryListener.class);
    }

    @Override
    public void onRangeReset(int start) {
        dispatch(new ListenerCall() {
            public void deliver(RangeListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, RangeListener.class);
    }

    /**
     * extras is captured by reference, so changes made to the Bundle after onExtras returns can be
     * seen when an executor later runs the callback.
     */
    @Override
    public void onExtras(final Bundle extras) {
        dispatch(new ListenerCall() {
            public void deliver(BundleListener listener) {
                Iterator<String> iterator = extras.keySet().iterator();
                if (iterator.hasNext()) {
                    String key = iterator.next();
                    throw null;
                }
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, BundleListener.class);
    }

    /**
     * Targets ResultListener keys only.
     */
    @Override
    public void onTaskResult(final int result) {
        dispatch(new ListenerCall() {
            public void deliver(ResultListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ResultListener.class);
    }

    @Override
    public void onKeyValueAdded(String key, int value) {
        dispatch(new ListenerCall() {
            public void deliver(KeyValueListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, KeyValueListener.class);
    }

    @Override
    public void onMessageCount(final String key, final int count) {
        dispatch(new ListenerCall() {
            public void deliver(MessageListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, MessageListener.class);
    }

    @Override
    public void onKeyFlagChanged(String key, boolean value) {
        dispatch(new ListenerCall() {
            public void deliver(KeyValueListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, KeyValueListener.class);
    }

    /**
     * Returns true without waiting, because dispatch only schedules work; the result does not show
     * whether any InstallOptions key existed or ran.
     */
    @Override
    public boolean requestInstall(String name) {
        dispatch(new ListenerCall() {
            public void deliver(ApkInstallManager.InstallOptions options) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ApkInstallManager.InstallOptions.class);
        return true;
    }

    /**
     * Targets ToggleListener keys only.
     */
    @Override
    public void onToggled(final boolean enabled) {
        dispatch(new ListenerCall() {
            public void deliver(ToggleListener listener) {
                throw null;
            }

            @Override
            public void invoke(Object listener) {
                NullChecks.checkNotNull(listener);
                deliver(null);
            }
        }, ToggleListener.class);
    }

    /**
     * cls is the listener interface to select and callback the event-specific call; with an unset
     * or empty map it returns before scheduling anything.
     */
    public final void dispatch(final ListenerCall callback, final Class cls) {
        ConcurrentHashMap<Object, Executor> concurrentHashMap = this.listeners;
        if (concurrentHashMap == null || concurrentHashMap.isEmpty()) {
            return;
        }
        // Iteration over a ConcurrentHashMap is weakly consistent: it never throws
        // ConcurrentModificationException, and listeners added or removed meanwhile may or may not
        // be reached. Each matching key gets one task on its own executor, so the order across
        // listeners is not fixed.
        for (final Map.Entry<Object, Executor> entry : this.listeners.entrySet()) {
            // Worked case: a key that implements both RangeListener and ToggleListener is
            // scheduled here for onRangeChanged and again when onToggled dispatches with
            // ToggleListener.
            if (cls.isInstance(entry.getKey())) {
                // A RejectedExecutionException from execute propagates to the event method's
                // caller and ends the loop, so later listeners are not scheduled.
                entry.getValue().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The key is read when the task runs; the cast cannot fail, because
                            // isInstance already passed for this key.
                            callback.invoke(cls.cast(entry.getKey()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created on the first access to Holder, and JVM class
     * initialization makes exactly one instance even when the first calls are concurrent.
     */
    public abstract static class Holder {
        public static final EventDispatcher INSTANCE = new EventDispatcher();
    }

    /**
     * With the map null, every dispatch returns at once until callers assign listeners; the public
     * constructor also allows instances apart from the shared one.
     */
    public EventDispatcher() {
        this.listeners = null;
    }

    /**
     * Initializes Holder on the first call and returns the same instance on every call after that.
     */
    public static EventDispatcher getInstance() {
        return Holder.INSTANCE;
    }
}
