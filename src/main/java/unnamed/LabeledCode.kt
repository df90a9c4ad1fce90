/*
 * Sealed base pairing an optional numeric code with a label; each subclass implements apply.
 */
package unnamed

sealed class LabeledCode(open val code: Int?, val label: String) {
  abstract fun apply(price: Any, doc: CharSequence, start: Int, end: Int): Result3
}
