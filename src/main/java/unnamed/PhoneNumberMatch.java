/*
 * Immutable record of a phone number found in text: its start offset, the raw matched string and
 * the parsed number. The end offset and toString are derived from the start and the raw string's
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class PhoneNumberMatch {
   public final int start;
   public final String rawString;
   public final com.google.i18n.phonenumbers.c number;

   public PhoneNumberMatch(int start, String rawString, com.google.i18n.phonenumbers.c number) {
      // A negative start is rejected through ArgumentChecks.fail. A null rawString or number
      // reaches throw null, which raises NullPointerException.
      if (start < 0) {
         ArgumentChecks.fail("Start index must be >= 0.");
         throw null;
      } else if (rawString != null && number != null) {
         this.start = start;
         this.rawString = rawString;
         this.number = number;
      } else {
         throw null;
      }
   }

   public int getEnd() {
      // The end is exclusive: start 4 with rawString "555-1234" (8 chars) gives 12, printed as
      // "PhoneNumberMatch [4,12) 555-1234".
      return this.start + this.rawString.length();
   }

   public com.google.i18n.phonenumbers.c getNumber() {
      return this.number;
   }

   public int getStart() {
      return this.start;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneNumberMatch)) {
         return false;
      } else {
         PhoneNumberMatch match = (PhoneNumberMatch) other;
         return this.rawString.equals(match.rawString) && this.start == match.start && this.number.equals(match.number);
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{Integer.valueOf(this.start), this.rawString, this.number});
   }

   @Override
   public String toString() {
      return "PhoneNumberMatch [" + this.getStart() + "," + this.getEnd() + ") " + this.rawString;
   }
}
