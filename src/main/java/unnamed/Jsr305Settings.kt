/*
 * Holds a global report level, an optional migration level and per-name user-defined levels,
 * compares them by value, and lazily builds text descriptors from them.
 */
package unnamed

import kotlin.Lazy

class Jsr305Settings(
	val globalLevel: ReportLevel,
	val migrationLevel: ReportLevel? = null,
	val userDefinedLevels: Map<*, ReportLevel> = emptyMap()
) {

	private val lazyDescriptors: Lazy<Array<String>> = lazy {
		buildList {
			add(globalLevel.label())
			if (migrationLevel != null) {
				add(
					(UNDER_MIGRATION_PREFIX + migrationLevel.label())
				)
			}

			// User-defined entries follow the map's iteration order.
			userDefinedLevels.forEach { (fqName, value) ->
				add(
					(USER_DEFINED_PREFIX.toString() + fqName + ":" + value.label())
				)
			}
		}.toTypedArray()
	}

	/**
	 * Requires migrationLevel to be IGNORE, so a null migration level makes this false.
	 */
	val isDefault =
		globalLevel === ReportLevel.IGNORE && migrationLevel === ReportLevel.IGNORE && userDefinedLevels.isEmpty()

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Jsr305Settings) {
			return false
		}
		if (globalLevel !== other.globalLevel) {
			return false
		}
		if (migrationLevel !== other.migrationLevel) {
			return false
		}
		return if (userDefinedLevels != other.userDefinedLevels) false else true
	}

	override fun hashCode(): Int {
		var result: Int = globalLevel.hashCode()
		// A null migration level adds 0, so two settings with null migration levels hash alike,
		// matching equals.
		result = 31 * result + (migrationLevel?.hashCode() ?: 0)
		result = 31 * result + userDefinedLevels.hashCode()
		return result
	}

	override fun toString(): String {
		return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevels + ')'
	}

	companion object {
		private const val USER_DEFINED_PREFIX = '@'
		private const val UNDER_MIGRATION_PREFIX = "under-migration:"
	}
}
