/*
 * Every function maps null to null in both directions. The extra names call the same pair, so in
 * RoomIdConverter fromRoomId, encode and toDatabase all give the id's full text.
 */
package unnamed

// The Room type converters of the messenger store: ids as their full text, relation
// types by name, instants as epoch milliseconds.

object RoomIdConverter {
    fun fromRoomId(value: RoomId?): String? = value?.full
    fun toRoomId(value: String?): RoomId? = value?.let(::RoomId)
    fun encode(value: RoomId?): String? = fromRoomId(value)
    fun decode(value: String?): RoomId? = toRoomId(value)
    fun toDatabase(value: RoomId?): String? = fromRoomId(value)
    fun fromDatabase(value: String?): RoomId? = toRoomId(value)
}

object EventIdConverter {
    fun encode(value: EventId?): String? = value?.full
    fun decode(value: String?): EventId? = value?.let(::EventId)
    fun toDatabase(value: EventId?): String? = encode(value)
    fun fromDatabase(value: String?): EventId? = decode(value)
}

object UserIdConverter {
    fun toDatabase(value: UserId?): String? = value?.value
    fun fromDatabase(value: String?): UserId? = value?.let(::UserId)
    fun toStoredString(value: UserId?): String? = toDatabase(value)
    fun fromStoredString(value: String?): UserId? = fromDatabase(value)
    /**
     * Two UserId types meet here: the module's own UserId is stored as its value, and Trixnity's
     * is stored as its full form.
     */
    fun fromUserId(value: net.folivo.trixnity.core.model.UserId?): String? = value?.full
    fun toUserId(value: String?): net.folivo.trixnity.core.model.UserId? =
        value?.let { net.folivo.trixnity.core.model.UserId(it) }
}

object RelationTypeConverter {
    fun toDatabase(value: RelationType?): String? = value?.name
    /**
     * Reading goes back through RelationType.of with the stored name, so the text written is
     * exactly the type's name.
     */
    fun fromDatabase(value: String?): RelationType? = value?.let { RelationType.of(it) }
}

object InstantConverter {
    /**
     * Anything finer than a millisecond is lost on the way in, so a stored instant reads back at
     * millisecond precision.
     */
    fun fromInstant(value: Instant?): Long? = value?.toEpochMilliseconds()
    fun toInstant(value: Long?): Instant? = value?.let { Instant.fromEpochMilliseconds(it) }
}
