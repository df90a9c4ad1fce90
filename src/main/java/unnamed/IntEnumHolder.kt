/*
 * Wraps an Int in an inline class, so Start, Center and End (0, 1, 2) are distinct typed
 * constants.
 */
package unnamed

inline class Arrangement(private val value: Int) {

  companion object {

    val Start = Arrangement(0)
    val Center = Arrangement(1)
    val End = Arrangement(2)
  }
}
