/*
 * Mutable Int box whose toString appends its hash code in hexadecimal.
 */
package unnamed

class IntRefHolder(var element: Int = 0) {
    override fun toString(): String {
        return "IntRef(element = $element)@${hashCode().toString(16)}"
    }
}
