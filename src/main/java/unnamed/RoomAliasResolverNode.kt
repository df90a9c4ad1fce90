/*
 * Builds a RoomAliasResolver from a context and children given per call plus dependencies read
 * from the provider on each build; newInstance does the same with dependencies already in hand.
 */
package unnamed

import javax.inject.Provider

class RoomAliasResolverNode(
	private val dependencies: Provider<RoomAliasNode.Dependencies>
) {

	fun build(context: NodeContext, children: List<*>): RoomAliasResolver {
		return newInstance(context, children, dependencies.get())
	}

	companion object {
		@JvmStatic
		fun create(dependencies: Provider<RoomAliasNode.Dependencies>): RoomAliasResolverNode {
			return RoomAliasResolverNode(dependencies)
		}

		fun newInstance(
			context: NodeContext,
			children: List<*>,
			dependencies: RoomAliasNode.Dependencies
		): RoomAliasResolver {
			return RoomAliasResolver(context, children, dependencies)
		}
	}
}
