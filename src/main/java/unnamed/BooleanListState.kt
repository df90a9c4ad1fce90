/*
 * Holds a flag and a list of items, compares by value over both fields, and reports one shared
 * type token from its companion through getType.
 */
package unnamed

public class BooleanListState : TypedElement {
  public var enabled: Boolean = false

  public val items: MutableList<Any> = mutableListOf()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so an instance of any subclass never equals this one.
    if (javaClass != other?.javaClass) return false

    other as BooleanListState

    if (enabled != other.enabled) return false
    if (items != other.items) return false

    return true
  }

  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + items.hashCode()
    return result
  }

  public companion object {
    public val TYPE: TypeToken2 = TypeToken2(BooleanListState::class)
  }

  override fun getType(): TypeToken2 = TYPE
}
