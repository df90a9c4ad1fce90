/*
 * Generates time-ordered version 7 UUIDs from a millisecond timestamp and ten shared random bytes.
 * Repeat calls within one millisecond increment those bytes as a counter instead of redrawing
 * them, while a different millisecond reseeds them from SecureRandom. This state is static, so all
 * access holds the one lock.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class UuidGenerator {
   public static final UuidGenerator INSTANCE = new UuidGenerator();
   public static long lastMillis = -1L;
   public static final byte[] randomBytes = new byte[10];
   public static final Random secureRandom = new SecureRandom();
   public static final Lock lock = new ReentrantLock();

   public final UUID generate() {
      return this.generateAt(System.currentTimeMillis());
   }

   public final UUID generateAt(long timestamp) {
      return this.generate(timestamp);
   }

   public final UUID generate(long timestamp) {
      Lock heldLock = lock;
      heldLock.lock();

      UUID result;
      try {
         if (timestamp == lastMillis) {
            boolean carry = true;

            // Within the same millisecond the random bytes are incremented as one big-endian counter.
            for(int i = 9; -1 < i; --i) {
               if (carry) {
                  byte current = randomBytes[i];
                  // A byte of -1 (0xFF) wraps to 0 and carries into the next higher byte; for
                  // example, ...01 FF becomes ...02 00.
                  carry = current == -1;
                  randomBytes[i] = (byte)(current + 1);
               }
            }

            // The carry survives only when all ten bytes were 0xFF, which means the counter is
            // used up for this millisecond.
            if (carry) {
               throw new IllegalStateException("overflow on same millisecond");
            }
         } else {
            lastMillis = timestamp;
            secureRandom.nextBytes(randomBytes);
         }

         // Bytes 0-1 join the timestamp in the high word and bytes 2-9 form the low word; assemble
         // then overwrites 4 and 2 of those random bits.
         result = this.assemble(timestamp << 16 | this.readShort(randomBytes, 0), this.readLong(randomBytes, 2));
      } finally {
         heldLock.unlock();
      }

      return result;
   }

   // Sets the version nibble to 7 and the variant bits to the IETF variant.
   public final UUID assemble(long high, long low) {
      long msb = high & -61441L | 28672L;
      long lsb = low << 2 >>> 2 | Long.MIN_VALUE;
      return new UUID(msb, lsb);
   }

   public final long readInt(byte[] bytes, int position) {
      return (bytes[position] << 24) + ((bytes[position + 1] & 255) << 16) + ((bytes[position + 2] & 255) << 8) + (bytes[position + 3] & 255);
   }

   public final long readLong(byte[] bytes, int position) {
      // Shifting the second word left and then logically right by 32 clears its sign extension, so
      // adding it leaves the high half intact.
      return ((long)this.readInt(bytes, position) << 32) + (long)(this.readInt(bytes, position + 4) << 32 >>> 32);
   }

   public final long readShort(byte[] bytes, int position) {
      return (long)((bytes[position] & 255) << 8) + (long)(bytes[position + 1] & 255);
   }
}
