/*
 * Holds a typed lookup request. A null query renders in the label as q:'null'.
 */
package unnamed

internal class TypedQuery(
    val origin: AbstractLogger,
    val receiver: DiScope,
    val type: KClassRef<*>,
    val query: ValueProvider? = null,
    val options: ParametersHolder? = null
) {
    val label = "t:'${type.displayName()}' - q:'$query'"
}
