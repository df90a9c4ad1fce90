/*
 * Immutable UI state for a room directory search: the query, the list of room descriptions,
 * whether a load-more indicator shows, and the event sink callback. The empty flag is derived once
 * in the constructor. equals, hashCode and toString cover the four constructor values but not the
 * derived flag, which follows from them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class RoomDirectoryState {
   public final String query;
   public final ImmutableList roomDescriptions;
   public final boolean displayLoadMoreIndicator;
   public final Function1 eventSink;
   public final boolean empty;

   public RoomDirectoryState(String query, ImmutableList roomDescriptions, boolean displayLoadMoreIndicator, Function1 eventSink) {
      // A null query, list or sink fails at construction with NullPointerException.
      query.getClass();
      roomDescriptions.getClass();
      eventSink.getClass();
      this.query = query;
      this.roomDescriptions = roomDescriptions;
      this.displayLoadMoreIndicator = displayLoadMoreIndicator;
      this.eventSink = eventSink;
      // Empty only when there are no descriptions and no load-more indicator. An empty list with
      // the indicator on gives false, as does any non-empty list.
      this.empty = this.getRoomDescriptions().isEmpty() && !this.getDisplayLoadMoreIndicator();
   }

   public final boolean isEmpty() {
      return this.empty;
   }

   public final boolean getDisplayLoadMoreIndicator() {
      return this.displayLoadMoreIndicator;
   }

   public final Function1 getEventSink() {
      return this.eventSink;
   }

   public final String getQuery() {
      return this.query;
   }

   public final ImmutableList getRoomDescriptions() {
      return this.roomDescriptions;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomDirectoryState)) {
         return false;
      } else {
         RoomDirectoryState state = (RoomDirectoryState) other;
         if (!Intrinsics.areEqual(this.query, state.query)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roomDescriptions, state.roomDescriptions)) {
            return false;
         } else if (this.displayLoadMoreIndicator != state.displayLoadMoreIndicator) {
            return false;
         } else {
            // The sink is compared with equals, so two states holding different function instances
            // are unequal even if everything else matches.
            return Intrinsics.areEqual(this.eventSink, state.eventSink);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier hash over query, descriptions, indicator and sink, in that order,
      // matching the fields equals compares.
      int result = this.query.hashCode();
      result = result * 31 + this.roomDescriptions.hashCode();
      result = result * 31 + Boolean.hashCode(this.displayLoadMoreIndicator);
      return result * 31 + this.eventSink.hashCode();
   }

   @Override
   public String toString() {
      return "RoomDirectoryState(query=" + this.query + ", roomDescriptions=" + this.roomDescriptions
            + ", displayLoadMoreIndicator=" + this.displayLoadMoreIndicator + ", eventSink=" + this.eventSink + ")";
   }
}
