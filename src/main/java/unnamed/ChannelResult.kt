/*
 * Holds either a plain value or a Failed marker in a single inline field, so success, failure and
 * closure are told apart by the stored object's type rather than by flags.
 */
package unnamed

@JvmInline
public value class ChannelResult2<out T>(
  public val value: Any?
) {
  public val isSuccess: Boolean
    get() = value !is Failed

  public val isClosed: Boolean
    get() = value is Closed

  /**
   * Only a Closed marker yields a cause; success and plain failure give null, as does a Closed
   * built with a null cause.
   */
  public fun exceptionOrNull(): Throwable? = (value as? Closed)?.cause

  /**
   * Closed extends Failed, so it also gives null here; otherwise the stored value is cast
   * unchecked.
   */
  public fun getOrNull(): T? = if (value is Failed) null else value as T

  public override fun toString(): String = when (value) {
      is Closed -> value.toString()
      else -> "Value($value)"
  }

  public open class Failed {
    public override fun toString(): String = "Failed"
  }

  public class Closed(
    public val cause: Throwable?
  ) : Failed() {
    public override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

    public override fun hashCode(): Int = cause?.hashCode() ?: 0

    public override fun toString(): String = "Closed($cause)"
  }

  public companion object {
    /**
     * One shared instance serves every plain failure, so failed() creates no new marker.
     */
    private val FAILED: Failed = Failed()

    public fun <E> success(`value`: E): ChannelResult2<E> = ChannelResult2(value)

    public fun <E> failed(): ChannelResult2<E> = ChannelResult2(FAILED)

    public fun <E> closed(cause: Throwable?): ChannelResult2<E> = ChannelResult2(Closed(cause))
  }
}
