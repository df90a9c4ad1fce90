/*
 * Helpers that send a navigation command to a router and then suspend until a child of the wanted
 * type shows up in a node's children, within a timeout. AwaitChildOnAction and
 * NavigateToChildOnAction send the command through huf.a and wrap AwaitChildCoroutine or
 * AwaitDestinationCoroutine in withTimeoutOrNull. Those launch a wait coroutine in o5b.a(node),
 * whose collector resumes the shared continuation, while a cancel handler ends the continuation if
 * that job stops first. The backstack collectors resume with Unit once a key maps to
 * ChildReadyCommand, and the remaining objects are callbacks for composable rendering and sizing.
 */
package unnamed

import android.content.Intent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import ru.brirolor.talk.analytic.fields.TransitionFrom

class AppFlowNode {
    /**
     * Hands a DestinationCollector over to node.getChildren().a, so the continuation is resumed by
     * the first emission that holds a DestinationNode.
     */
    class DestinationWaitCoroutine(
        private val node: t9e,
        private val cont: CancellableContinuation<Any?>
    ) {
        suspend fun run() {
            node.getChildren().a(DestinationCollector(cont))
        }
    }

    // Resumes the waiting continuation once a child of the destination type is attached.
    class DestinationCollector(
        private val cont: CancellableContinuation<Any?>
    ) : FlowCollector<Map<*, *>> {
        /**
         * Each value is cast to j12 and passed to k12.a, null results are dropped, only
         * DestinationNode results are kept, and nc2.D0 picks one of them; an emission with no
         * match leaves the continuation waiting.
         */
        override suspend fun emit(value: Map<*, *>) {
            val entries = mutableListOf<jbd>()
            for (entry in value.entries) {
                k12.a(entry.value as j12)?.let { entries.add(it) }
            }
            val matching = (entries as List<*>).filter { it is DestinationNode }
            val result = if (matching.isEmpty()) null else nc2.D0(matching)
            val typedResult = result?.let { it as jbd }
            // The isCompleted check stops a later emission from resuming an already resumed
            // continuation, which would throw IllegalStateException.
            if (typedResult != null && !cont.isCompleted) {
                cont.resume(typedResult)
            }
        }
    }

    // Resumes and cancels the scope once a ChildReadyCommand is present in the children.
    class BackstackStateCollector(
        private val cont: CancellableContinuation<Any?>,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<Map<*, *>> {
        /**
         * Each key is cast to l5d and mapped through b(); a ChildReadyCommand anywhere among them
         * counts.
         */
        override suspend fun emit(entries: Map<*, *>) {
            val keys = entries.keys
            val mapped = keys.map { (it as l5d).b() }
            val found = mapped.lastOrNull { it is NavCommand.ChildReadyCommand }
            if (found != null && !cont.isCompleted) {
                // The waiter gets Unit first, and the given scope is cancelled only afterwards.
                cont.resume(Unit)
                coroutineScope.cancel()
            }
        }
    }

    /**
     * The timeout is in milliseconds, as withTimeoutOrNull takes it; a value of zero or less makes
     * the wait return null at once, after the command is already sent.
     */
    class AwaitChildOnAction(
        private val timeout: Long,
        private val node: t9e,
        private val router: AppFlowNode,
        private val intent: Intent
    ) {
        suspend fun awaitChildOnAction(): jbd? {
            huf.a(router.getRouter(), NavCommand.IntentCommand(intent))
            // On timeout awaitChild is cancelled, its finally block cancels the launched job, and
            // the result is null.
            val child = withTimeoutOrNull(timeout) { AwaitChildCoroutine(node).awaitChild() } as jbd?
            if (child != null) {
                return child
            }
            // mi4.a gets the message pieces with jbd's class before null is returned.
            mi4.a("Expected child of type [", jbd::class.java, "] was not found after executing action. Check that your action actually results in the expected child.")
            return null
        }
    }

    class AwaitChildCoroutine(private val node: t9e) {
        suspend fun awaitChild(): Any? {
            // The collector runs in o5b.a(node)'s scope, so it ends with that scope as well as
            // when the wait returns or the timeout cancels it.
            var job: Job? = null
            try {
                // Suspends until ChildCollector resumes the continuation or the cancel handler
                // ends it.
                return suspendCancellableCoroutine { cont ->
                    job = o5b.a(node).launch {
                        ChildWaitCoroutine(node, cont).run()
                    }
                    // If the job stops for any reason before a child is found, the continuation is
                    // cancelled so awaitChild does not stay suspended.
                    job?.invokeOnCompletion(ChildWaitCancelHandler(cont))
                }
            } finally {
                // job is null only if the lambda threw before launch returned, hence the safe
                // call.
                job?.cancel()
            }
        }
    }

    /**
     * Hands a ChildCollector over to node.getChildren().a for the given continuation.
     */
    class ChildWaitCoroutine(private val node: t9e, private val cont: CancellableContinuation<Any?>) {
        suspend fun run() {
            node.getChildren().a(ChildCollector(cont = cont))
        }
    }

    /**
     * The cause is ignored; cancelling a continuation that was already resumed has no effect, so
     * only a pending wait is ended, with a CancellationException thrown from
     * suspendCancellableCoroutine.
     */
    class ChildWaitCancelHandler(private val cont: CancellableContinuation<Any?>) : ita(1), (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            cont.cancel()
        }
    }

    class ChildCollector(private val cont: CancellableContinuation<Any?>) : FlowCollector<Map<*, *>> {
        override suspend fun emit(value: Map<*, *>) {
            // Unlike DestinationCollector, any jbd result is accepted; for three entries where
            // k12.a returns null for one, two are kept and nc2.D0 chooses from them.
            val list = value.entries.mapNotNull { entry -> k12.a(entry.value as j12) }.filterIsInstance(jbd::class.java)
            val result : jbd? = if (list.isEmpty()) null else nc2.D0(list) as jbd
            if (result != null && !cont.isCompleted) {
                cont.resume(result)
            }
        }
    }

    /**
     * m.V and m.P bracket the work, and the z44 calls run only while z44.G() is true; each call
     * builds a new value with zt.j and returns it.
     */
    object BackstackTweenSpec : fi8<x1m.b, m44, Int, ny7> {
        fun BackstackView(segment: x1m.b, m: m44, scope: Int): ny7 {
            m.V(-1309891332)
            if (z44.G()) {
                z44.O(-1309891332, scope, -1, "io.element.android.libraries.architecture.BackstackView.<anonymous> (BaseFlowNode.kt:73)")
            }
            val tween = zt.j(0.0f, 400.0f, null, 5, null)
            if (z44.G()) {
                z44.N()
            }
            m.P()
            return tween
        }

        override fun invoke(p1: x1m.b, p2: m44, p3: Int): ny7 = BackstackView(p1, p2, p3)
    }

    class SizeUpdater(private val size: b1d) : ita(1), (qr9) -> Unit {
        override fun invoke(p1: qr9) {
            // Each call passes p1.k() to c22.e together with the held size.
            c22.e(size, p1.k())
        }
    }

    class ScaledSizeProvider(private val scale: Float, private val size: b1d) : ita(0), ph8<m2m> {
        override fun invoke(): m2m {
            // Both values come from c22.d(size) divided by scale: with scale 2 and values 800 and
            // 600, ql6.i receives 400 and 300; a scale of 0 gives Infinity or NaN rather than an
            // exception.
            return m2m(f2m(
                ql6.i(qr9.h(c22.d(size)) / scale),
                ql6.i(qr9.g(c22.d(size)) / scale), null
            ))
        }
    }

    class ChildrenRenderer(
        private val node: t9e,
        private val baseFlags: Int
    ) : ita(3), fi8<d22, m44, Int, Unit> {
        override fun invoke(d: d22, m: m44, flags: Int) {
            var combined = flags
            // If none of bits 2, 4 or 8 is set, bit 4 or bit 2 is added depending on m.U(d); flags
            // 0 becomes 4 or 2.
            if (combined and 14 == 0) {
                combined = combined or (if (m.U(d)) 4 else 2)
            }
            // Rendering is skipped through m.L() only when the masked flags equal 18 and m.i() is
            // true; combined 2 gives 2 and is not skipped.
            if (combined and 91 == 18 && m.i()) {
                m.L()
                return
            }
            if (z44.G()) {
                z44.O(1225238964, combined, -1, "com.bumble.appyx.core.composable.Children.<anonymous> (Children.kt:34)")
            }
            val nodeArg = node
            val scopeArg = kq2.a_4.a()

            // Example: baseFlags 6 and combined 2 give 6 or 48 or 128, which is 182; the call
            // below then gets 6 or 448 or 1024, which is 1478.
            val flags1 = baseFlags and 14 or 48 or (combined shl 6 and 896)
            m.A(-1392796676)
            // m.A and m.T wrap this call, which gets the node, NavCommand::class and the value
            // from kq2.a_4.a().
            d.e(nodeArg, NavCommand::class, scopeArg, m, flags1 and 14 or 448 or (flags1 shl 3 and 7168))
            m.T()

            if (z44.G()) {
                z44.N()
            }
        }
    }

    /**
     * Opens key with items and mode, focusing focusId with a null second argument, and waits for a
     * DestinationNode child.
     */
    class NavigateToChildOnAction(
        private val timeout: Long,
        private val node: t9e,
        private val router: AppFlowNode,
        private val key: DestinationKey,
        private val items: List<*>,
        private val mode: OpenMode.Direct,
        private val focusId: String,
        private val transitionFrom: TransitionFrom
    ) {
        suspend fun navigateToChildOnAction(): jbd? {
            huf.a(
                router.getRouter(),
                NavCommand.OpenDestination(
                    key, items, mode,
                    initialScreen = InitialScreen.Focused(focusId, null),
                    transitionFrom = transitionFrom
                )
            )
            // Timeout handling matches AwaitChildOnAction: cancellation reaches the launched job
            // and null results.
            val child = withTimeoutOrNull(timeout) { AwaitDestinationCoroutine(node).awaitChild() } as jbd?
            if (child != null) {
                return child
            }
            mi4.a("Expected child of type [", DestinationNode::class.java, "] was not found after executing action. Check that your action actually results in the expected child.")
            return null
        }
    }

    class AwaitDestinationCoroutine(
        private val node: t9e
    ) {
        /**
         * Same launch, wait and cleanup as AwaitChildCoroutine, but with DestinationWaitCoroutine,
         * so only a DestinationNode ends the wait.
         */
        suspend fun awaitChild(): Any? {
            var job: Job? = null
            try {
                return suspendCancellableCoroutine { cont ->
                    job = o5b.a(node).launch {
                        DestinationWaitCoroutine(node, cont).run()
                    }
                    job?.invokeOnCompletion(DestinationWaitCancelHandler(cont))
                }
            } finally {
                job?.cancel()
            }
        }
    }

    /**
     * Ignores the cause and cancels the continuation, which has no effect once it was resumed.
     */
    class DestinationWaitCancelHandler(private val cont: CancellableContinuation<Any?>) : ita(1), (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {
            cont.cancel()
        }
    }

    class BackstackReadyCollector(
        private val cont: CancellableContinuation<Any?>,
        private val scope: CoroutineScope
    ) : FlowCollector<Map<*, *>> {
        /**
         * Same check as BackstackStateCollector: a key whose b() is ChildReadyCommand resumes with
         * Unit, then the scope is cancelled.
         */
        override suspend fun emit(entries: Map<*, *>) {
            val keys = entries.keys
            val mapped = keys.map { (it as l5d).b() }
            val found = mapped.lastOrNull { it is NavCommand.ChildReadyCommand }
            if (found != null && !cont.isCompleted) {
                cont.resume(Unit)
                scope.cancel()
            }
        }
    }

    class BackstackReadyCoroutine(private val node: t9e, private val cont: CancellableContinuation<Any?>) {
        /**
         * The scope passed in is the one the collector cancels once the child is ready.
         */
        suspend fun run(scope: CoroutineScope) {
            node.getChildren().a(BackstackReadyCollector(cont, scope))
        }
    }

    class BackstackReadyCancelHandler(private val cont: CancellableContinuation<Any?>) : (Throwable?) -> Unit {
        /**
         * The cause is not used; the continuation is cancelled either way.
         */
        fun cancelContinuation(cause : Throwable?) {
            cont.cancel()
        }
        override fun invoke(cause : Throwable?) {
            cancelContinuation(cause)
        }
    }

    class BackstackStateCoroutine(private val node: t9e, private val cont: CancellableContinuation<Any?>) {
        /**
         * Passes the caller's scope to BackstackStateCollector, which cancels it after resuming.
         */
        suspend fun run(scope: CoroutineScope) {
            node.getChildren().a(BackstackStateCollector(cont, coroutineScope = scope))
        }
    }

    class BackstackStateCancelHandler(private val cont: CancellableContinuation<Any?>) : (Throwable?) -> Unit {
        /**
         * Cancels the continuation regardless of cause; this has no effect once it was resumed.
         */
        fun cancelContinuation(cause : Throwable?) {
            cont.cancel()
        }
        override fun invoke(cause : Throwable?) {
            cancelContinuation(cause)
        }
    }
}
