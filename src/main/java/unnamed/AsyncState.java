/*
 * Models the state of an asynchronous operation as one of five variants: Uninitialized, Loading
 * and Confirming as singletons, Success carrying a value and Failure carrying a Throwable. The
 * default predicates test the receiver against one variant, so callers can branch without
 * instanceof; no predicate for Success is declared. Every variant overrides the four predicates
 * only to forward to these defaults. Each also defines value-style equals, hashCode and toString,
 * so states can be compared and logged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface AsyncState {
   /**
    * Intrinsics.areEqual calls this.equals(Loading.INSTANCE), and only Loading.equals accepts a
    * Loading, so the result is true for any Loading object, not just the singleton.
    */
   default boolean isLoading() {
      return Intrinsics.areEqual(this, AsyncState.Loading.INSTANCE);
   }

   /**
    * Failure has no singleton because each one carries its own error, so it is matched by type
    * rather than by equality.
    */
   default boolean isFailure() {
      return this instanceof AsyncState.Failure;
   }

   default boolean isUninitialized() {
      return Intrinsics.areEqual(this, AsyncState.Uninitialized.INSTANCE);
   }

   default boolean isConfirming() {
      return Intrinsics.areEqual(this, AsyncState.Confirming.INSTANCE);
   }

   /**
    * Stateless variant; all instances are interchangeable, and INSTANCE is the one the predicates
    * compare against.
    */
   public static final class Confirming implements AsyncState {
      public static final AsyncState.Confirming INSTANCE = new AsyncState.Confirming();

      /**
       * Each override forwards to the interface default, so the predicate logic lives in one place
       * for every variant.
       */
      @Override
      public boolean isLoading() {
         return AsyncState.super.isLoading();
      }

      @Override
      public boolean isFailure() {
         return AsyncState.super.isFailure();
      }

      @Override
      public boolean isUninitialized() {
         return AsyncState.super.isUninitialized();
      }

      @Override
      public boolean isConfirming() {
         return AsyncState.super.isConfirming();
      }

      @Override
      public String toString() {
         return "Confirming";
      }

      /**
       * A fixed hash keeps hashCode consistent with equals, which treats every Confirming as
       * equal.
       */
      @Override
      public int hashCode() {
         return 723328427;
      }

      @Override
      public boolean equals(Object other) {
         // Any two Confirming objects are equal, so a second instance still satisfies
         // isConfirming.
         if (this == other) {
            return true;
         } else if (!(other instanceof AsyncState.Confirming)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Error state; equality and hashing come entirely from the wrapped error.
    */
   public static final class Failure implements AsyncState {
      public final Throwable error;

      @Override
      public boolean isLoading() {
         return AsyncState.super.isLoading();
      }

      @Override
      public boolean isFailure() {
         return AsyncState.super.isFailure();
      }

      @Override
      public boolean isUninitialized() {
         return AsyncState.super.isUninitialized();
      }

      @Override
      public boolean isConfirming() {
         return AsyncState.super.isConfirming();
      }

      public Failure(Throwable error) {
         super();
         this.error = error;
      }

      public final Throwable getError() {
         return this.error;
      }

      @Override
      public String toString() {
         return "Failure(error=" + this.error + ")";
      }

      @Override
      public int hashCode() {
         return this.error.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AsyncState.Failure)) {
            return false;
         } else {
            AsyncState.Failure failure = (AsyncState.Failure) other;
            // Throwable does not override equals, so unless the error's own class does, two
            // Failures are equal only when they hold the very same Throwable object, not merely
            // one with the same message.
            if (!Intrinsics.areEqual(this.error, failure.error)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class Loading implements AsyncState {
      public static final AsyncState.Loading INSTANCE = new AsyncState.Loading();

      @Override
      public boolean isLoading() {
         return AsyncState.super.isLoading();
      }

      @Override
      public boolean isFailure() {
         return AsyncState.super.isFailure();
      }

      @Override
      public boolean isUninitialized() {
         return AsyncState.super.isUninitialized();
      }

      @Override
      public boolean isConfirming() {
         return AsyncState.super.isConfirming();
      }

      @Override
      public String toString() {
         return "Loading";
      }

      @Override
      public int hashCode() {
         return -301305517;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AsyncState.Loading)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Holds the result value, which may be null; equality and hashing follow that value.
    */
   public static final class Success implements AsyncState {
      public final Object data;

      @Override
      public boolean isLoading() {
         return AsyncState.super.isLoading();
      }

      @Override
      public boolean isFailure() {
         return AsyncState.super.isFailure();
      }

      @Override
      public boolean isUninitialized() {
         return AsyncState.super.isUninitialized();
      }

      @Override
      public boolean isConfirming() {
         return AsyncState.super.isConfirming();
      }

      public Success(Object data) {
         super();
         this.data = data;
      }

      /**
       * Returns the stored value as is, which is null when this Success was built with null.
       */
      public final Object getDataOrNull() {
         return this.data;
      }

      @Override
      public String toString() {
         return "Success(data=" + this.data + ")";
      }

      @Override
      public int hashCode() {
         Object data = this.data;
         // A null value hashes to 0, matching equals, where areEqual treats two nulls as equal;
         // e.g. new Success(null) equals another new Success(null) and both hash to 0.
         if (data == null) {
            return 0;
         }
         return data.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AsyncState.Success)) {
            return false;
         } else {
            AsyncState.Success success = (AsyncState.Success) other;
            if (!Intrinsics.areEqual(this.data, success.data)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Starting state before any work; like the other singletons, every instance equals every other.
    */
   public static final class Uninitialized implements AsyncState {
      public static final AsyncState.Uninitialized INSTANCE = new AsyncState.Uninitialized();

      @Override
      public boolean isLoading() {
         return AsyncState.super.isLoading();
      }

      @Override
      public boolean isFailure() {
         return AsyncState.super.isFailure();
      }

      @Override
      public boolean isUninitialized() {
         return AsyncState.super.isUninitialized();
      }

      @Override
      public boolean isConfirming() {
         return AsyncState.super.isConfirming();
      }

      @Override
      public String toString() {
         return "Uninitialized";
      }

      @Override
      public int hashCode() {
         return -1761504910;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AsyncState.Uninitialized)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
