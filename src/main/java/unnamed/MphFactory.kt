/*
 * Dependency-injection factory for RoomListFiltersPresenter that takes a ChatSource and a
 * RoomFiltersSource from their providers and hands them to the presenter's constructor.
 */
package unnamed

public class MphFactory(
    private val localMediaPlayerProvider: javax.inject.Provider<ChatSource>,
    private val roomFiltersSourceProvider: javax.inject.Provider<RoomFiltersSource>,
) : Factory<RoomListFiltersPresenter> {
  /**
   * Each call resolves both providers again and returns a new presenter, so sharing between
   * presenters depends only on what the providers return.
   */
  public override fun `get`(): RoomListFiltersPresenter =
      newInstance(localMediaPlayerProvider.get(), roomFiltersSourceProvider.get())

  public companion object {
    public const val SIZE: Int = 8

    @JvmStatic
    public fun create(
      localMediaPlayerProvider: javax.inject.Provider<ChatSource>,
      roomFiltersSourceProvider: javax.inject.Provider<RoomFiltersSource>,
    ): MphFactory = MphFactory(localMediaPlayerProvider, roomFiltersSourceProvider)

    // Builds the presenter directly from dependencies the caller already holds.
    public fun newInstance(chatSource: ChatSource, roomFiltersSource: RoomFiltersSource): RoomListFiltersPresenter =
        RoomListFiltersPresenter(chatSource, roomFiltersSource)
  }
}
