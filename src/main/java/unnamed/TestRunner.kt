/*
 * Filters a fixed set of test cases by loaded text, orders them, runs them and tracks their
 * combined state. observeFiltered must run first because it assigns tests, which every other
 * method reads. Any test state change triggers runAll.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TestRunner(
    val tags: Set<TestCase>,
    val loader: TextLoader,
    val events: CacheEntry,
) {

    /**
     * Reading this before observeFiltered assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var tests: List<TestCase>
    private val stateFlow = MutableStateFlow(
        TestRunnerState(
            AsyncState.UninitializedState,
            Values.toImmutableList(emptyList())
        )
    )
    val state: StateFlow<TestRunnerState> = stateFlow

    private suspend fun runAll() {
        val achievementStates = tests.map { it.state.value }
        val achievementState = TestStates.aggregate(achievementStates)

        // A failure marks the event fatal; any other aggregate posts no event.
        when (achievementState) {
            is AsyncState.SuccessState -> events.post(TestResultEvent(isFatal = false))
            is AsyncState.FailureState -> events.post(TestResultEvent(isFatal = true))
            else -> {}
        }
        stateFlow.emit(
            TestRunnerState(
                TestStates.aggregate(achievementStates),
                Values.toImmutableList(achievementStates)
            )
        )
    }

    suspend fun runTest(index: Int, scope: CoroutineScope) {
        tests[index].start(scope)
    }

    suspend fun runFailed(scope: CoroutineScope) {
        tests.filter { it.state.value.result is TestState.Result.Failed }.forEach { it.run(scope) }
    }

    suspend fun runSequence(scope: CoroutineScope) {
        // Resets every test before running any of them.
        tests.forEach { it.reset() }
        tests.forEach { it.run(scope) }
    }

    suspend fun observeFiltered(scope: CoroutineScope) {
        val text = loader.load()
        val searchText = TestFilter(text)
        tests = tags.filter { achievement ->
            achievement.matches(searchText)
        }.sortedWith(OrderComparator())
        // Each call starts one collector per test in scope, and every state change reruns runAll.
        tests.forEach { achievement ->
            achievement.state
                .onEach { runAll() }
                .launchIn(scope)
        }
    }
}
