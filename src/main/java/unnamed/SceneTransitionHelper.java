/*
 * Runs view transitions for a scene root: a begin call marks the root as pending, clones the
 * transition, ends what is already running there and hooks a TransitionAttachListener that starts
 * the clone on the next pre-draw. The static runningTransitions list holds roots between begin and
 * that pre-draw or a detach, so a second begin on the same root is ignored meanwhile. A per-thread
 * map from root to active transitions is filled by onPreDraw, emptied by each end callback and
 * walked by endExistingTransitions and onViewDetachedFromWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class SceneTransitionHelper {
    public static w1m defaultTransition = new TransitionGroup();
    /**
     * Held weakly, so the per-thread map can be collected; getThreadTransitionSet then builds a
     * fresh empty one.
     */
    public static ThreadLocal<WeakReference<x20>> transitionSetHolder = new ThreadLocal<>();
    public static ArrayList<ViewGroup> runningTransitions = new ArrayList<>();

    /**
     * Does nothing when the root is already pending or not yet laid out; otherwise the clone, not
     * the caller's object, is ended, listened to and run, so one transition object can serve
     * several roots.
     */
    public static void beginDelayedTransition(ViewGroup sceneRoot, w1m transition) {
        if (!runningTransitions.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            runningTransitions.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            w1m transitionClone = transition.clone();
            endExistingTransitions(sceneRoot, transitionClone);
            rji.b(sceneRoot, null);
            addTransitionListener(sceneRoot, transitionClone);
        }
    }

    /**
     * Same flow as beginDelayedTransition, but it needs API level 34 and a non-null transition,
     * wraps the clone in a SeekableTransitionSet and returns that set's result; null comes back
     * when the root is pending, not laid out, below 34, or when N returns false.
     */
    public static TransitionResult beginSeekingTransition(ViewGroup sceneRoot, w1m transition) {
        if (!runningTransitions.contains(sceneRoot) && sceneRoot.isLaidOut() && Build.VERSION.SDK_INT >= 34) {
            if (!transition.N()) {
                Errors2.warn("The Transition must support seeking.");
                return null;
            }
            runningTransitions.add(sceneRoot);
            w1m transitionClone = transition.clone();
            SeekableTransitionSet transitionSet = new SeekableTransitionSet();
            transitionSet.addTransition(transitionClone);
            endExistingTransitions(sceneRoot, transitionSet);
            rji.b(sceneRoot, null);
            addTransitionListener(sceneRoot, transitionSet);
            // Requests a redraw so the pre-draw listener fires and starts the set.
            sceneRoot.invalidate();
            return transitionSet.getResult();
        }
        return null;
    }

    /**
     * Creates and stores a new map when none exists yet or the weak reference was cleared, so
     * callers never get null.
     */
    public static x20 getThreadTransitionSet() {
        WeakReference<x20> sceneChangeSetRef = transitionSetHolder.get();
        if (sceneChangeSetRef != null) {
            x20 transitionSet = sceneChangeSetRef.get();
            if (transitionSet != null) {
                return transitionSet;
            }
        }
        x20 transitionSet2 = new x20();
        WeakReference<x20> sceneChangeSetRef2 = new WeakReference<>(transitionSet2);
        transitionSetHolder.set(sceneChangeSetRef2);
        return transitionSet2;
    }

    public static void addTransitionListener(ViewGroup sceneRoot, w1m transition) {
        if (transition != null && sceneRoot != null) {
            TransitionAttachListener listener = new TransitionAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Each transition recorded for this root gets Z, then the incoming transition gets l with
     * true; onPreDraw later calls l on it again with false. A null oldTransition skips only that
     * middle step.
     */
    public static void endExistingTransitions(ViewGroup sceneRoot, w1m oldTransition) {
        ArrayList<w1m> runningTransitions2 = (ArrayList<w1m>) getThreadTransitionSet().get(sceneRoot);
        if (runningTransitions2 != null && runningTransitions2.size() > 0) {
            Iterator<w1m> it = runningTransitions2.iterator();
            while (it.hasNext()) {
                it.next().Z(sceneRoot);
            }
        }
        if (oldTransition != null) {
            oldTransition.l(sceneRoot, true);
        }
        rji.a(sceneRoot);
    }

    /**
     * One listener serves both callbacks for a single transition and root; each callback removes
     * both registrations first, so whichever fires first is the only one that acts.
     */
    public static class TransitionAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public w1m transition;
        public ViewGroup sceneRoot;

        public TransitionAttachListener(w1m transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        public final void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();
            // If a detach already took the root out of runningTransitions, nothing starts;
            // returning true lets the frame draw either way.
            if (!SceneTransitionHelper.runningTransitions.remove(this.sceneRoot)) {
                return true;
            }
            final x20 set = SceneTransitionHelper.getThreadTransitionSet();
            ArrayList<w1m> runningTransitions = (ArrayList<w1m>) set.get(this.sceneRoot);
            // The copy is taken before this transition is added, so the later e0 loop reaches only
            // older transitions and is not disturbed by the end callback removing entries from the
            // live list.
            ArrayList<w1m> copyOfOldTransitions = null;
            if (runningTransitions == null) {
                runningTransitions = new ArrayList<>();
                set.put(this.sceneRoot, runningTransitions);
            } else if (runningTransitions.size() > 0) {
                copyOfOldTransitions = new ArrayList<>(runningTransitions);
            }
            runningTransitions.add(this.transition);
            // On end, the callback drops the finished transition from this root's list and passes
            // itself to c0.
            this.transition.c(new TransitionCallback() {
                @Override
                public void onTransitionEnd(w1m transition) {
                    ArrayList<w1m> currentTransitions = (ArrayList<w1m>) set.get(TransitionAttachListener.this.sceneRoot);
                    currentTransitions.remove(transition);
                    transition.c0(this);
                }
            });
            this.transition.l(this.sceneRoot, false);
            if (copyOfOldTransitions != null) {
                Iterator<w1m> it = copyOfOldTransitions.iterator();
                while (it.hasNext()) {
                    it.next().e0(this.sceneRoot);
                }
            }
            this.transition.a0(this.sceneRoot);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        /**
         * Clears the pending mark, calls e0 on each transition still listed for the root, then m
         * with true on this listener's transition, which never went through onPreDraw's start
         * steps.
         */
        @Override
        public void onViewDetachedFromWindow(View v) {
            removeListeners();
            SceneTransitionHelper.runningTransitions.remove(this.sceneRoot);
            ArrayList<w1m> currentTransitions = (ArrayList<w1m>) SceneTransitionHelper.getThreadTransitionSet().get(this.sceneRoot);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                Iterator<w1m> it = currentTransitions.iterator();
                while (it.hasNext()) {
                    it.next().e0(this.sceneRoot);
                }
            }
            this.transition.m(true);
        }
    }
}
