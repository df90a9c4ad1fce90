/*
 * Represents event content that carries only an event type string. Equality, hash and toString use
 * eventType alone, so contentSource and contentDetails play no part in them. Those two fields are
 * never assigned in this class and stay null unless set from outside.
 */
package unnamed;

public final class RedactedEventContent implements EventContent, SourcedContent, EventType {
   public ContentSourceInfo contentSource;
   public Mentions contentDetails;
   public final String eventType;

   public RedactedEventContent(String eventType) {
      this.eventType = eventType;
   }

   public final String getEventType() {
      return this.eventType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RedactedEventContent)) {
         return false;
      } else {
         RedactedEventContent otherContent = (RedactedEventContent)other;
         // Comparison goes through ObjectChecks.areEqual. hashCode calls eventType.hashCode
         // directly, so eventType must be non-null for hashing.
         return ObjectChecks.areEqual(this.eventType, otherContent.eventType);
      }
   }

   @Override
   public Mentions getContentDetails() {
      return this.contentDetails;
   }

   @Override
   public ContentSourceInfo getContentSource() {
      return this.contentSource;
   }

   @Override
   public int hashCode() {
      return this.eventType.hashCode();
   }

   @Override
   public String toString() {
      return "RedactedEventContent(eventType=" + this.eventType + ")";
   }
}
