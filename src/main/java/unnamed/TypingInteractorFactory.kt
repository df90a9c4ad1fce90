/*
 * Assembles a TypingInteractor from three providers: create wraps them in a factory, and each
 * get() resolves the repository, indicator and event bus and hands them through newInstance to the
 * constructor.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.analytic.MessengerEventBus

class TypingInteractorFactory(
    private val p0: Provider<TypingRepository>,
    private val p1: Provider<TypingIndicator>,
    private val p2: Provider<MessengerEventBus>
) : dq7<TypingInteractor> {
    companion object {
        @JvmStatic
        fun create(
            p0: Provider<TypingRepository>,
            p1: Provider<TypingIndicator>,
            p2: Provider<MessengerEventBus>
        ): TypingInteractorFactory = TypingInteractorFactory(p0, p1, p2)

        fun newInstance(p0: TypingRepository, p1: TypingIndicator, p2: MessengerEventBus): TypingInteractor =
            TypingInteractor(p0, p1, p2)
    }

    /**
     * The providers are read on every call, so this factory keeps nothing between calls.
     */
    override fun get(): TypingInteractor {
        return newInstance(p0.get(), p1.get(), p2.get())
    }
}
