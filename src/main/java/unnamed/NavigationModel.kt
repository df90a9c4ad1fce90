/*
 * Navigation model whose stack holds a single entry keyed by rootKey, ACTIVE in both its base and
 * retained states; the scheduler, event source, transition and overlays go to the base class, with
 * DESTROYED as the final state.
 */
package unnamed

class NavigationModel(
  rootKey: Any,
  overlays: Map<Identifier<Any>, Overlay>?,
  name: String = "NavModel",
  scheduler: Scheduler = ImmediateScheduler(),
  eventSource: EventSource = DefaultEventSource(),
  transition: Transition = Transitions.DEFAULT,
) : NavigationModelBase(
  scheduler = scheduler,
  eventSource = eventSource,
  transition = transition,
  finalState = LifecycleState.DESTROYED,
  name = name,
  overlays = overlays,
) {
  /**
   * Built once at construction and never replaced in this class, so stack always returns this
   * one-element list.
   */
  private val entries: List<StackEntry2> = listOf(
    StackEntry2(
      render = StackKey(rootKey),
      base = LifecycleState.ACTIVE,
      retained = LifecycleState.ACTIVE,
      eventListener = EventListener.Default(),
    )
  )

  override val stack: List<StackEntry2>
    get() = entries

  enum class LifecycleState {
    CREATED,
    ACTIVE,
    STASHED,
    DESTROYED
  }
}
