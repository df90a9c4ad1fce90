/*
 * Draws a bar chart into a kn6 drawing scope, one rounded rectangle per number in values, painted
 * with the given brush through kn6.S0. drawBars takes the available height from the packed size
 * and lays the bars out left to right, centred on the middle row; drawBars$default fills in any
 * omitted sizing arguments and then delegates to it.
 */
package unnamed;

import java.util.Iterator;

public abstract class BarChartDrawer {
    // Draws one rounded bar per value, spaced horizontally and centred vertically within the packed size.
    public static final void drawBars(kn6 scope, hi9 values, long size, o11 brush, float minBarHeight, float barWidth, float barSpacing) {
        scope.getClass();
        values.getClass();
        brush.getClass();
        // The low 32 bits of size hold the height as float bits, and half of that is the vertical
        // centre that every bar is centred on.
        float centerY = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        float cornerRadius = ql6.i(barWidth / 2.0f);
        Iterator it = values.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index turns negative only once the count passes Integer.MAX_VALUE, and ec2.x() is
            // called in that case.
            if (index < 0) {
                ec2.x();
            }
            float value = ((Number) next).floatValue();
            // Bar height is value times (height − 2), floored at minBarHeight: with height 50 and
            // value 0.5 the bar is 24 tall, and its top sits at 25 − 12 = 13.
            float availableHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) - 2.0f;
            kn6.S0(scope, brush, qmd.e((Float.floatToRawIntBits(centerY - Math.max(minBarHeight, value * availableHeight) / 2.0f) & 0xffffffffL) | ((long) Float.floatToRawIntBits(index * scope.r1(ql6.i(barSpacing + barWidth))) << 32)), sjj.d(((long) Float.floatToRawIntBits(scope.r1(barWidth)) << 32) | (Float.floatToRawIntBits(Math.max(minBarHeight, value * availableHeight)) & 0xffffffffL)), bm4.b(((long) Float.floatToRawIntBits(scope.r1(cornerRadius)) << 32) | (Float.floatToRawIntBits(scope.r1(cornerRadius)) & 0xffffffffL)), 0.0f, fw7.a, null, 0, 208, null);
            index = nextIndex;
        }
    }

    public static void drawBars$default(kn6 scope, hi9 values, long size, o11 brush, float minBarHeight, float barWidth, float barSpacing, int mask, Object marker) {
        // Each set mask bit swaps in a default: 8 for minBarHeight, 16 for barWidth, 32 for
        // barSpacing.
        if ((mask & 8) != 0) {
            minBarHeight = 2.0f;
        }
        if ((mask & 16) != 0) {
            barWidth = ql6.i(2.0f);
        }
        if ((mask & 32) != 0) {
            barSpacing = ql6.i(2.0f);
        }
        drawBars(scope, values, size, brush, minBarHeight, barWidth, barSpacing);
    }
}
