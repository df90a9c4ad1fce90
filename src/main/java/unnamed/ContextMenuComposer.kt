/*
 * Factory that hands menu building to the injected builder; create wraps one composer instance in
 * a provider through InstanceProvider.create.
 */
package unnamed

class ContextMenuComposer(private val builder: ContextMenuComponentBuilder) : ContextMenuFactory {

    override fun create(context: ComponentContext, items: List<*>): ContextMenuComponent {
        return builder.build(context, items)
    }

    companion object {

        @JvmStatic
        fun create(builder: ContextMenuComponentBuilder): Provider<ContextMenuComposer> {
            return InstanceProvider.create(ContextMenuComposer(builder))
        }
    }
}
