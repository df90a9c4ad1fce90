/*
 * Immutable snapshot of media details: timestamp, source, content and four optional size bounds.
 * All are copied out of a MediaMetadataBuilder through its static accessors, and each field has
 * one getter.
 */
package unnamed;

public final class MediaMetadata {
   public final Long timestamp;
   public final MediaSource source;
   public final MediaContent content;
   /**
    * The size fields are boxed, nullable Integers, so callers must check for null before unboxing.
    */
   public final Integer width;
   public final Integer height;
   public final Integer maxWidth;
   public final Integer maxHeight;

   /**
    * Reads each field from the builder exactly once, during construction.
    */
   public MediaMetadata(MediaMetadataBuilder metadata, ConstructorMarker mediaResolvedInfo) {
      this.timestamp = MediaMetadataBuilder.timestampOf(metadata);
      this.source = MediaMetadataBuilder.sourceOf(metadata);
      this.content = MediaMetadataBuilder.contentOf(metadata);
      this.width = MediaMetadataBuilder.widthOf(metadata);
      this.height = MediaMetadataBuilder.heightOf(metadata);
      this.maxWidth = MediaMetadataBuilder.maxWidthOf(metadata);
      this.maxHeight = MediaMetadataBuilder.maxHeightOf(metadata);
   }

   public final MediaContent getContent() {
      return this.content;
   }

   public final MediaSource getSource() {
      return this.source;
   }

   public final Integer getWidth() {
      return this.width;
   }

   public final Integer getMaxWidth() {
      return this.maxWidth;
   }

   public final Integer getHeight() {
      return this.height;
   }

   public final Integer getMaxHeight() {
      return this.maxHeight;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }
}
