/*
 * Locks touch handling to one view id. lock records the id and asks the given parent not to
 * intercept, interceptsTouch claims events on that view until ACTION_UP, and reset clears both.
 */
package unnamed

import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent

internal class TouchInterceptor2 : TouchListener {
  /**
   * Read once into a local in interceptsTouch, where -1 (NONE) means no lock.
   */
  @Volatile
  private var lockedViewId: Int = -1

  private var lockedParent: ViewParent? = null

  public override fun interceptsTouch(target: ViewGroup, event: MotionEvent): Boolean {
    val locked = lockedViewId
    return locked != NONE && event.action != MotionEvent.ACTION_UP && target.id == locked
  }

  public fun reset() {
    lockedViewId = NONE
    releaseParent()
  }

  private fun releaseParent() {
    val parent = lockedParent
    parent?.requestDisallowInterceptTouchEvent(/* disallowIntercept = */ false)
    lockedParent = null
  }

  public fun lock(viewTag: Int, parent: ViewParent?) {
    lockedViewId = viewTag
    // Lets go of any parent held from before taking the new one, so at most one parent stays
    // disallowed.
    releaseParent()
    if (parent != null) {
      parent.requestDisallowInterceptTouchEvent(true)
      lockedParent = parent
    }
  }

  public companion object {
    private const val NONE: Int = -1
  }
}
