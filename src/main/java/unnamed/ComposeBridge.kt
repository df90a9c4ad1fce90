/*
 * Adapts a RoomInviteMembersNodeFactory to Interpreter, and create wraps one such adapter in an
 * InstanceProvider.
 */
package unnamed

/**
 * Implements [Interpreter] by delegating to [RoomInviteMembersNodeFactory].
 */
class ComposeBridge(
  private val delegate: RoomInviteMembersNodeFactory,
) : Interpreter {
  /**
   * Passes context and list straight to createSession and returns its node.
   */
  override fun resolve(context: ComponentContext, list: List<Any?>): RoomInviteMembersNode =
    delegate.createSession(context, list)

  companion object {
    @JvmStatic
    fun create(delegateFactory: RoomInviteMembersNodeFactory): Provider<Interpreter> =
      InstanceProvider.of(ComposeBridge(delegateFactory))
  }
}
