/*
 * Wraps a named source so that its fields fall back to declared defaults. The defaults are read
 * once, at construction. filter() and listPair() both build from them. Equality and hashing use
 * only name and source. The defaults come from source, so equal instances also share the same
 * defaults.
 */
package unnamed

internal class OptionalValue(
    private val name: String,
    val source: Source,
) : ScopedEventTarget {
    class FieldDefault private constructor(val field: FieldDescriptor, val defaultValue: Any?) {
        companion object {
            /**
             * This throws IllegalStateException when the default is null. A field whose declared
             * default is null is rejected too, so constructing an OptionalValue fails if any field
             * of source lacks a non-null default.
             */
            fun fromDescriptor(info: FieldInfo): FieldDefault {
                return info.defaultValue?.let { FieldDefault(info.accessor(), it) }
                    ?: error("The field '${info.name}' does not define a default value")
            }
        }
    }

    /**
     * All fields of source are flattened into one list, so a single failing field aborts
     * construction.
     */
    private val fieldDefaults = SourceUtils.fields(source).map { it.fieldInfos() }.flatten().map(FieldDefault.Companion::fromDescriptor)

    override fun filter(): Filter {
        val sourceFilter: Filter = source.filter()

        val list = fieldDefaults.map { fieldDefault ->
            KeyedPredicate(
                fieldDefault.defaultValue,
                FieldPredicate(fieldDefault.field)
            )
        }

        val filter = FilterFactory.create(list)
        // If the predicates reduce to an EmptyFilter, only the constant filter for name is used.
        // Otherwise the predicate test picks the constant filter, and EmptyFilter's test leads to
        // sourceFilter.
        val result = if (filter is EmptyFilter) {
            ConstantFilter(name)
        } else {
            CompositeFilter(
                listOf(
                    filter::test to ConstantFilter(name),
                    EmptyFilter::test to sourceFilter
                )
            )
        }
        return result
    }

    override fun listPair(): ListPair {
        val sourcePair = source.listPair()
        val fieldRefPair = FieldRef(name).listPair()

        // With no defaults there is no consumer. Otherwise a single consumer writes every default
        // into the object it receives, in field order.
        val consumers = if (fieldDefaults.isEmpty()) {
            emptyList()
        } else {
            listOf(
                Consumer { fn ->
                    for (fieldDefault in fieldDefaults) {
                        fieldDefault.field.set(fn, fieldDefault.defaultValue)
                    }
                }
            )
        }

        val fieldPairs = listOf(
            fieldRefPair,
            ListPair(
                consumers,
                emptyList()
            )
        )
        val combined = ListPairUtils.combine(fieldPairs)

        // The first list is always empty. The source's pair and the field-reference pair combined
        // with the default consumer are nested as two entries.
        return ListPair(emptyList(), listOf(sourcePair, combined))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OptionalValue) return false
        return name == other.name && source == other.source
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // The standard 31-multiplier combination keeps this consistent with equals, which compares
        // the same two properties.
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "Optional($name, $source)"
    }
}
