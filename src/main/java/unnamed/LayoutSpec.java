/*
 * Abstract item group exposing start and end positions; create always builds a SimpleLayoutSpec
 * from its arguments.
 */
package unnamed;

import java.util.List;

public abstract class LayoutSpec implements ItemGroup {
    public static LayoutSpec create(int start, int end, String name, List items, int weight, int layoutWeight) {
        return new SimpleLayoutSpec(start, end, name, items, weight, layoutWeight);
    }

    public abstract int getEnd();

    public abstract int getStart();
}
