/*
 * Adapts the account store and file store to ValueResolver, throwing IllegalStateException when a
 * lookup returns null.
 */
package unnamed

private class ResolverAdapter(
    private val store: FileStore2,
    private val accountStore: AccountStore,
) : ValueResolver {
    override suspend fun fetchName(): String =
        checkNotNull(accountStore.getAccount()?.olmPickleKey)


    override suspend fun fetchValue() =
        checkNotNull(store.awaitFirst())
}
