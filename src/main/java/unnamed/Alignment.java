/*
 * Defines how to place content of one size inside a larger space. A full Alignment works on both
 * axes at once and receives a LayoutDirection. The nested vertical and horizontal variants each
 * work on a single int axis, and only the horizontal one receives the direction. Companion offers
 * nine two-axis constants and three per single axis. All of them are BiasAlignment instances
 * created once when Companion loads, and its getters return those same objects.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    /**
     * Reading this field loads Companion, so every constant below exists before the field is first
     * used.
     */
    Companion companion = Companion.INSTANCE;

    /**
     * Size and space are each passed as one long value rather than as separate width and height
     * ints.
     */
    public abstract long align(long size, long space, LayoutDirection layoutDirection);

    interface VerticalAlignment {
        int align(int size, int space);
    }

    interface HorizontalAlignment {
        int align(int size, int space, LayoutDirection layoutDirection);
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * The first argument follows the Start/Center/End part of each name and the second follows
         * the Top/Center/Bottom part, using -1, 0 and 1. For example, BottomStart is (-1, 1) and
         * TopEnd is (1, -1).
         */
        public static final Alignment TopStart = new BiasAlignment(-1f, -1f);
        public static final Alignment TopCenter = new BiasAlignment(0f, -1f);
        public static final Alignment TopEnd = new BiasAlignment(1f, -1f);
        public static final Alignment CenterStart = new BiasAlignment(-1f, 0f);
        public static final Alignment Center = new BiasAlignment(0f, 0f);
        public static final Alignment CenterEnd = new BiasAlignment(1f, 0f);
        public static final Alignment BottomStart = new BiasAlignment(-1f, 1f);
        public static final Alignment BottomCenter = new BiasAlignment(0f, 1f);
        public static final Alignment BottomEnd = new BiasAlignment(1f, 1f);
        /**
         * The single-axis constants reuse the same -1, 0, 1 scale, with Top and Start at -1 and
         * Bottom and End at 1.
         */
        public static final VerticalAlignment Top = new BiasAlignment.VerticalBiasAlignment(-1f);
        public static final VerticalAlignment CenterVertically = new BiasAlignment.VerticalBiasAlignment(0f);
        public static final VerticalAlignment Bottom = new BiasAlignment.VerticalBiasAlignment(1f);
        public static final HorizontalAlignment Start = new BiasAlignment.HorizontalBiasAlignment(-1f);
        public static final HorizontalAlignment CenterHorizontally = new BiasAlignment.HorizontalBiasAlignment(0f);
        public static final HorizontalAlignment End = new BiasAlignment.HorizontalBiasAlignment(1f);

        public final VerticalAlignment getBottom() {
            return Bottom;
        }

        public final Alignment getBottomCenter() {
            return BottomCenter;
        }

        public final Alignment getBottomEnd() {
            return BottomEnd;
        }

        public final Alignment getBottomStart() {
            return BottomStart;
        }

        public final Alignment getCenter() {
            return Center;
        }

        public final Alignment getCenterEnd() {
            return CenterEnd;
        }

        public final HorizontalAlignment getCenterHorizontally() {
            return CenterHorizontally;
        }

        public final Alignment getCenterStart() {
            return CenterStart;
        }

        public final VerticalAlignment getCenterVertically() {
            return CenterVertically;
        }

        public final HorizontalAlignment getEnd() {
            return End;
        }

        public final HorizontalAlignment getStart() {
            return Start;
        }

        public final VerticalAlignment getTop() {
            return Top;
        }

        public final Alignment getTopCenter() {
            return TopCenter;
        }

        public final Alignment getTopEnd() {
            return TopEnd;
        }

        public final Alignment getTopStart() {
            return TopStart;
        }
    }
}
