/*
 * Fluent builder for six optional nanosecond values. Each setter stores its value with the sign
 * bit cleared and returns the builder for chaining. The static getters read a given builder's
 * fields, and build hands the builder itself to a new TimestampHolder.
 */
package unnamed;

public final class RecordBuilder {
   /**
    * Each field stays null until its setter is called.
    */
   public Long startNanos;
   public Long stopNanos;
   public Long offsetNanos;
   public Long lapNanos;
   public Long durationNanos;
   public Long totalNanos;

   public static Long getStartNanos(RecordBuilder builder) {
      return builder.startNanos;
   }

   public static Long getStopNanos(RecordBuilder builder) {
      return builder.stopNanos;
   }

   public static Long getOffsetNanos(RecordBuilder builder) {
      return builder.offsetNanos;
   }

   public static Long getLapNanos(RecordBuilder builder) {
      return builder.lapNanos;
   }

   public static Long getDurationNanos(RecordBuilder builder) {
      return builder.durationNanos;
   }

   public static Long getTotalNanos(RecordBuilder builder) {
      return builder.totalNanos;
   }

   public final RecordBuilder setStartNanos(Long value) {
      // Masking with Long.MAX_VALUE clears the top bit: 5 stays 5, while -1 becomes
      // 9223372036854775807. The argument is unboxed first, so null throws NullPointerException.
      this.startNanos = value & 9223372036854775807L;
      return this;
   }

   public final RecordBuilder setStopNanos(Long value) {
      this.stopNanos = value & 9223372036854775807L;
      return this;
   }

   public final RecordBuilder setOffsetNanos(Long value) {
      this.offsetNanos = value & 9223372036854775807L;
      return this;
   }

   public final RecordBuilder setLapNanos(Long value) {
      this.lapNanos = value & 9223372036854775807L;
      return this;
   }

   public final RecordBuilder setDurationNanos(Long value) {
      this.durationNanos = value & 9223372036854775807L;
      return this;
   }

   public final RecordBuilder setTotalNanos(Long value) {
      this.totalNanos = value & 9223372036854775807L;
      return this;
   }

   public final TimestampHolder build() {
      // Each call creates a new holder from the same builder instance.
      return new TimestampHolder(this, null);
   }
}
