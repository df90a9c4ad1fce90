/*
 * Gives type objects value equality and a lazily cached hash: two instances are equal when their
 * nullability matches and StrictTypeEquality finds their member scopes equal; annotations are read
 * from source on each access.
 */
package unnamed

abstract class AbstractTypeBase : AnnotationHolder, TypeMarker {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is AbstractTypeBase) false else this.isMarkedNullable == other.isMarkedNullable && StrictTypeEquality.equalTypes(
            this.memberScope,
            other.memberScope
        )
    }

    override val annotations: Annotations
        get() = annotationsOf(source)

    final override fun hashCode(): Int {
        val i = cachedHashCode
        // Zero marks the hash as not yet computed, so a type whose hash really is 0 recomputes it
        // on every call.
        return if (i != 0) i else computeHashCode().also { cachedHashCode = it }
    }

    private var cachedHashCode = 0

    fun computeHashCode(): Int {
        // Simple types use Any's identity hash; others mix constructor, arguments and nullability
        // with factor 31.
        return if (TypeChecks.isSimpleType(this)) super.hashCode() else (this.typeConstructor.hashCode() * 31 + this.arguments.hashCode()) * 31 + if (this.isMarkedNullable) 1 else 0
    }

    abstract val isMarkedNullable: Boolean

    abstract val arguments: List<*>

    abstract val typeConstructor: KotlinType

    abstract val memberScope: MemberScope

    abstract fun substitute(
        substitutor: TypeSubstitutor,
    ): AbstractTypeBase

    abstract val declarationDescriptor: DeclarationDescriptor

    abstract val source: SourceElement
}
