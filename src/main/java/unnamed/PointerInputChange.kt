/*
 * Holds one pointer's state for an input frame next to its previous state, and tracks consumption
 * through a parent link. Copies from copy and copyInternal point their parent at the root
 * original. So consume() on any copy marks the root, and isConsumed on any copy reads the root's
 * flags. Historical samples and downPosition are set only by the internal constructor; the public
 * one leaves them empty and Zero.
 */
package unnamed

class PointerInputChange(
    val id: PointerId,

    val uptimeMillis: Long,

    val position: Offset,

    val pressed: Boolean,

    val pressure: Float,

    val previousUptimeMillis: Long,

    val previousPosition: Offset,

    val previousPressed: Boolean,

    isConsumed: Boolean,

    val type: PointerType = PointerType.Unknown,

    val scrollDelta: Offset = Offset.Zero
) {

    /**
     * Null for an original; for a copy it is the root original, whose flags decide consumption.
     */
    var parent: PointerInputChange? = null

    var downPosition: Offset = Offset.Zero
        internal set(value) {
            field = value
        }

    /**
     * Null stands for no samples; getHistorical turns that into an empty list.
     */
    private var historical: List<HistoricalChange>? = null

    fun getHistorical(): List<HistoricalChange> = historical ?: emptyList()

    internal constructor(
        id: PointerId,
        uptimeMillis: Long,
        position: Offset,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Offset,
        previousPressed: Boolean,
        isConsumed: Boolean,
        type: PointerType,
        historical: List<HistoricalChange>,
        scrollDelta: Offset,
        downPosition: Offset
    ) : this(
        id,
        uptimeMillis,
        position,
        pressed,
        pressure,
        previousUptimeMillis,
        previousPosition,
        previousPressed,
        isConsumed,
        type,
        scrollDelta
    ) {
        // Assigned after the primary constructor has run, which overwrites its defaults of null
        // and Zero.
        this.historical = historical
        this.downPosition = downPosition
    }

    // A change counts as consumed when either flag is set; copies defer to their parent.
    val isConsumed: Boolean
        get() = parent?.isConsumed ?: (isConsumedInternal || isConsumedSecondary)

    /**
     * Both flags start from the constructor's isConsumed argument; consume() sets both to true.
     */
    @PublishedApi
    internal var isConsumedInternal = isConsumed

    @PublishedApi
    internal var isConsumedSecondary = isConsumed

    /**
     * On a copy this goes to the root, so the copy's own flags stay unchanged.
     */
    fun consume() {
        parent?.consume() ?: run {
            isConsumedInternal = true
            isConsumedSecondary = true
        }
    }

    /**
     * Pressure cannot be changed here and is carried over from this change; historical has no
     * default and must be given.
     */
    fun copy(
        id: PointerId = this.id,
        uptimeMillis: Long = this.uptimeMillis,
        position: Offset = this.position,
        pressed: Boolean = this.pressed,
        previousUptimeMillis: Long = this.previousUptimeMillis,
        previousPosition: Offset = this.previousPosition,
        previousPressed: Boolean = this.previousPressed,
        type: PointerType = this.type,
        historical: List<HistoricalChange>,
        scrollDelta: Offset = this.scrollDelta
    ): PointerInputChange {
        return copyInternal(
            id = id,
            uptimeMillis = uptimeMillis,
            position = position,
            pressed = pressed,
            pressure = pressure,
            previousUptimeMillis = previousUptimeMillis,
            previousPosition = previousPosition,
            previousPressed = previousPressed,
            type = type,
            historical = historical,
            scrollDelta = scrollDelta
        ).also {
            it.parent = parent ?: this
        }
    }

    fun copyInternal(
        id: PointerId,
        uptimeMillis: Long,
        position: Offset,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Offset,
        previousPressed: Boolean,
        type: PointerType,
        historical: List<HistoricalChange>,
        scrollDelta: Offset
    ): PointerInputChange {
        // The new change starts unconsumed and keeps this downPosition; its consumed state then
        // comes from the parent.
        return PointerInputChange(
            id,
            uptimeMillis,
            position,
            pressed,
            pressure,
            previousUptimeMillis,
            previousPosition,
            previousPressed,
            false,
            type,
            historical,
            scrollDelta,
            downPosition
        ).also {
            // Using parent ?: this keeps the chain one level deep, so a copy of a copy points at
            // the root, not at the middle copy.
            it.parent = parent ?: this
        }
    }

    /**
     * isConsumed is read through its getter, so a copy shows the root's consumed state.
     */
    override fun toString(): String = "PointerInputChange(" +
        "id=$id, " +
        "uptimeMillis=$uptimeMillis, " +
        "position=$position, " +
        "pressed=$pressed, " +
        "pressure=$pressure, " +
        "previousUptimeMillis=$previousUptimeMillis, " +
        "previousPosition=$previousPosition, " +
        "previousPressed=$previousPressed, " +
        "isConsumed=$isConsumed, " +
        "type=$type, " +
        "historical=${getHistorical()}," +
        "scrollDelta=$scrollDelta)"
}
