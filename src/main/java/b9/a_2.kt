package b9

/**
 * The string store that UserPreferences reads: a missing key reads as "", and b() clears the
 * whole store.
 */
interface a_2 {
    fun getString(key: String): String
    fun putString(key: String, value: String)
    fun b()
}
