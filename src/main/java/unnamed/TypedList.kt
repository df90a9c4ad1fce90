/*
 * Holds a mutable list of untyped items, and all instances report one shared ElementType.
 */
package unnamed

class TypedList : TypedElement {
    val items = mutableListOf<Any>()

    companion object {
        val TYPE = ElementType(TypedList::class)
    }

    override fun getType(): ElementType {
        return TYPE
    }
}
