/*
 * Computes where an alignment line sits for a layout node. It prefers a value already recorded in
 * node.B1().t(); otherwise it takes the child's value and shifts it by the child's offset K1.
 */
package unnamed;

public abstract class AlignmentLineResolver {

  public static final int getAlignmentLine(androidx.compose.ui.node.h node, AlignmentLine alignmentLine) {
    return AlignmentLineResolver.calculateAlignmentLine(node, alignmentLine);
  }

  public static final int calculateAlignmentLine(androidx.compose.ui.node.h node, AlignmentLine alignmentLine) {
      final androidx.compose.ui.node.h child = node.q1();
      int childPresent = child != null ? 1 : 0;
      if (childPresent == 0) {
          // A missing child is rejected here, before anything else is read from it.
          Preconditions.throwIllegalState("Child of " + node + " cannot be null when calculating alignment line");
      }
      if (node.B1().t().containsKey(alignmentLine)) {
          Integer num = (Integer)node.B1().t().get(alignmentLine);
          if (num != null) {
              return num.intValue();
          }
          // A key that maps to null counts as known and yields Integer.MIN_VALUE, the same marker
          // returned when the child has no such line.
          return Integer.MIN_VALUE;
      }
      final int candidate = child.m0(alignmentLine);
      if (candidate == Integer.MIN_VALUE) {
          return Integer.MIN_VALUE;
      }
      // The X1 and W1 flags are set just around the U1 call and cleared straight after it, so they
      // hold only for that call.
      child.X1(true);
      node.W1(true);
      node.U1();
      child.X1(false);
      node.W1(false);
      // Horizontal lines add the child's y offset and all others its x offset; e.g. a child value
      // of 10 at offset y 4 gives 14.
      boolean horizontal = alignmentLine instanceof HorizontalAlignmentLine;
      if (horizontal) {
          return candidate + IntOffsets.getY(child.K1());
      }
      return candidate + IntOffsets.getX(child.K1());
  }

}
