/*
 * Sealed, observable base for timeline items; copy is narrowed to return this type.
 */
package unnamed

sealed class TimelineItemBase : BaseObservable(), Copyable {
    abstract override fun copy(): TimelineItemBase
}
