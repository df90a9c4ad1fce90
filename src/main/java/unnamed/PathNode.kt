/*
 * Wraps a PathNode2 and presents it as a node in a path tree, with most queries (path text,
 * segments, children, root test) delegated to the wrapped impl. A node created through resolve
 * already knows its parent. Any other node builds one from impl's parent on the first getParent
 * call and then caches it. Equality and hashing depend only on impl, so whether a parent is cached
 * never changes them.
 */
package unnamed

class PathNode {
    val impl: PathNode2

    // Lazily computed parent, not part of the serialized state.
    @Transient
    private var parent: PathNode? = null

    constructor(path: String) {
        // Passes this into the new PathNode2, so the impl is created with a reference back to the
        // wrapper being built.
        this.impl = PathNode2(path, this)
    }

    constructor(impl: PathNode2) {
        this.impl = impl
    }

    constructor(impl: PathNode2, parent: PathNode?) {
        this.impl = impl
        this.parent = parent
    }

    companion object {
        @JvmField
        val ROOT = PathNode("")

        fun of(identifier: Identifier): PathNode  {
            return PathNode(PathNode2.topLevel(identifier))
        }
    }

    val path: String
        get() = impl.fqName

    fun resolve(identifier: Identifier): PathNode {
        // Hands this node in as the parent, so getParent on the child returns this exact instance
        // without rebuilding one.
        return PathNode(impl.child(identifier), this)
    }

    val isRoot: Boolean
        get() = impl.isRoot

    fun getParent(): PathNode? {
        val parentLocal = parent
        if (parentLocal != null) {
            return parentLocal
        }
        val path = if (isRoot) {
            // Calling getParent on the root throws IllegalStateException with the message "root"
            // instead of returning null.
            error("root")
        } else {
            impl.parent!!
        }
        // The cached parent is built from impl's parent, so it is a fresh node rather than the
        // instance this node was resolved from.
        return PathNode(path).also { parent = it }
    }

    fun getChildren(): List<PathNode> {
        return impl.getChildren()
    }

    fun getFirstSegment(): Identifier? {
        return impl.pathSegments().firstOrNull()
    }

    fun getLastSegment(): Identifier? {
        return impl.getShortNameOrRoot()
    }

    fun contains(identifier: Identifier): Boolean {
        return impl.pathSegments().contains(identifier)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PathNode) {
            return false
        }
        return impl == other.impl
    }

    override fun hashCode(): Int {
        return impl.hashCode()
    }

    override fun toString(): String {
        return impl.toString()
    }
}
