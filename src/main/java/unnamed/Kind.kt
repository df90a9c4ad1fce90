/*
 * Inline Int wrapper with three named constants holding 0, 1 and 2.
 */
package unnamed

@JvmInline
public value class Kind(public val value: Int) {
  public companion object {
    public val FIRST: Kind = Kind(0)

    public val SECOND: Kind = Kind(1)

    public val THIRD: Kind = Kind(2)
  }
}
