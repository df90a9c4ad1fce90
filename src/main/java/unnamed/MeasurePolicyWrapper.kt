/*
 * Adapts a MeasurePolicy to Interpreter by forwarding compose to its create, and exposes a
 * provider that wraps one instance.
 */
package unnamed

class MeasurePolicyWrapper(val factory: MeasurePolicy) : Interpreter {
  override fun compose(source: ComponentContext, interval: List<*>): MeasureResult {
    return this.factory.create(source, interval)
  }

  companion object {
    @JvmStatic
    fun create(factory: MeasurePolicy): Provider2<*> {
      return InstanceProvider.a(MeasurePolicyWrapper(factory))
    }
  }
}
