/*
 * Registers a transform block as a launched effect under the default key, calling it with a scope
 * wrapper and the receiver's value.
 */
package unnamed

internal object EffectRegistrar : EffectInstaller<TransformFunction> {

    override fun register(target: EffectTarget, block: TransformFunction) {
        // The second lambda argument is not used.
        target.effects().launch(EffectKeys.Default.key) { receiver, _ -> block(EffectScope(receiver), receiver.value) }
    }

    /**
     * Wraps the receiver so the block can do nothing with it except await.
     */
    class EffectScope(private val scope: EffectReceiver) {
        suspend fun await() = scope.await()
    }
}
