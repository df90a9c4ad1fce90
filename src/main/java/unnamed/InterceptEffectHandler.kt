/*
 * Installs an interceptor at Processor.phase on the scope's pipeline. Each interception passes a
 * new StateHolder, plus the data's context and subject, to the handler.
 */
package unnamed

object InterceptEffectHandler : EffectSpec<FourArgFunction> {
    override fun handle(scope: EffectScope, handler: Any?) {
        launch(scope, handler as FourArgFunction)
    }

    fun launch(scope: EffectScope, handler: FourArgFunction) {
        scope.pipeline.intercept(Processor.phase) { data, _ ->
            val stateHolder = StateHolder()
            handler.invoke(stateHolder, data.context, data.subject)
        }
    }
}
