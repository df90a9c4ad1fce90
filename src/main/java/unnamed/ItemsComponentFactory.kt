/*
 * Makes ItemsComponent objects from a context and item list given by the caller, plus two injected
 * dependencies. Each call to the instance create resolves the child factory and the cache entry
 * from their providers, then passes all four to newInstance.
 */
package unnamed

import javax.inject.Provider

class ItemsComponentFactory(
  private val childFactoryProvider: Provider<ChildComponent.Factory>,
  private val cacheEntryProvider: Provider<CacheEntry>
) {
  fun create(
    componentContext: ComponentContext,
    items: List<*>
  ): ItemsComponent {
    val childFactory = childFactoryProvider.get()
    val cacheEntry = cacheEntryProvider.get()
    return ItemsComponentFactory.newInstance(componentContext, items, childFactory, cacheEntry)
  }

  /**
   * The static create only stores the providers; nothing is resolved until the instance create is
   * called.
   */
  companion object {
    @JvmStatic
    fun create(
      childFactoryProvider: Provider<ChildComponent.Factory>,
      cacheEntryProvider: Provider<CacheEntry>
    ): ItemsComponentFactory = ItemsComponentFactory(childFactoryProvider, cacheEntryProvider)

    fun newInstance(
      componentContext: ComponentContext,
      items: List<*>,
      childFactory: ChildComponent.Factory,
      cacheEntry: CacheEntry
    ): ItemsComponent = ItemsComponent(componentContext, items, childFactory, cacheEntry)
  }
}
