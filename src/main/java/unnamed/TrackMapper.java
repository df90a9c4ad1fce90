/*
 * Converts a resolved content block into a RoomMessage. It returns null when the block is null or
 * the parsed content has no id; otherwise the text and timestamp come from the parsed content.
 */
package unnamed;

public final class TrackMapper {
   public final RoomMessage map(ContentFields.ResolvedField block) {
      if (block == null) {
         return null;
      } else {
         ParsedContent content = (new ContentParser(null, 1, null)).parse(block);
         String id = content.getId();
         if (id == null) {
            return null;
         } else {
            String text = content.getText();
            long timestamp = content.getTimestamp();
            return new RoomMessage(id, content, text, timestamp, null);
         }
      }
   }
}
