/*
 * A sealed lookup contract: look up contextual serializers by class and type arguments, pick
 * polymorphic read or write strategies, and report contents or emptiness.
 */
package unnamed

public sealed class ContextualResolver {
  public abstract fun collectInto(collector: ModuleCollector)

  /** Looks up the contextual serializer for [kClass]. */
  public abstract fun getContextual(
    kClass: ClassRef,
    typeArgumentsSerializers: List<Serializer> = emptyList(),
  ): Serializer?

  public abstract fun isEmpty(): Boolean

  /**
   * The serialized class name is nullable, so implementations must handle its absence.
   */
  public abstract fun getPolymorphicReader(baseClass: ClassRef, serializedClassName: String?): ReadStrategy?

  public abstract fun getPolymorphicWriter(baseClass: ClassRef, value: Any): WriteStrategy?
}
