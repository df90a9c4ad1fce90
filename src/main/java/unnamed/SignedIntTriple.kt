/*
 * Holds an optional sign and three optional ints that can be changed in place, with field-by-field
 * equality and copy. negate applies the sign to each present component.
 */
package unnamed

class SignedIntTriple internal constructor(
  override var isNegative: Boolean? = null,
  override var first: Int? = null,
  override var second: Int? = null,
  override var third: Int? = null
) : MutableTriple, Copyable<SignedIntTriple> {
  override fun copy(): SignedIntTriple {
    return SignedIntTriple(isNegative, first, second, third)
  }

  fun negate(): IntTriple {
    // A null or false sign keeps the values as they are; for example, true with (1, null, 3) gives
    // (-1, null, -3).
    val sign = if (isNegative == true) -1 else 1
    return IntTriples.of(
      first?.times(sign),
      second?.times(sign),
      third?.times(sign)
    )
  }

  override fun equals(other: Any?): Boolean {
    return other is SignedIntTriple &&
      isNegative == other.isNegative &&
      first == other.first &&
      second == other.second &&
      third == other.third
  }

  override fun hashCode(): Int {
    return (isNegative?.hashCode() ?: 0) +
      (first?.hashCode() ?: 0) +
      (second?.hashCode() ?: 0) +
      (third?.hashCode() ?: 0)
  }

  override fun toString(): String {
    val sb = StringBuilder()
    // A null sign prints a space, and false, 1, null, 3 reads +1:??:3.
    sb.append(isNegative?.let { if (it) "-" else "+" } ?: " ")
    sb.append(first ?: "??")
    sb.append(':')
    sb.append(second ?: "??")
    sb.append(':')
    sb.append(third ?: "??")
    return sb.toString()
  }
}
