/*
 * Dependency-injection factory for ContentLoader that takes a DispatcherProvider and a
 * DescriptionProvider from their providers and passes them, in that order, to the constructor.
 */
package unnamed

public class MoeFactory(
    private val dispatcherProviderProvider: javax.inject.Provider<DispatcherProvider>,
    private val envPolicyProvider: javax.inject.Provider<DescriptionProvider>,
) : Factory<ContentLoader> {
  /**
   * Each call resolves both providers again and builds a new ContentLoader, so nothing is cached
   * here.
   */
  public override fun `get`(): ContentLoader = newInstance(dispatcherProviderProvider.get(),
      envPolicyProvider.get())

  public companion object {
    public const val SIZE: Int = 8

    @JvmStatic
    public fun create(
      dispatcherProviderProvider: javax.inject.Provider<DispatcherProvider>,
      envPolicyProvider: javax.inject.Provider<DescriptionProvider>,
    ): MoeFactory = MoeFactory(dispatcherProviderProvider, envPolicyProvider)

    // Builds the loader directly from dependencies the caller already holds.
    public fun newInstance(dispatcherProvider: DispatcherProvider, descriptionProvider: DescriptionProvider): ContentLoader =
        ContentLoader(dispatcherProvider, descriptionProvider)
  }
}
