/*
 * Collects dependencies seen during a tracking pass. The first one is stored in a single field,
 * and the tracker switches to a HandleSet only once a second arrives. The static accessors read
 * and replace the fields from outside, and tracking must be set true before addDependency is
 * called. The return value of addDependency says whether the dependency counts as new, judged
 * against trackedSet when present and otherwise against a single pendingDependency.
 */
package unnamed;

public final class DependencyTracker {
    public CompositionHandle firstDependency;
    public CompositionHandle pendingDependency;
    public HandleSet dependencySet;
    public HandleSet trackedSet;
    public boolean tracking;

    public static final HandleSet getDependencySet(DependencyTracker tracker) {
        return tracker.dependencySet;
    }

    public static final CompositionHandle getFirstDependency(DependencyTracker tracker) {
        return tracker.firstDependency;
    }

    public static final HandleSet getTrackedSet(DependencyTracker tracker) {
        return tracker.trackedSet;
    }

    public static final CompositionHandle getPendingDependency(DependencyTracker tracker) {
        return tracker.pendingDependency;
    }

    public static final void setFirstDependency(DependencyTracker tracker, CompositionHandle dependency) {
        tracker.firstDependency = dependency;
    }

    public static final void setTrackedSet(DependencyTracker tracker, HandleSet set) {
        tracker.trackedSet = set;
    }

    public static final void setPendingDependency(DependencyTracker tracker, CompositionHandle dependency) {
        tracker.pendingDependency = dependency;
    }

    public static final void setTracking(DependencyTracker tracker, boolean tracking) {
        tracker.tracking = tracking;
    }

    public final boolean addDependency(CompositionHandle dependency) {
        if (!this.tracking) {
            StateChecks.fail("Only add dependencies during a tracking");
        }
        HandleSet set = this.dependencySet;
        // Example: adding A sets firstDependency to A. Adding B then moves A and B into a new set
        // and clears firstDependency. Adding C goes straight into the set.
        if (set == null) {
            if (this.firstDependency != null) {
                HandleSet created = HandleSets.create();
                CompositionHandle compositionHandle = this.firstDependency;
                // getClass is called only for its null check, which throws if the field is null.
                compositionHandle.getClass();
                created.add(compositionHandle);
                created.add(dependency);
                this.dependencySet = created;
                this.firstDependency = null;
            } else {
                this.firstDependency = dependency;
            }
        } else {
            set.add(dependency);
        }
        HandleSet tracked = this.trackedSet;
        if (tracked != null) {
            tracked.getClass();
            return !tracked.contains(dependency);
        }
        // Without a tracked set, a match with pendingDependency consumes it: the field is cleared
        // and false is returned, so a second identical add then returns true.
        if (this.pendingDependency == dependency) {
            this.pendingDependency = null;
            return false;
        }
        return true;
    }
}
