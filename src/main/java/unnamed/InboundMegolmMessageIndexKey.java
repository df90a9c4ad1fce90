/*
 * Value key made of a session id, a RoomId and a message index, with equality, hashing and
 * toString over all three fields.
 */
package unnamed;

import net.folivo.trixnity.core.model.RoomId;
import kotlin.jvm.internal.Intrinsics;

public final class InboundMegolmMessageIndexKey {
   public final String sessionId;
   public final RoomId roomId;
   public final long messageIndex;

   public InboundMegolmMessageIndexKey(String sessionId, RoomId roomId, long messageIndex) {
      // The getClass calls throw NullPointerException for a null sessionId or roomId; messageIndex
      // is a primitive and needs no check.
      sessionId.getClass();
      roomId.getClass();
      this.sessionId = sessionId;
      this.roomId = roomId;
      this.messageIndex = messageIndex;
   }

   public final long getMessageIndex() {
      return this.messageIndex;
   }

   public final RoomId getRoomId() {
      return this.roomId;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InboundMegolmMessageIndexKey)) {
         return false;
      } else {
         InboundMegolmMessageIndexKey key = (InboundMegolmMessageIndexKey) other;
         // Fields are compared in declaration order, and the method returns false at the first
         // difference.
         if (!Intrinsics.areEqual(this.sessionId, key.sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roomId, key.roomId)) {
            return false;
         } else {
            return this.messageIndex == key.messageIndex;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash: ((h(sessionId) * 31) + h(roomId)) * 31 +
      // Long.hashCode(messageIndex). An index of 5 contributes 5, because its high 32 bits are
      // zero.
      int result = this.sessionId.hashCode();
      result = result * 31 + this.roomId.hashCode();
      return result * 31 + Long.hashCode(this.messageIndex);
   }

   @Override
   public String toString() {
      return "InboundMegolmMessageIndexRepositoryKey(sessionId=" + this.sessionId + ", roomId=" + this.roomId
            + ", messageIndex=" + this.messageIndex + ")";
   }
}
