package unnamed

class ToggleableTimeSource(
  val source: Clock,
  var enabled: Boolean,
) : TimeSource {

  override fun onPostScroll(consumed: Offset, available: Offset, sourceType: Int): Offset =
    if (enabled)
      source.scrollBy(available)
    else
      Offset.Zero

  // Returns the part of the available velocity that was used up by the fling.
  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    val used: Velocity =
      if (enabled) {
        val velocityLeft: Velocity =
          if (FeatureFlags.newFlingPropagationEnabled && source.isFlinging)
            Velocity.Zero
          else
            source.fling(available)
        // Example: available 100, left over 30, gives 70 used.
        available - velocityLeft
      } else
        Velocity.Zero
    return used
  }
}
