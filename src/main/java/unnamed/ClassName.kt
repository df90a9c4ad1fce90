package unnamed

/**
 * Name made of a package path, an optional outer name and a simple name.
 * Only these three parts take part in equality.
 * */
class ClassName(val packageName: PathNode, val outerName: PathNode?, val simpleName: Identifier, val typeArguments: AnnotationValue?, val enclosingName: PathNode?) {
    /**
     * Constructs [ClassName] from [packageName] and [simpleName],
     * without the other parts.
     * */
     constructor(packageName: PathNode, simpleName: Identifier) : this(packageName, null, simpleName, null, null)

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is ClassName) {
            return false
        }

        // typeArguments and enclosingName are ignored here, so names differing only in those
        // compare equal.
        if (packageName != obj.packageName) {
            return false
        }

        if (outerName != obj.outerName) {
            return false
        }

        return simpleName == obj.simpleName
    }

    /**
     * Must hash the same three parts equals compares; a null outerName contributes 0.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + packageName.hashCode()
        result = 31 * result + (outerName?.hashCode() ?: 0)
        result = 31 * result + simpleName.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        // Dots in the package path become slashes, e.g. package a.b, outer O, simple S gives
        // "a/b/O.S".
        append(packageName.path.replace('.', '/'))
        append("/")
        // The outer name and its dot are omitted when outerName is null.
        if (outerName != null) {
            append(outerName)
            append(".")
        }
        append(simpleName)
    }

    companion object {
        @JvmField
        val DEFAULT_ID: Identifier = SpecialIdentifiers.DEFAULT

        @JvmField
        val DEFAULT_PATH: PathNode = PathNode.of(DEFAULT_ID)
    }
}
