/*
 * Reports the name "PollEnd" and a properties map holding doNotUse, or null when doNotUse is
 * unset.
 */
package unnamed

data class PollEnd(val doNotUse: Boolean? = null) : NamedAttributes {
    override fun getName(): String = "PollEnd"

    override fun getProperties(): Map<String, Any>? {
            val map = mutableMapOf<String, Any>()
            doNotUse?.let { map["doNotUse"] = it }
            return if (map.isEmpty()) null else map
        }
}
