/*
 * Two event kinds share this interface: a data-less singleton and a value class holding the
 * entered text and whether it came from the confirmation step.
 */
package unnamed;

public interface PinEntryEvent {

   final class ClearFailure implements PinEntryEvent {
      public static final ClearFailure INSTANCE = new ClearFailure();

      /**
       * Every ClearFailure equals every other, so a second instance still compares equal to
       * INSTANCE.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ClearFailure)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash, consistent with all instances being equal.
         return 833838337;
      }

      @Override
      public String toString() {
         return "ClearFailure";
      }
   }

   final class OnPinEntryChanged implements PinEntryEvent {
      public final String entryAsText;
      public final boolean fromConfirmationStep;

      public OnPinEntryChanged(String entryAsText, boolean fromConfirmationStep) {
         this.entryAsText = entryAsText;
         this.fromConfirmationStep = fromConfirmationStep;
      }

      public final String getEntryAsText() {
         return this.entryAsText;
      }

      public final boolean isFromConfirmationStep() {
         return this.fromConfirmationStep;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnPinEntryChanged)) {
            return false;
         } else {
            OnPinEntryChanged event = (OnPinEntryChanged)other;
            // Text is compared with pu9.c first, then the confirmation flag.
            if (!pu9.c(this.entryAsText, event.entryAsText)) {
               return false;
            } else {
               return this.fromConfirmationStep == event.fromConfirmationStep;
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines the text hash times 31 with the flag's hash. For example, "1" with false gives
         // 49 * 31 + 1237 = 2756. entryAsText must not be null, or this throws.
         return this.entryAsText.hashCode() * 31 + Boolean.hashCode(this.fromConfirmationStep);
      }

      @Override
      public String toString() {
         return "OnPinEntryChanged(entryAsText=" + this.entryAsText + ", fromConfirmationStep=" + this.fromConfirmationStep + ")";
      }
   }
}
