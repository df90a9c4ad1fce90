/*
 * Registers the given suspend function as an interceptor in the pipeline's launch phase. The
 * function receives a `ScopeWrapper` around the current `ScopeRef` and that ref's subject.
 */
package unnamed

internal object EffectHandler : Effect<suspend (EffectHandler.ScopeWrapper, Any?) -> Unit> {
    override fun handle(scope: EffectScope, effectConfig: suspend (ScopeWrapper, Any?) -> Unit) {
        scope.pipeline().intercept(Dispatch.Phases.launchPhase) { scopeRef: ScopeRef, _: LaunchInfo ->
            effectConfig(ScopeWrapper(scopeRef), scopeRef.subject)
        }
    }

    class ScopeWrapper(
        val scope: ScopeRef
    ) {
        suspend fun await(): Any {
            return scope.proceed()
        }
    }
}
