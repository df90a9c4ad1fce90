/*
 * Each role has a fixed power level that powerLevel returns, from ADMIN at 100 down to USER at 0.
 */
package unnamed

/** A room member, as the roles screen names its roles. */
class Member {
    /** A role and the power level that makes it. */
    enum class Role(private val level: Long) {
        ADMIN(100), MODERATOR(50), USER(0);

        fun powerLevel(): Long = level
    }
}
