/*
 * Runs PinUnlockPresenter2 on a test scheduler with the PinUnlock flag on, a PIN set and a
 * one-minute grace period, and follows its lock state through start, biometric unlock and two
 * trips to the background. Foreground is a MutableStateFlow that the test flips, and the test
 * keeps the biometric callback the presenter registers so it can fire an unlock itself. Time moves
 * only through advanceTimeBy and advanceUntilIdle, so the grace period is measured in virtual
 * milliseconds.
 */
package unnamed

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinUnlockPresenter2Test {
    @Test
    fun withAPinTheAppLocksAtStartAndAfterTheGracePeriodInTheBackground() = runTest {
        val scope = CoroutineScope(StandardTestDispatcher(testScheduler))
        val foreground = MutableStateFlow(true)
        var cleared = 0
        lateinit var biometric: BiometricCallback
        val service = PinUnlockPresenter2(
            LockScreenConfig(grace = 1.minutes),
            object : FeatureFlagService { override fun observe(flag: MessageCategory) = flowOf(flag == MessageCategory.PinUnlock) },
            object : LockScreenStore {
                override fun observeLockValue() = flowOf(false)
                override suspend fun setLockEnabled(enabled: Boolean) {}
                override suspend fun clearPinAttempts() { cleared++ }
            },
            object : PinCodeManager {
                override fun observeLockEnabled() = flowOf(true)
                override suspend fun navigateToPinSetup() {}
                override fun register(callback: PinCodeManager.Callback) {}
                override suspend fun awaitLifecycle() {}
            },
            scope,
            object : SessionObserver { override fun register(callback: AppLockCallback) {} },
            object : AppForegroundStateService {
                override fun start() {}
                override fun observeState() = foreground
            },
            object : BiometricUnlockManager {
                override fun isAvailable() = true
                // The callback is kept here; lateinit makes onUnlock fail with an exception if the
                // presenter has not registered by then.
                override fun register(callback: BiometricCallback) { biometric = callback }
            },
        )
        // This lets the presenter collect its flows before the first state is read.
        advanceUntilIdle()
        assertEquals(LockScreenLockState.Unlocked, service.getStateFlow().value)
        assertEquals(false, service.observeUnlockFlow().first())

        biometric.onUnlock()
        advanceUntilIdle()
        assertEquals(LockScreenLockState.Idle, service.getStateFlow().value)
        // A biometric unlock should call clearPinAttempts exactly once.
        assertEquals(1, cleared)

        foreground.value = false
        // Thirty seconds in the background is inside the 60 s grace period, so coming back to the
        // foreground keeps the state Idle.
        advanceTimeBy(30_000)
        foreground.value = true
        advanceUntilIdle()
        assertEquals(LockScreenLockState.Idle, service.getStateFlow().value)

        foreground.value = false
        // Sixty-one seconds is 1 s past the grace period. The state should change while still in
        // the background, with no return to the foreground.
        advanceTimeBy(61_000)
        assertEquals(LockScreenLockState.Unlocked, service.getStateFlow().value)
        scope.cancel()
    }
}
