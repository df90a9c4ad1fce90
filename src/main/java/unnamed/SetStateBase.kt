/*
 * `SetState`'s vararg constructor drops duplicates via `toSet`.
 */
package unnamed

internal sealed class SetStateBase {
    class SetState(val items: Set<KClassRef>) : SetStateBase() {
        constructor(vararg items: KClassRef) : this(items.toSet())
    }
}
