/*
 * Holds a numeric version and decides whether moving to a target is allowed. Only major and minor
 * are compared, and targets may first be raised to the CURRENT or NEXT constant.
 */
package unnamed

public class Version3(
    parts: IntArray,
    public val strict: Boolean,
) : NumericVersion(*parts) {
    public constructor(vararg parts: Int) : this(parts, false)

    /**
     * Every 1.0.x and 0.x.x version is refused; any other version passes unless it is above the
     * target.
     */
    public fun canSwitchTo(targetVersion: Version3): Boolean {
        if (major == 1 && minor == 0) {
            return false
        }

        if (major == 0) {
            return false
        }

        return isGreaterThan(other = targetVersion).not()
    }

    /**
     * Uses this version's own strict flag. For 2.3.0 against 2.1.0, strict raises the target to
     * 2.2.0 and fails, while non-strict raises it to 2.3.0 and passes.
     */
    public fun isCompatibleWith(targetVersion: Version3): Boolean = this.canSwitchTo(
        targetVersion = targetVersion.upgradeTo(strict)
    )

    public fun upgradeTo(strict: Boolean): Version3 = when (strict) {
        true -> CURRENT.takeIf { it.isGreaterThan(other = this) } ?: this
        else -> NEXT.takeIf { it.isGreaterThan(other = this) } ?: this
    }

    /**
     * Patch is ignored, so 2.2.5 is not greater than 2.2.0.
     */
    public infix fun isGreaterThan(other: Version3): Boolean = when {
        major > other.major -> true
        major < other.major -> false
        minor > other.minor -> true
        else -> false
    }

    /**
     * 1.9 moves to 2.0.0, so NEXT is 2.3.0.
     */
    public fun nextMinor(): Version3 = when {
        major == 1 && minor == 9 -> Version3(2, 0, 0)
        else -> Version3(major, minor + 1, 0)
    }

    public companion object {
        @JvmField
        public val EMPTY: Version3 = Version3()

        @JvmField
        public val CURRENT: Version3 = Version3(2, 2, 0)

        @JvmField
        public val NEXT: Version3 = CURRENT.nextMinor()
    }
}
