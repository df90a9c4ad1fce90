package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration
// The lock screen's own classes, under the names this file gives them.
import unnamed.LockScreenConfig as EventLogger
import unnamed.FeatureFlagService as MessageRepository
import unnamed.LockScreenStore as SettingsStore
import unnamed.PinCodeManager as ItemsSource
import unnamed.PinCodeManager.Callback as LifecycleListener
import unnamed.SessionObserver as Dispatcher
import unnamed.LockScreenService as Presenter2
import unnamed.LockScreenLockState as PinUnlockState

/**
 * State is Idle until the first check or a grace period ends with a PIN set and the app in the
 * foreground.
 */
class PinUnlockPresenter2(
    private val navigator: EventLogger,
    private val pinRepository: MessageRepository,
    private val pinAttemptFlow: SettingsStore,
    private val lifecycleOwner: ItemsSource,
    private val presenterScope: CoroutineScope,
    private val appLockCallbacks: Dispatcher,
    private val appScope: AppForegroundStateService,
    biometricUnlockManager: BiometricUnlockManager,
) : Presenter2 {

    private var unlockJob: Job? = null

    private val unlockState = MutableStateFlow<PinUnlockState>(PinUnlockState.Idle)

    private val stateFlow: StateFlow<PinUnlockState> = unlockState

    init {
        lifecycleOwner.register(object : LifecycleListener {
            override fun onStart() {
                unlockState.value = PinUnlockState.Idle
            }

            override fun onStop() {
                unlockState.value = PinUnlockState.Idle
            }
        })

        biometricUnlockManager.register(object : BiometricCallback {
            override fun onUnlock() {
                // A biometric unlock resets the state to Idle and clears recorded PIN attempts;
                // the clearing runs in presenterScope because this callback does not suspend.
                unlockState.value = PinUnlockState.Idle
                presenterScope.launch {
                    pinAttemptFlow.clearPinAttempts()
                }
            }
        })

        // Runs with no delay at startup. This job is not stored in unlockJob, so foreground
        // changes never cancel it.
        startUnlockJob(presenterScope, Duration.ZERO)

        observeLifecycle()
        registerAppLockCallback()
    }

    override fun observeUnlockFlow(): Flow<Boolean> {
        return createPinUnlockFlow()
            .map { isUnlocked ->
                !isUnlocked && navigator.shouldRequireUnlock()
            }
    }

    /**
     * Emits true when a PIN is set and the app is in the foreground.
     */
    override fun createPinUnlockFlow(): Flow<Boolean> {
        return pinRepository.observe(MessageCategory.PinUnlock)
            .combine(lifecycleOwner.observeForeground()) { hasPin, isOnForeground ->
                hasPin && isOnForeground
            }
    }

    override fun getStateFlow(): StateFlow<PinUnlockState> = stateFlow

    /**
     * Sets the state of the [unlockState] flow to [PinUnlockState.Unlocked] after a given [delayDuration],
     * if the first value of [createPinUnlockFlow] is true.
     */
    private fun startUnlockJob(scope: CoroutineScope, delayDuration: Duration): Job {
        return scope.launch {
            // Only the first emission is checked; later changes of PIN or foreground state do not
            // rerun this job.
            if (createPinUnlockFlow().first()) {
                delay(delayDuration)
                unlockState.value = PinUnlockState.Unlocked
            }
        }
    }

    /**
     * Launches a coroutine that cancels the [unlockJob] when the app is in the foreground.
     *
     * It starts a new [unlockJob] when the app is in the background.
     */
    private fun observeLifecycle() {
        presenterScope.launch {
            appScope.start()
            appScope.observeState().collect { isInForeground ->
                if (isInForeground) {
                    // Returning before the grace period ends cancels the pending job, so the state
                    // is not set to Unlocked.
                    unlockJob?.cancel()
                } else {
                    // Launched inside the collecting coroutine, so stopping the collection also
                    // cancels the pending job.
                    unlockJob = startUnlockJob(this@launch, navigator.gracePeriod())
                }
            }
        }
    }

    /**
     * Registers an app lock callback that defers lock requests to [lifecycleOwner].
     */
    private fun registerAppLockCallback() {
        appLockCallbacks.register(object : AppLockCallback {
            override suspend fun onAppLockRequested(displayName: String) {
                // The lock request suspends until lifecycleOwner.awaitLifecycle returns.
                lifecycleOwner.awaitLifecycle()
            }

            override suspend fun onAppLockReleased(displayName: String) {
                /*
                 * Nothing to do here.
                 */
            }

        })
    }
}
