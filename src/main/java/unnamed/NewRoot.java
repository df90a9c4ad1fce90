/*
 * Navigation transformer that makes the given element the only root of a back stack. computeRoots
 * reads the last entry of the state list. It either keeps that entry, when it already holds the
 * element, or retires it and adds a new entry for the element. The class is Parcelable and carries
 * only the element.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class NewRoot implements Transformer {
   public static final Parcelable.Creator<NewRoot> CREATOR = new NewRoot.Creator();
   public final Object element;

   public NewRoot(Object element) {
      this.element = element;
   }

   @Override
   public boolean isApplicable(List state) {
      // Applies to any state, even an empty one; computeRoots handles that case.
      return true;
   }

   /**
    * Logs the state and returns null when the list has no last entry.
    */
   public List computeRoots(List state) {
      StackEntry last = StackUtils.last(state);
      if (last != null) {
         // Keys compare with null-tolerant equality, so an element equal to the current key leaves
         // a single, unchanged entry.
         if (Intrinsics.areEqual(last.getNode().getKey(), this.element)) {
            return ListUtils.singletonList(last);
         }
         // Otherwise two entries are returned: the old last entry moved to DESTROYED, and a new
         // entry for the element going from CREATED to ACTIVE, both attributed to this
         // transformer. Entries before the last are not carried over.
         StackEntry[] entries = new StackEntry[]{last.transition(NavigationModel.LifecycleState.DESTROYED, this), new StackEntry(new KeyHolder(this.element), NavigationModel.LifecycleState.CREATED, NavigationModel.LifecycleState.ACTIVE, this)};
         return ArraysKt.asList(entries);
      }

      Diagnostics.log("No previous elements, state=", state);
      return null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // This writeValue and the Creator's readValue must stay paired. The element must be of a
      // type that Parcel can write.
      out.writeValue(this.element);
   }

   @Override
   public Object invoke(Object state) {
      return this.computeRoots((List)state);
   }

   @Override
   public String toString() {
      return "NewRoot(element=" + this.element + ")";
   }

   @Override
   public int hashCode() {
      // Delegates to the element, so a null element throws here even though equals tolerates null.
      return this.element.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      NewRoot that;
      if (this != other) {
         label39: {
            if (other instanceof NewRoot) {
               that = (NewRoot)other;
               if (Intrinsics.areEqual(this.element, that.element)) {
                  break label39;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public static final class Creator implements Parcelable.Creator {
      @Override
      public final NewRoot createFromParcel(Parcel parcel) {
         return new NewRoot(parcel.readValue(NewRoot.class.getClassLoader()));
      }

      @Override
      public final NewRoot[] newArray(int size) {
         return new NewRoot[size];
      }
   }
}
