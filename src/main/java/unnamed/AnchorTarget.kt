/*
 * Sealed hierarchy with two cases: AnchoredChild, whose equality and hash depend only on its
 * wrapped anchor, and the stateless singleton Unanchored.
 */
package unnamed

sealed class AnchorTarget {
    class AnchoredChild(val anchor: Anchor) : AnchorTarget() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnchoredChild) return false

            if (anchor != other.anchor) return false

            return true
        }

        /**
         * Hashes only the anchor, consistent with equals.
         */
        override fun hashCode(): Int {
            return anchor.hashCode()
        }

        override fun toString(): String {
            return "Child(anchor=$anchor)"
        }
    }

    object Unanchored : AnchorTarget()
}
