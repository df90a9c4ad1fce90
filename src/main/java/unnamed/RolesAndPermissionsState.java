/*
 * Immutable UI state for a roles and permissions screen: admin and moderator counts, the async
 * status of two actions, and a function that receives events. Value-style equals, hashCode and
 * toString cover all five fields, including the event function.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class RolesAndPermissionsState {
   public final int adminCount;
   public final int moderatorCount;
   public final AsyncState changeOwnRoleAction;
   public final AsyncState resetPermissionsAction;
   /**
    * Receives events from the UI. equals compares it like the data fields, so two states that
    * differ only in this function are unequal unless the functions themselves compare equal.
    */
   public final Function1 eventSink;

   public RolesAndPermissionsState(int adminCount, int moderatorCount, AsyncState changeOwnRoleAction, AsyncState resetPermissionsAction, Function1 eventSink) {
      super();
      this.adminCount = adminCount;
      this.moderatorCount = moderatorCount;
      this.changeOwnRoleAction = changeOwnRoleAction;
      this.resetPermissionsAction = resetPermissionsAction;
      this.eventSink = eventSink;
   }

   public final int getAdminCount() {
      return this.adminCount;
   }

   public final int getModeratorCount() {
      return this.moderatorCount;
   }

   public final AsyncState getChangeOwnRoleAction() {
      return this.changeOwnRoleAction;
   }

   public final AsyncState getResetPermissionsAction() {
      return this.resetPermissionsAction;
   }

   public final Function1 getEventSink() {
      return this.eventSink;
   }

   @Override
   public String toString() {
      int adminCount = this.adminCount;
      int moderatorCount = this.moderatorCount;
      AsyncState changeOwnRoleAction = this.changeOwnRoleAction;
      AsyncState resetPermissionsAction = this.resetPermissionsAction;
      Function1 eventSink = this.eventSink;
      // The output includes the event function's own string form.
      return "RolesAndPermissionsState(adminCount=" + adminCount + ", moderatorCount=" + moderatorCount + ", changeOwnRoleAction=" + changeOwnRoleAction + ", resetPermissionsAction=" + resetPermissionsAction + ", eventSink=" + eventSink + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with the 31 multiplier. With 1 admin and 2
      // moderators the start is (1*31+2)*31 = 1023 before the action hashes are added. Int
      // overflow wraps silently. All three object fields must be non-null here.
      return (((Integer.hashCode(this.adminCount) * 31 + Integer.hashCode(this.moderatorCount)) * 31 + this.changeOwnRoleAction.hashCode()) * 31 + this.resetPermissionsAction.hashCode()) * 31 + this.eventSink.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      RolesAndPermissionsState that;
      if (this != other) {
         label54: {
            if (other instanceof RolesAndPermissionsState) {
               that = (RolesAndPermissionsState)other;
               // Counts compare by value and the rest by null-tolerant equality. Any mismatch or a
               // different type yields false, and identity yields true.
               if (this.adminCount == that.adminCount && this.moderatorCount == that.moderatorCount && Intrinsics.areEqual(this.changeOwnRoleAction, that.changeOwnRoleAction) && Intrinsics.areEqual(this.resetPermissionsAction, that.resetPermissionsAction) && Intrinsics.areEqual(this.eventSink, that.eventSink)) {
                  break label54;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }
}
