/*
 * A mutable record whose label, description and count are set through setters, with an initially
 * empty child list handed out as the same list object, and a shared Factory2 as its type.
 */
package unnamed

class TypedRecord : TypedElement {

    private var label: String? = null
    private var description: String? = null
    private var count: Int = 0
    private val children: MutableList<Any?> = ArrayList(0)

    fun getChildren(): List<Any?> = children

    fun setDescription(description: String?) {
        this.description = description
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    override val type: Factory2
        get() = TYPE

    companion object {
        val TYPE = Factory2(TypedRecord::class)
    }
}
