/*
 * Describes a component by an optional label and an optional text-pair binding. It reports its
 * type through a single token that is created once and shared by every instance.
 */
package unnamed

class ComponentDescriptor : Descriptable {
    private var label: String? = null
    private var binding: TextPair? = null
    fun setLabel(label: String?) {
        this.label = label
    }

    fun setBinding(binding: TextPair?) {
        this.binding = binding
    }

    override val type: TypeToken2<ComponentDescriptor>
        get() = TYPE

    companion object {
        private val TYPE: TypeToken2<ComponentDescriptor> = TypeToken2(ComponentDescriptor::class)
    }
}
