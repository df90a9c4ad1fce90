package unnamed

import androidx.compose.ui.Modifier

internal class CallbackNode(
  var callback: (LayoutCoordinatesLike) -> Unit,
) :
  Modifier.Node(),
  TraversableNode {
  /**
   * Every instance shares the companion as its kind, so ancestor lookup matches only other
   * CallbackNodes.
   */
  override val kind: Any = CallbackNode

  // Invokes this node's callback, then passes the same coordinates on to the nearest ancestor of this type.
  fun dispatchCallback(coordinates: LayoutCoordinatesLike) {
    callback(coordinates)

    nearestAncestor(this)?.dispatchCallback(coordinates)
  }

  companion object
}
