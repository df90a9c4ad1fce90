/*
 * Resolves a command list through the auth session, then executes the resolved result on the
 * command bus.
 */
package unnamed

class ContactsCache(private val authSession: AuthSession, private val commandBus: CommandBus) : RetryPolicy {

    override suspend fun process(commands: List<*>): Any? {
        val resolved = authSession.resolve(commands)
        return commandBus.execute(resolved)
    }
}
