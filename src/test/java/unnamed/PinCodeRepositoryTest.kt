/*
 * Checks the remaining PIN attempts kept by PinCodeRepository. They start at maxAttempts, 3 here.
 * Four decrements should stop at 0 rather than going to -1, and a reset should bring them back to
 * 3.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinCodeRepositoryTest {
    @Test
    fun attemptsStartFullStopAtZeroAndResetToTheConfiguredMaximum() = runBlocking {
        // If a repository call never returns, the test fails after 15 seconds instead of hanging.
        withTimeout(15_000) {
            val store = PinCodeRepository(RuntimeEnvironment.getApplication(), LockScreenConfig(maxAttempts = 3))
            assertEquals(3, store.getRemainingPinCodeAttempts())
            repeat(4) { store.decrementRemainingPinCodeAttempts() }
            assertEquals(0, store.getRemainingPinCodeAttempts())
            store.resetRemainingPinCodeAttempts()
            assertEquals(3, store.getRemainingPinCodeAttempts())
        }
    }
}
