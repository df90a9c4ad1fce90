/*
 * Represents a dotted, possibly backtick-escaped qualified name as a node whose parent and last
 * segment are derived lazily from the string. Nodes built by child or topLevel receive their
 * parent and short name up front. Nodes built from a bare string split it at the last unescaped
 * dot the first time either value is read. The empty name is the root, and asking it for a parent
 * or short name throws. A PathNode counterpart is cached in safe, while equality and hashing use
 * only fqName.
 */
package unnamed

import java.util.regex.Pattern

class PathNode2 {

    val fqName: String

    @Transient
    private var safe: PathNode? = null

    /**
     * For the root this throws IllegalStateException. For any other node without a cached value,
     * it fills both parent and shortName from one split of fqName.
     */
    @Transient
    var parent: PathNode2? = null
        get() {
            field?.let { return it }
            if (isRoot) {
                error("root")
            } else {
                computeParentAndShortName()
                return field!!
            }
        }
        private set

    @Transient
    private var shortName: Identifier? = null
        get() {
            field?.let { return it }
            if (isRoot) {
                error("root")
            } else {
                computeParentAndShortName()
                return field!!
            }
        }

    /**
     * Keeps the given PathNode, so toSafe returns it and never builds a new one.
     */
    constructor(_fqName: String, safe: PathNode) {
        fqName = _fqName
        this.safe = safe
    }

    private constructor(_fqName: String, parent: PathNode2, shortName: Identifier) {
        fqName = _fqName
        this.parent = parent
        this.shortName = shortName
    }

    constructor(fqName: String) {
        this.fqName = fqName
    }

    /**
     * Joins with a dot unless this node is the root, so root.child(x) has fqName "x". The parent
     * and name are passed in, so the new node never needs to reparse its name.
     */
    fun child(name: Identifier): PathNode2 =
        PathNode2(if (isRoot) name.asString() else "$fqName.${name.asString()}", this, name)

    /**
     * Example: "a.b.c" gives shortName c and the parent PathNode2("a.b"). "a" has no dot, so it
     * gives shortName a and the parent PathNode.ROOT.impl.
     */
    private fun computeParentAndShortName() {
        val lastDotInFQName = lastUnescapedDotIndex(fqName)
        if (lastDotInFQName >= 0) {
            shortName = Identifier.identifier(fqName.substring(lastDotInFQName + 1))
            parent = PathNode2(fqName.substring(0, lastDotInFQName))
        } else {
            shortName = Identifier.identifier(fqName)
            parent = PathNode.ROOT.impl
        }
    }

    /**
     * Scans from the end and toggles an in-backtick flag on each backtick, so dots inside
     * backticks are skipped. Example: "a.`b.c`" returns 1, not 4. Returns -1 when no unescaped dot
     * exists.
     */
    private fun lastUnescapedDotIndex(s: String): Int {
        var isInEscape = false
        var i = s.length - 1
        while (i >= 0) {
            val c = s[i]
            if (c == '.' && !isInEscape) {
                return i
            }
            if (c == '`') {
                isInEscape = !isInEscape
            } else if (c == '\\') {
                i--
            }
            i--
        }
        return -1
    }

    val isRoot: Boolean
        get() = fqName.length == 0

    /**
     * A name containing '<' counts as unsafe unless a PathNode was supplied at construction or has
     * been cached by toSafe.
     */
    val isSafe: Boolean
        get() = safe != null || fqName.indexOf('<') < 0

    fun pathSegments(): List<Identifier> = collectSegments(this)

    /**
     * The root returns the special <root> identifier instead of throwing. Other nodes go through
     * the lazy shortName getter.
     */
    fun getShortNameOrRoot(): Identifier =
        if (isRoot) {
            ROOT
        } else {
            shortName!!
        }

    /**
     * Compares only the text before the first '.', with no backtick handling. Example: "foo.bar"
     * starts with foo but not with fo, and "foobar" fails for foo because segmentEnd 6 differs
     * from length 3.
     */
    fun startsWith(firstSegment: Identifier): Boolean {
        if (isRoot) {
            return false
        }

        val firstDotPosition = fqName.indexOf('.')

        val segmentEnd = if (firstDotPosition == -1) fqName.length else firstDotPosition

        val first = firstSegment.asString()
        return segmentEnd == first.length &&
                fqName.regionMatches(0, first, 0, segmentEnd)
    }

    /**
     * Creates the PathNode once and caches it, so later calls return the same instance.
     */
    fun toSafe(): PathNode {
        var value = safe
        if (value == null) {
            value = PathNode(this)
            safe = value
        }
        return value
    }

    override fun toString(): String = if (isRoot) ROOT.asString() else fqName

    override fun hashCode(): Int = fqName.hashCode()

    /**
     * Only fqName matters, so a node with a cached PathNode equals an otherwise identical node
     * without one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathNode2) return false

        if (fqName != other.fqName) return false

        return true
    }

    companion object {

        private val ROOT: Identifier = Identifier.special("<root>")

        private val DOT_PATTERN: Pattern = Pattern.compile("\\.")

        /**
         * The parent is set directly to the root, so this node is never parsed. The name is not
         * checked for dots.
         */
        fun topLevel(name: Identifier): PathNode2 =
            PathNode2(name.asString(), PathNode.ROOT.impl, name)

        /**
         * Recurses up to the root and then appends short names on the way back, so "a.b.c" yields
         * [a, b, c]. The recursion depth equals the number of segments.
         */
        private fun collectSegments(node: PathNode2): MutableList<Identifier> {
            return if (node.isRoot) {
                mutableListOf()
            } else {
                val segments: MutableList<Identifier> = collectSegments(node.parent!!)
                segments.add(node.shortName!!)
                segments
            }
        }
    }
}
