/*
 * Seven immutable state classes nested in State, each with value equality. Done is a stateless
 * singleton, while the others carry request, cancel, start, ready or wait data, and Ready and
 * TheirRequest also hold a send function. equals compares every field with the null-safe
 * Intrinsics.areEqual. hashCode folds fields with the 31 multiplier and null-checks only relatesTo
 * and transactionId, so every other reference field must be non-null before hashing. The classes
 * only carry data; nothing here moves from one state to another.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface State {
   /**
    * Cancellation state holding the cancel content and the isOurOwn flag, and equal only when both
    * match.
    */
   public static final class Cancel implements State {
      public final CancelContent content;
      public final boolean isOurOwn;

      public Cancel(CancelContent content, boolean isOurOwn) {
         this.content = content;
         this.isOurOwn = isOurOwn;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Cancel)) {
            return false;
         } else {
            Cancel that = (Cancel) other;
            if (!Intrinsics.areEqual(this.content, that.content)) {
               return false;
            } else {
               return this.isOurOwn == that.isOurOwn;
            }
         }
      }

      @Override
      public int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false, so a content hash h yields 31h
         // + 1231 or 31h + 1237. content must be non-null here.
         return this.content.hashCode() * 31 + Boolean.hashCode(this.isOurOwn);
      }

      @Override
      public String toString() {
         CancelContent content = this.content;
         boolean isOurOwn = this.isOurOwn;
         return "Cancel(content=" + content + ", isOurOwn=" + isOurOwn + ")";
      }
   }

   /**
    * Shared through INSTANCE, though equals accepts any Done, so a second instance would still
    * compare equal.
    */
   public static final class Done implements State {
      public static final Done INSTANCE = new Done();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         return other instanceof Done;
      }

      @Override
      public int hashCode() {
         // A fixed value stays consistent with equals because all Done objects are equal.
         return 82515347;
      }

      @Override
      public String toString() {
         return "Done";
      }
   }

   /**
    * Holds only the request content; equals, hashCode and toString all delegate to it.
    */
   public static final class OwnRequest implements State {
      public final RequestContent content;

      public OwnRequest(RequestContent content) {
         this.content = content;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OwnRequest)) {
            return false;
         } else {
            OwnRequest that = (OwnRequest) other;
            return Intrinsics.areEqual(this.content, that.content);
         }
      }

      @Override
      public int hashCode() {
         // A null content would throw NullPointerException here, even though equals accepts it.
         return this.content.hashCode();
      }

      @Override
      public String toString() {
         return "OwnRequest(content=" + this.content + ")";
      }
   }

   /**
    * Ready state with own device id, method set, relatesTo, transaction id and send function; only
    * relatesTo and transactionId may be null when hashing.
    */
   public static final class Ready implements State {
      public final String ownDeviceId;
      public final Set methods;
      public final Relation.RelatesTo relatesTo;
      public final String transactionId;
      public final Function2 send;

      public Ready(String ownDeviceId, Set methods, Relation.RelatesTo relatesTo, String transactionId, Function2 send) {
         this.ownDeviceId = ownDeviceId;
         this.methods = methods;
         this.relatesTo = relatesTo;
         this.transactionId = transactionId;
         this.send = send;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Ready)) {
            return false;
         } else {
            Ready that = (Ready) other;
            if (!Intrinsics.areEqual(this.ownDeviceId, that.ownDeviceId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.methods, that.methods)) {
               return false;
            } else if (!Intrinsics.areEqual(this.relatesTo, that.relatesTo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
               return false;
            } else {
               // send is compared with its own equals, so if a function object keeps
               // Object.equals, two Ready values with identical data but different send instances
               // are unequal.
               return Intrinsics.areEqual(this.send, that.send);
            }
         }
      }

      @Override
      public int hashCode() {
         // relatesTo and transactionId contribute 0 when null, while ownDeviceId, methods and send
         // are dereferenced directly.
         int result = (this.ownDeviceId.hashCode() * 31 + this.methods.hashCode()) * 31;
         Relation.RelatesTo relatesTo = this.relatesTo;
         int result2 = (result + (relatesTo == null ? 0 : relatesTo.hashCode())) * 31;
         String transactionId = this.transactionId;
         return (result2 + (transactionId != null ? transactionId.hashCode() : 0)) * 31 + this.send.hashCode();
      }

      @Override
      public String toString() {
         String ownDeviceId = this.ownDeviceId;
         Set methods = this.methods;
         Relation.RelatesTo relatesTo = this.relatesTo;
         String transactionId = this.transactionId;
         Function2 send = this.send;
         return "Ready(ownDeviceId=" + ownDeviceId + ", methods=" + methods + ", relatesTo=" + relatesTo + ", transactionId=" + transactionId
               + ", send=" + send + ")";
      }
   }

   /**
    * Start state with the method, sender user id and sender device id, all three compared in
    * equals.
    */
   public static final class Start implements State {
      public final Method method;
      public final UserId senderUserId;
      public final String senderDeviceId;

      public Start(Method method, UserId senderUserId, String senderDeviceId) {
         this.method = method;
         this.senderUserId = senderUserId;
         this.senderDeviceId = senderDeviceId;
      }

      public final Method getMethod() {
         return this.method;
      }

      public final String getSenderDeviceId() {
         return this.senderDeviceId;
      }

      public final UserId getSenderUserId() {
         return this.senderUserId;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Start)) {
            return false;
         } else {
            Start that = (Start) other;
            if (!Intrinsics.areEqual(this.method, that.method)) {
               return false;
            } else if (!Intrinsics.areEqual(this.senderUserId, that.senderUserId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.senderDeviceId, that.senderDeviceId);
            }
         }
      }

      @Override
      public int hashCode() {
         // Computes (m*31 + u)*31 + d from the hashes of method, senderUserId and senderDeviceId,
         // so none of them may be null.
         return (this.method.hashCode() * 31 + this.senderUserId.hashCode()) * 31 + this.senderDeviceId.hashCode();
      }

      @Override
      public String toString() {
         Method method = this.method;
         UserId senderUserId = this.senderUserId;
         String senderDeviceId = this.senderDeviceId;
         return "Start(method=" + method + ", senderUserId=" + senderUserId + ", senderDeviceId=" + senderDeviceId + ")";
      }
   }

   /**
    * Has the same shape as Ready plus the request content, with the set named supportedMethods;
    * fields are compared and hashed in declaration order.
    */
   public static final class TheirRequest implements State {
      public final RequestContent content;
      public final String ownDeviceId;
      public final Set supportedMethods;
      public final Relation.RelatesTo relatesTo;
      public final String transactionId;
      public final Function2 send;

      public TheirRequest(RequestContent content, String ownDeviceId, Set supportedMethods, Relation.RelatesTo relatesTo,
            String transactionId, Function2 send) {
         this.content = content;
         this.ownDeviceId = ownDeviceId;
         this.supportedMethods = supportedMethods;
         this.relatesTo = relatesTo;
         this.transactionId = transactionId;
         this.send = send;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TheirRequest)) {
            return false;
         } else {
            TheirRequest that = (TheirRequest) other;
            if (!Intrinsics.areEqual(this.content, that.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.ownDeviceId, that.ownDeviceId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.supportedMethods, that.supportedMethods)) {
               return false;
            } else if (!Intrinsics.areEqual(this.relatesTo, that.relatesTo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.transactionId, that.transactionId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.send, that.send);
            }
         }
      }

      @Override
      public int hashCode() {
         // The full result is ((((c*31 + d)*31 + m)*31 + r)*31 + t)*31 + s, where r and t are 0
         // when relatesTo or transactionId is null.
         int result = ((this.content.hashCode() * 31 + this.ownDeviceId.hashCode()) * 31 + this.supportedMethods.hashCode()) * 31;
         Relation.RelatesTo relatesTo = this.relatesTo;
         int result2 = (result + (relatesTo == null ? 0 : relatesTo.hashCode())) * 31;
         String transactionId = this.transactionId;
         return (result2 + (transactionId != null ? transactionId.hashCode() : 0)) * 31 + this.send.hashCode();
      }

      @Override
      public String toString() {
         RequestContent content = this.content;
         String ownDeviceId = this.ownDeviceId;
         Set supportedMethods = this.supportedMethods;
         Relation.RelatesTo relatesTo = this.relatesTo;
         String transactionId = this.transactionId;
         Function2 send = this.send;
         return "TheirRequest(content=" + content + ", ownDeviceId=" + ownDeviceId + ", supportedMethods=" + supportedMethods
               + ", relatesTo=" + relatesTo + ", transactionId=" + transactionId + ", send=" + send + ")";
      }
   }

   /**
    * Holds only the isOurOwn flag, so two instances are equal exactly when their flags match, and
    * the hash is 1231 or 1237.
    */
   public static final class WaitForDone implements State {
      public final boolean isOurOwn;

      public WaitForDone(boolean isOurOwn) {
         this.isOurOwn = isOurOwn;
      }

      public final boolean isOurOwn() {
         return this.isOurOwn;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof WaitForDone)) {
            return false;
         } else {
            WaitForDone that = (WaitForDone) other;
            return this.isOurOwn == that.isOurOwn;
         }
      }

      @Override
      public int hashCode() {
         return Boolean.hashCode(this.isOurOwn);
      }

      @Override
      public String toString() {
         return "WaitForDone(isOurOwn=" + this.isOurOwn + ")";
      }
   }
}
