/*
 * Measures how much space one run and its connected runs need along one axis. An instance holds a
 * source run and a list of runs added after it. computeOffset first checks that the source run
 * matches the axis. It then looks at whether the run's start and end are tied to the container's
 * start and end for that axis. Depending on that, it walks the dependency graph with
 * computeMaximum or computeMinimum, or just adds up the run's margins and size.
 */
package unnamed;

import java.util.ArrayList;

public class AnchorEdge {
    public int gap;
    public int chainIndex = 0;
    public boolean visited = false;
    public LayoutRun source = null;
    public LayoutRun target = null;
    /**
     * Counter shared by all instances; each constructor call takes its current value as serial and
     * then bumps it, so serials run 0, 1, 2 in creation order.
     */
    public static int instanceCount = 0;
    /**
     * Holds the runs added through addTarget, in order; the anchor run passed to the constructor
     * is not put here.
     */
    public ArrayList segments = new ArrayList();
    public int serial;

    public AnchorEdge(LayoutRun anchor, int gap) {
        // Serial gets the counter's value before the increment.
        instanceCount = (serial = instanceCount) + 1;
        // Source and target both start as the anchor run until addTarget moves target.
        this.source = anchor;
        this.target = anchor;
        this.gap = gap;
    }

    public void addTarget(LayoutRun run) {
        this.segments.add(run);
        // Target always ends up as the most recently added run.
        this.target = run;
    }

    public long computeOffset(ContainerWidget container, int dimension) {
        float f;
        RunNode endTarget;
        RunNode startTarget;
        LayoutRun run = this.source;
        // A chain run counts only for its own orientation. Any other run must be a horizontal run
        // for dimension 0 or a vertical run for any other dimension, otherwise the result is 0.
        if (run instanceof ChainRun) {
            if (((ChainRun) run).orientation != dimension) {
                return 0L;
            }
        } else if (dimension == 0) {
            if (!(run instanceof HorizontalRun)) {
                return 0L;
            }
        } else if (!(run instanceof VerticalRun)) {
            return 0L;
        }
        if (dimension == 0) {
            startTarget = container.horizontalRun.start;
        } else {
            startTarget = container.verticalRun.start;
        }
        if (dimension == 0) {
            endTarget = container.horizontalRun.end;
        } else {
            endTarget = container.verticalRun.end;
        }
        // Connected means the run's start (or end) node lists the container's matching start (or
        // end) node among its dependencies.
        boolean startConnected = this.source.start.dependencies.contains(startTarget);
        boolean endConnected = this.source.end.dependencies.contains(endTarget);
        long i = this.source.getSize();
        // Both sides tied: the slack on each side comes from the furthest reach of the graph and
        // is then split by the widget's bias for this axis.
        if (startConnected && endConnected) {
            long maxPosition = computeMaximum(this.source.start, 0L);
            long minPosition = computeMinimum(this.source.end, 0L);
            long j = maxPosition - i;
            LayoutRun firstRun = this.source;
            int i2 = firstRun.end.margin;
            if (j >= -i2) {
                j += i2;
            }
            long j2 = (-minPosition) - i;
            int i3 = this.source.start.margin;
            long j3 = j2 - i3;
            if (j3 >= i3) {
                j3 -= i3;
            }
            LayoutRun biasRun = this.source;
            float bias = biasRun.widget.getBias(dimension);
            // With bias 0 the spread f stays 0, so the result is only the margins and the run
            // size.
            if (bias > 0.0f) {
                f = (long) (j3 / bias + j / (1.0f - bias));
            } else {
                f = 0.0f;
            }
            // Each side's share is rounded to the nearest whole unit by adding 0.5 before
            // truncating.
            long runSize = (long) (f * bias + 0.5f) + i + (long) (f * (1.0f - bias) + 0.5f);
            LayoutRun lastRun = this.source;
            return lastRun.start.margin + runSize - lastRun.end.margin;
        } else if (startConnected) {
            RunNode startNode = this.source.start;
            // Start tied only: the larger of the furthest point reached from the start node and
            // the start margin plus the run size.
            return Math.max(computeMaximum(startNode, startNode.margin), this.source.start.margin + i + 0);
        } else {
            if (endConnected) {
                LayoutRun endRun = this.source;
                // End tied only: the start case mirrored, with the minimum offsets negated to make
                // them positive.
                return Math.max(-computeMinimum(endRun.end, endRun.end.margin), (-this.source.end.margin) + i + 0);
            }
            // Neither side tied: start margin plus size minus end margin, for example 8 + 100 -
            // (-8) = 116.
            return (run.start.margin + run.getSize()) - this.source.end.margin;
        }
    }

    /**
     * Returns the smallest offset reachable from node, where j is the offset at node. Each
     * dependent node that belongs to another run is visited with its margin added to j. Helper
     * runs stop the walk and give back j.
     */
    public final long computeMinimum(RunNode node, long j) {
        LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return j;
        }
        int size = node.dependents.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Object obj = node.dependents.get(i);
            if (obj instanceof RunNode) {
                RunNode child = (RunNode) obj;
                if (child.run != run) {
                    j2 = Math.min(j2, computeMinimum(child, child.margin + j));
                }
            }
        }
        // At the run's end node the walk also crosses back over the run to its start, at j minus
        // the run size, and counts that point less the start margin.
        if (node == run.end) {
            long i2 = j - run.getSize();
            return Math.min(Math.min(j2, computeMinimum(run.start, i2)), i2 - run.start.margin);
        }
        return j2;
    }

    /**
     * Mirror of computeMinimum that returns the largest reachable offset. Take a start node at 0
     * with no dependents, size 100 and end margin 10: it reaches 100 through the end node and 90
     * directly, and returns 100.
     */
    public final long computeMaximum(RunNode node, long j) {
        LayoutRun run = node.run;
        if (run instanceof HelperRun) {
            return j;
        }
        int size = node.dependents.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Object obj = node.dependents.get(i);
            if (obj instanceof RunNode) {
                RunNode child = (RunNode) obj;
                if (child.run != run) {
                    j2 = Math.max(j2, computeMaximum(child, child.margin + j));
                }
            }
        }
        if (node == run.start) {
            long i2 = j + run.getSize();
            return Math.max(Math.max(j2, computeMaximum(run.end, i2)), i2 - run.end.margin);
        }
        return j2;
    }
}
