/*
 * Adapts layoutNode to LayoutCoordinatesLike and forwards most queries to the NodeCoordinator
 * returned by layoutNode.e2(). Conversions to screen, root and window add getRootOffset to the
 * local position before forwarding, and conversions back add it to the forwarded result.
 * localPositionOfClipped has two paths: when the source is another wrapper, it combines integer
 * offsets measured against a shared node; for any other source, it routes through the node
 * returned by LookaheadRoots.rootOf. getParent and getParentLayout both require isAttached.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutCoordinatesWrapper implements LayoutCoordinatesLike {
   public final androidx.compose.ui.node.i layoutNode;

   public LayoutCoordinatesWrapper(androidx.compose.ui.node.i layoutNode) {
      this.layoutNode = layoutNode;
   }

   public final NodeCoordinator getNodeCoordinator() {
      return this.layoutNode.e2();
   }

   // Difference between the position of the root in these coordinates and in the node coordinator's.
   public final long getRootOffset() {
      androidx.compose.ui.node.i rootNode = LookaheadRoots.rootOf(this.layoutNode);
      LayoutCoordinatesLike rootCoordinates = rootNode.s1();
      OffsetMath.Constants constants = OffsetMath.CONSTANTS;
      long lookaheadPosition = this.localPositionOf(rootCoordinates, constants.zero());
      long coordinatorPosition = this.getNodeCoordinator().localPositionOf(rootNode.e2(), constants.zero());
      return OffsetMath.minus(lookaheadPosition, coordinatorPosition);
   }

   @Override
   public RectBounds boundingBoxIn(LayoutCoordinatesLike sourceWrapper, boolean clipBounds) {
      return this.getNodeCoordinator().boundingBoxIn(sourceWrapper, clipBounds);
   }

   @Override
   public void fillTransformMatrix(float[] matrix) {
      this.getNodeCoordinator().fillTransformMatrix(matrix);
   }

   @Override
   public LayoutCoordinatesLike getParent() {
      if (!this.isAttached()) {
         ComposeChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Follows K2() and then E2(), returning that result's s1(). A null at either step makes the
      // method return null.
      NodeCoordinator wrappingCoordinator = this.getNodeCoordinator().K2();
      if (wrappingCoordinator != null) {
         androidx.compose.ui.node.i parentNode = wrappingCoordinator.E2();
         if (parentNode != null) {
            return parentNode.s1();
         }
      }

      return null;
   }

   @Override
   public long getPackedSize() {
      PlaceableBase placeable = this.layoutNode;
      // Width goes in the high 32 bits and height in the low 32 bits, and the mask stops a
      // negative height from sign-extending over the width. For example, width 100 and height 50
      // pack as (100L << 32) | 50.
      return IntSizeMath.fromPacked((long)placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL);
   }

   @Override
   public LayoutCoordinatesLike getParentLayout() {
      if (!this.isAttached()) {
         ComposeChecks.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
      }

      // Unlike getParent, this starts from I1().getOuterCoordinator$ui_release() before taking
      // K2(); the remaining steps and the null handling are the same.
      NodeCoordinator wrappingCoordinator = this.getNodeCoordinator().I1().getOuterCoordinator$ui_release().K2();
      if (wrappingCoordinator != null) {
         androidx.compose.ui.node.i parentNode = wrappingCoordinator.E2();
         if (parentNode != null) {
            return parentNode.s1();
         }
      }

      return null;
   }

   @Override
   public void transformFrom(LayoutCoordinatesLike sourceCoordinates, float[] matrix) {
      this.getNodeCoordinator().transformFrom(sourceCoordinates, matrix);
   }

   @Override
   public boolean isAttached() {
      return this.getNodeCoordinator().isAttached();
   }

   @Override
   public long localPositionOf(LayoutCoordinatesLike sourceWrapper, long relativeToSource) {
      return this.localPositionOfClipped(sourceWrapper, relativeToSource, true);
   }

   @Override
   public long localPositionOfClipped(LayoutCoordinatesLike sourceWrapper, long relativeToSource, boolean clipBounds) {
      // For a non-wrapper source, it takes this position of nodeRoot.f2() and subtracts
      // nodeRoot.K1() converted to a float offset. It then adds rootCoordinates' position of the
      // source at zero offset.
      if (!(sourceWrapper instanceof LayoutCoordinatesWrapper)) {
         androidx.compose.ui.node.i nodeRoot = LookaheadRoots.rootOf(this.layoutNode);
         long rootPos = this.localPositionOfClipped(nodeRoot.f2(), relativeToSource, clipBounds);
         long rootPosition = nodeRoot.K1();
         float rootX = IntOffsetMath.getX(rootPosition);
         float rootY = IntOffsetMath.getY(rootPosition);
         long rootXBits = Float.floatToRawIntBits(rootX);
         long rootToDest = OffsetMath.minus(rootPos, OffsetMath.fromPacked(0xffffffffL & Float.floatToRawIntBits(rootY) | rootXBits << 32));
         LayoutCoordinatesLike rootCoordinates = nodeRoot.e2().getParent();
         // When getParent returns null, nodeRoot.e2().s1() is used instead, so the final call
         // always has a receiver.
         if (rootCoordinates == null) {
            rootCoordinates = nodeRoot.e2().s1();
         }

         return OffsetMath.plus(rootToDest, rootCoordinates.localPositionOfClipped(sourceWrapper, OffsetMath.CONSTANTS.zero(), clipBounds));
      } else {
         androidx.compose.ui.node.i sourceNode = ((LayoutCoordinatesWrapper)sourceWrapper).layoutNode;
         sourceNode.e2().Z2();
         NodeCoordinator coordinator = this.getNodeCoordinator().u2(sourceNode.e2());
         androidx.compose.ui.node.i commonAncestor = coordinator.E2();
         if (commonAncestor != null) {
            long sourceInAncestor = sourceNode.j2(commonAncestor, !clipBounds);
            long destInAncestor = this.layoutNode.j2(commonAncestor, !clipBounds);
            // Computes source value plus rounded relativeToSource minus destination value, with
            // both values taken from j2 against the same node. For example, source (10, 20),
            // relativeToSource (3.0, 1.0) and destination (5, 5) give (8, 16). The result is
            // returned as floats packed with x in the high bits and y in the low bits.
            long destInSourceParent = IntOffsetMath.minus(IntOffsetMath.plus(sourceInAncestor, IntOffsetConversions.round(relativeToSource)), destInAncestor);
            float x = IntOffsetMath.getX(destInSourceParent);
            float y = IntOffsetMath.getY(destInSourceParent);
            return OffsetMath.fromPacked((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
         } else {
            // Without a shared node, each side is measured against its own root plus that root's
            // K1(). The difference is packed into a float offset and passed to
            // coordinator2.localPositionOfClipped with coordinator1 as the source.
            androidx.compose.ui.node.i ancestor1 = LookaheadRoots.rootOf(sourceNode);
            long positionInRoot1 = IntOffsetMath.plus(IntOffsetMath.plus(sourceNode.j2(ancestor1, !clipBounds), ancestor1.K1()), IntOffsetConversions.round(relativeToSource));
            androidx.compose.ui.node.i ancestor2 = LookaheadRoots.rootOf(this.layoutNode);
            long positionInRoot2 = IntOffsetMath.minus(positionInRoot1, IntOffsetMath.plus(this.layoutNode.j2(ancestor2, !clipBounds), ancestor2.K1()));
            float x = IntOffsetMath.getX(positionInRoot2);
            float y = IntOffsetMath.getY(positionInRoot2);
            long offset = OffsetMath.fromPacked((long)Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y));
            NodeCoordinator coordinator2 = ancestor2.e2().K2();
            NodeCoordinator coordinator1 = ancestor1.e2().K2();
            return coordinator2.localPositionOfClipped(coordinator1, offset, clipBounds);
         }
      }
   }

   @Override
   public long localToScreen(long localPosition) {
      // The local position is shifted by getRootOffset before forwarding, as in localToRoot and
      // localToWindow; screenToLocal and windowToLocal instead add the same offset after
      // converting.
      return this.getNodeCoordinator().localToScreen(OffsetMath.plus(localPosition, this.getRootOffset()));
   }

   @Override
   public long localToRoot(long localPosition) {
      long coordinatorPosition = this.getNodeCoordinator().localToRoot(OffsetMath.plus(localPosition, this.getRootOffset()));
      return coordinatorPosition;
   }

   @Override
   public long localToWindow(long localPosition) {
      return this.getNodeCoordinator().localToWindow(OffsetMath.plus(localPosition, this.getRootOffset()));
   }

   @Override
   public long screenToLocal(long screenPosition) {
      long coordinatorPosition = this.getNodeCoordinator().screenToLocal(screenPosition);
      return OffsetMath.plus(coordinatorPosition, this.getRootOffset());
   }

   @Override
   public long windowToLocal(long relativeToWindow) {
      return OffsetMath.plus(this.getNodeCoordinator().windowToLocal(relativeToWindow), this.getRootOffset());
   }
}
