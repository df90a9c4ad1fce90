/*
 * Serializes a MentionsState record to and from a byte buffer as four fields in a fixed order:
 * user ids, room ids, room aliases, then the at-room flag. The buffer carries no field names, so
 * read, write and allocationSize must all list the fields in this same order. Swapping any two of
 * the three string lists would silently misassign them.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

object FfiConverterTypeMentionsState: FfiConverterRustBuffer<MentionsState> {
    override fun read(buf: ByteBuffer): MentionsState {
        return MentionsState(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: MentionsState) = (
            FfiConverterSequenceString.allocationSize(value.userIds)
            + FfiConverterSequenceString.allocationSize(value.roomIds)
            + FfiConverterSequenceString.allocationSize(value.roomAliases)
            + FfiConverterBoolean.allocationSize(value.hasAtRoomMention)
    )

    override fun write(value: MentionsState, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.userIds, buf)
            FfiConverterSequenceString.write(value.roomIds, buf)
            FfiConverterSequenceString.write(value.roomAliases, buf)
            FfiConverterBoolean.write(value.hasAtRoomMention, buf)
    }
}
