/*
 * Reads eight values from the settings state, packs them into one SettingsUpdate and hands it to
 * the presenter's settings repository, reporting the outcome as a Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveSettingsAction(
    private val settings: SettingsState,
    private val presenter: TimelineMentionsPresenter
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        // runCatching turns any exception from reading the settings or from the update into a
        // failed Result, so the caller gets it as a value rather than a throw.
        return runCatching {
            presenter.settingsRepository.update(
                SettingsUpdate(
                    firstOption = settings.firstOption(),
                    secondOption = settings.secondOption(),
                    thirdOption = settings.thirdOption(),
                    fourthOption = settings.fourthOption(),
                    fifthOption = settings.fifthOption(),
                    placeholderEnabled = settings.placeholderEnabled(),
                    ninthOption = settings.ninthOption(),
                    tenthOption = settings.tenthOption(),
                )
            )
        }
    }
}
