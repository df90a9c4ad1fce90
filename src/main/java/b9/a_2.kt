package b9

/**
 * The string store that UserPreferences reads (the first commit names it but holds no source):
 * a missing key reads as "", and b() clears the whole store.
 */
interface a_2 {
    fun getString(key: String): String
    fun putString(key: String, value: String)
    fun b()
}
