/*
 * Reassembles sections that span packet payloads and passes each complete one to the wrapped
 * reader. Each consume call copies bytes into the help buffer: first a three-byte header that
 * gives the section length, then the body until that length is reached. A discontinuity flag is
 * set by init, by seek, by a 255 table id or by a failed CRC. While it is set, bytes are dropped
 * until a packet flags the start of a new payload unit.
 */
package unnamed;
import androidx.media3.extractor.ExtractorOutput;

public final class TsPacketReader implements PayloadReader {
   public int payloadSize;
   public int bytesRead;
   public boolean sectionLengthKnown;
   public boolean discontinuity;
   public final SectionPayloadReader pesReader;
   public final ByteBufferWrapper help;

   public TsPacketReader(SectionPayloadReader pesReader) {
      super();
      this.pesReader = pesReader;
      this.help = new ByteBufferWrapper(32);
   }

   @Override
   public void consume(ByteBufferWrapper data, int flags) {
      boolean payloadUnitStart;
      if ((flags & 1) != 0) {
         payloadUnitStart = true;
      } else {
         payloadUnitStart = false;
      }

      int payloadStartPosition;
      if (payloadUnitStart) {
         // The pointer field counts the bytes to skip before the next section begins.
         int pointerField = data.readUnsignedByte();
         payloadStartPosition = data.getPosition() + pointerField;
      } else {
         payloadStartPosition = -1;
      }

      // Any partial section is discarded, and reading restarts at the pointed-to section start.
      if (this.discontinuity) {
         if (!payloadUnitStart) {
            return;
         }

         this.discontinuity = false;
         data.setPosition(payloadStartPosition);
         this.bytesRead = 0;
      }

      while (data.bytesLeft() > 0) {
         int bytesToRead;
         int totalRead;
         if (this.bytesRead < 3) {
            if (this.bytesRead == 0) {
               // Peeks at the first byte without consuming it, because that byte is also copied as
               // part of the header.
               int tableId = data.readUnsignedByte();
               data.setPosition(data.getPosition() - 1);
               if (tableId == 255) {
                  this.discontinuity = true;
                  return;
               }
            }

            bytesToRead = Math.min(data.bytesLeft(), 3 - this.bytesRead);
            data.readBytes(this.help.getData(), this.bytesRead, bytesToRead);
            totalRead = this.bytesRead + bytesToRead;
            this.bytesRead = totalRead;
            if (totalRead == 3) {
               this.help.setPosition(0);
               this.help.setLimit(3);
               this.help.skipBytes(1);
               int firstByte = this.help.readUnsignedByte();
               int secondByte = this.help.readUnsignedByte();
               this.sectionLengthKnown = (firstByte & 128) != 0;
               // The length is the low 12 bits across two bytes plus the 3 header bytes; for
               // example, 0xB0 0x0D gives 13 + 3 = 16, and the top bit of 0xB0 marks the length as
               // known.
               this.payloadSize = ((firstByte & 15) << 8 | secondByte) + 3;
               if (this.help.capacity() < this.payloadSize) {
                  // Capacity at least doubles but is capped at 4098, which is the largest possible
                  // size (4095 + 3).
                  int newCapacity = Math.min(4098, Math.max(this.payloadSize, this.help.capacity() * 2));
                  this.help.ensureCapacity(newCapacity);
               }
            }
         } else {
            bytesToRead = Math.min(data.bytesLeft(), this.payloadSize - this.bytesRead);
            data.readBytes(this.help.getData(), this.bytesRead, bytesToRead);
            totalRead = this.bytesRead + bytesToRead;
            this.bytesRead = totalRead;
            if (totalRead == this.payloadSize) {
               if (this.sectionLengthKnown) {
                  // The CRC over the whole section, including its last four bytes, must come out
                  // as 0; otherwise the section is dropped until the next unit start.
                  if (MediaUtil.crc32(this.help.getData(), 0, this.payloadSize, -1) != 0) {
                     this.discontinuity = true;
                     return;
                  }

                  // The last four bytes are hidden from the section reader.
                  this.help.setLimit(this.payloadSize - 4);
               } else {
                  this.help.setLimit(this.payloadSize);
               }

               this.help.setPosition(0);
               this.pesReader.consume(this.help);
               // Resetting lets the loop begin another section in the same packet.
               this.bytesRead = 0;
            }
         }
      }
   }

   @Override
   public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, PayloadReader.IdGenerator idGenerator) {
      this.pesReader.init(timestampAdjuster, extractorOutput, idGenerator);
      this.discontinuity = true;
   }

   @Override
   public void seek() {
      this.discontinuity = true;
   }
}
