/*
 * Produces AddPeoplePresenter instances from three providers. get() resolves each provider on
 * every call and forwards the values in the same order to newInstance. of() builds the factory
 * itself.
 */
package unnamed

import javax.inject.Provider

class ViewModelFactory(
    val cameraProvider: Provider<UserListPresenter.ViewFactory>,
    val dataProvider: Provider<Repository>,
    val launcherProvider: Provider<RoomConfigStore>
) : Factory<AddPeoplePresenter> {

    override fun get(): AddPeoplePresenter
        = Companion.newInstance(
            cameraProvider.get(),
            dataProvider.get(),
            launcherProvider.get()
        )

    companion object Companion {

        @JvmStatic
        fun of(cameraProvider: Provider<UserListPresenter.ViewFactory>, minioService: Provider<Repository>, launcher: Provider<RoomConfigStore>): ViewModelFactory = ViewModelFactory(cameraProvider, minioService, launcher)

        // Arguments reach the constructor by position, so the names used in of and newInstance do
        // not have to match the field names.
        fun newInstance(
            navigator: UserListPresenter.ViewFactory,
            minioService: Repository,
            launcher: RoomConfigStore
        ): AddPeoplePresenter = AddPeoplePresenter(navigator, minioService, launcher)
    }
}
