package unnamed

internal class ActionRunner : Dispatcher {
  val handlers: HandlerList<ActionHandler> = HandlerList(arrayOfNulls<ActionHandler>(16), 0)

  override suspend fun dispatch(context: ActionContext) {
    // Only the handlers registered when dispatching starts are called.
    val content = handlers.content
    val size = handlers.size
    for (index in 0 until size) {
      // Slots below size are assumed non-null; a null entry would throw here.
      val handler = content[index] as ActionHandler
      handler.invoke(Callback { context })
    }
  }
}
