/*
 * A node whose transform casts its input to ContentInput and returns that input's content, with
 * its root scope fixed at construction.
 */
package unnamed

class ContentNode(private val scope: Scope) : BaseNode<Any?>() {

    override fun rootScope(): Scope = scope

    /**
     * Throws ClassCastException for any NodeInput that is not a ContentInput.
     */
    override fun transform(data: NodeInput): Any {
        return extractValue(data as ContentInput)
    }

    override fun defaultInput(): ContentInput {
        return ContentInputs.create()
    }

    fun extractValue(input: ContentInput): Content {
        return input.content()
    }

    companion object {
        /**
         * Runs the DSL block on a builder over a new ScopeBuilder, then wraps the built scope in a
         * new node.
         */
        fun create(function: Builder.() -> Unit): ContentNode {
            val builder = Builder(ScopeBuilder())
            function.invoke(builder)
            // build() is the default implementation inherited from ScopeDsl
            return ContentNode(builder.build())
        }
    }

    class Builder(private val scope: ScopeBuilder) : ScopeDsl<Builder>, LayoutDsl {
        override fun scopeBuilder(): ScopeBuilder {
            return scope
        }

        override fun add(item: ScopeItem) {
            scope.add(item)
        }

        /**
         * Returns a builder over a new, empty ScopeBuilder instead of sharing this builder's
         * scope.
         */
        override fun newBuilder(): Builder {
            return Builder(ScopeBuilder())
        }
    }
}
