/*
 * Builds ExtendedRequest objects by combining a per-call context and token list with eight
 * dependencies taken from injected providers. The static create stores the providers in a factory.
 * Each instance create call then reads every provider and hands the results to newInstance, which
 * calls the constructor.
 */
package unnamed

import javax.inject.Provider

internal class NjcFactory (
  private val stateStoreProvider: Provider<StateStore>,
  private val ioProvider: Provider<IoHandler>,
  private val bufferPoolProvider: Provider<BufferPool>,
  private val cacheEntryProvider: Provider<CacheEntry>,
  private val messageSenderProvider: Provider<MessageSender>,
  private val deltaHelperProvider: Provider<DeltaHelper>,
  private val errorPolicyProvider: Provider<ErrorPolicy>,
  private val updateChannelProvider: Provider<UpdateChannel>,
) {
  /**
   * Providers are read on every call rather than at construction, so each request gets whatever
   * each get returns at that moment. Argument order must match newInstance's parameters.
   */
  fun create(context: ExecutionContext, tokens: List<Token>) : ExtendedRequest =
      newInstance(context, tokens, stateStoreProvider.get(), ioProvider.get(), bufferPoolProvider.get(),
        cacheEntryProvider.get(), messageSenderProvider.get(), deltaHelperProvider.get(), errorPolicyProvider.get(), updateChannelProvider.get())

  internal companion object {

    @JvmStatic
    fun create(
      provider: Provider<StateStore>,
      provider1: Provider<IoHandler>,
      provider2: Provider<BufferPool>,
      provider3: Provider<CacheEntry>,
      provider4: Provider<MessageSender>,
      provider5: Provider<DeltaHelper>,
      provider6: Provider<ErrorPolicy>,
      provider7: Provider<UpdateChannel>
    ) : NjcFactory =
      NjcFactory(provider, provider1, provider2, provider3, provider4, provider5, provider6,
        provider7)

    // Parameter order mirrors the ExtendedRequest constructor, so callers that already hold the
    // dependencies can skip the providers.
    fun newInstance(
      context: ExecutionContext,
      tokens: List<Token>,
      stateStore: StateStore,
      io: IoHandler,
      bufferPool: BufferPool,
      cacheEntry: CacheEntry,
      messageSender: MessageSender,
      deltaHelper: DeltaHelper,
      errorPolicy: ErrorPolicy,
      updateChannel: UpdateChannel
    ) : ExtendedRequest
      = ExtendedRequest(context, tokens, stateStore, io, bufferPool, cacheEntry, messageSender, deltaHelper, errorPolicy, updateChannel)
  }
}
