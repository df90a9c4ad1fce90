/*
 * Immutable value that holds the selected room member, the available actions, the kick, ban and
 * unban progress states, whether banned users may be shown, and a callback that receives events.
 * equals, hashCode and toString cover all seven fields in declaration order, in the style of a
 * Kotlin data class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RoomMembersModerationState {
    /**
     * The one field hashCode treats as nullable; the other fields are dereferenced there, so a
     * null in them would throw.
     */
    public final RoomMember selectedRoomMember;
    public final ListValue actions;
    public final AsyncState kickUserAsyncAction;
    public final AsyncState banUserAsyncAction;
    public final AsyncState unbanUserAsyncAction;
    public final boolean canDisplayBannedUsers;
    /**
     * Compared with equals like the other fields, so equality of two states also depends on the
     * callback objects' own equals.
     */
    public final Function1 eventSink;

    /**
     * Copies RoomMember's $stable value instead of fixing a constant of its own.
     */
    public static final int $stable = RoomMember.$stable;

    public RoomMembersModerationState(RoomMember selectedRoomMember, ListValue actions, AsyncState kickUserAsyncAction, AsyncState banUserAsyncAction, AsyncState unbanUserAsyncAction, boolean canDisplayBannedUsers, Function1 eventSink) {
        this.selectedRoomMember = selectedRoomMember;
        this.actions = actions;
        this.kickUserAsyncAction = kickUserAsyncAction;
        this.banUserAsyncAction = banUserAsyncAction;
        this.unbanUserAsyncAction = unbanUserAsyncAction;
        this.canDisplayBannedUsers = canDisplayBannedUsers;
        this.eventSink = eventSink;
    }

    public final ListValue getActions() {
        return this.actions;
    }

    public final AsyncState getBanUserAsyncAction() {
        return this.banUserAsyncAction;
    }

    public final boolean getCanDisplayBannedUsers() {
        return this.canDisplayBannedUsers;
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    public final AsyncState getKickUserAsyncAction() {
        return this.kickUserAsyncAction;
    }

    public final RoomMember getSelectedRoomMember() {
        return this.selectedRoomMember;
    }

    public final AsyncState getUnbanUserAsyncAction() {
        return this.unbanUserAsyncAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomMembersModerationState)) {
            return false;
        }
        RoomMembersModerationState roomMembersModerationState = (RoomMembersModerationState) other;
        // Intrinsics.areEqual is null-safe, so two null members count as equal; the boolean is
        // compared directly.
        return Intrinsics.areEqual(this.selectedRoomMember, roomMembersModerationState.selectedRoomMember) && Intrinsics.areEqual(this.actions, roomMembersModerationState.actions) && Intrinsics.areEqual(this.kickUserAsyncAction, roomMembersModerationState.kickUserAsyncAction) && Intrinsics.areEqual(this.banUserAsyncAction, roomMembersModerationState.banUserAsyncAction) && Intrinsics.areEqual(this.unbanUserAsyncAction, roomMembersModerationState.unbanUserAsyncAction) && this.canDisplayBannedUsers == roomMembersModerationState.canDisplayBannedUsers && Intrinsics.areEqual(this.eventSink, roomMembersModerationState.eventSink);
    }

    @Override
    public int hashCode() {
        RoomMember member = this.selectedRoomMember;
        // Each step multiplies by 31 and adds the next field's hash; a null member adds 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. If the first six parts fold to
        // h, the result is h * 31 + eventSink.hashCode().
        return ((((((((((((member == null ? 0 : member.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.kickUserAsyncAction.hashCode()) * 31) + this.banUserAsyncAction.hashCode()) * 31) + this.unbanUserAsyncAction.hashCode()) * 31) + Boolean.hashCode(this.canDisplayBannedUsers)) * 31) + this.eventSink.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; each value is rendered with its own toString,
        // and a null member prints as null.
        return "RoomMembersModerationState(selectedRoomMember=" + this.selectedRoomMember + ", actions=" + this.actions + ", kickUserAsyncAction=" + this.kickUserAsyncAction + ", banUserAsyncAction=" + this.banUserAsyncAction + ", unbanUserAsyncAction=" + this.unbanUserAsyncAction + ", canDisplayBannedUsers=" + this.canDisplayBannedUsers + ", eventSink=" + this.eventSink + ")";
    }
}
