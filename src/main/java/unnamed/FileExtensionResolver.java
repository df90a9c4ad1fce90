/*
 * Chooses a lowercase file extension for content by trying three sources in order: a filename
 * taken from headers, the source's own file name, and a MIME-type-to-extension map keyed by
 * content type. The first source that yields an extension wins, and null means none did.
 * extensionFromFileName does the name parsing for both name sources. resolveExtensionDefault swaps
 * in the built-in mimeToExtension map when bit 2 of mask is set.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class FileExtensionResolver {
   public static final FileExtensionResolver INSTANCE = new FileExtensionResolver();

   public static final Map mimeToExtension;

   static {
      mimeToExtension = MapBuilders.mapOf(
         Pairs.to("image/jpeg", "jpg"),
         Pairs.to("image/jpg", "jpg"),
         Pairs.to("image/png", "png"),
         Pairs.to("image/gif", "gif"),
         Pairs.to("image/webp", "webp"),
         Pairs.to("video/mp4", "mp4"),
         Pairs.to("video/quicktime", "mov"),
         Pairs.to("audio/mpeg", "mp3"),
         Pairs.to("audio/mp4", "m4a"),
         Pairs.to("application/pdf", "pdf"),
         Pairs.to("application/zip", "zip"),
         Pairs.to("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx"),
         Pairs.to("text/plain", "txt")
      );
   }

   
   /**
    * Only bit 2 of mask is tested; when it is set, the caller's map is replaced by the built-in
    * table.
    */
   public static String resolveExtensionDefault(FileExtensionResolver resolver, ContentSource source, Map mimeToExt, int mask, Object marker) {
      if ((mask & 2) != 0) {
         mimeToExt = mimeToExtension;
      }
      return resolver.resolveExtension(source, mimeToExt);
   }

   
   public final String extensionForContentType( ContentType contentType,  Map mimeToExt) {
      String mimeType = contentType.getMimeType().toString();
      // Lowercased with Locale.ROOT so a type such as IMAGE/PNG still finds the "image/png" key;
      // unmapped types return null.
      mimeType = mimeType.toLowerCase(Locale.ROOT);
      mimeType.getClass();
      return (String)mimeToExt.get(mimeType);
   }

   
   public final String extensionFromFileName( String fileName) {
      String baseName = TextUtils2.substringAfterLast(fileName, '/', null, 2, null);
      // A dot file without a further dot has no extension.
      if (StringSearch.startsWith(baseName, ".", false, 2, null) && !TextUtils2.contains(Strings.drop(baseName, 1), '.', false, 2, null)) {
         return null;
      } else {
         // The "" fallback makes a name without a dot return null below. Examples: "photo.JPG"
         // gives "jpg", "archive.tar.gz" gives "gz", ".config.json" gives "json".
         String extension = TextUtils2.substringAfterLast(baseName, '.', "", 0, null);
         if (extension.length() == 0) {
            return null;
         } else {
            String normalized = extension.toLowerCase(Locale.ROOT);
            normalized.getClass();
            int index = 0;

            // Any character that is not a letter or digit rejects the extension, so "file.t-x"
            // gives null; isLetterOrDigit also accepts non-ASCII letters.
            for(int length = normalized.length(); index < length; ++index) {
               char current = normalized.charAt(index);
               if (!Character.isLetterOrDigit(current)) {
                  return null;
               }
            }

            return normalized;
         }
      }
   }

   
   public final String filenameFromHeaders( Headers headers) {
      String extended = headers.get("filename*");
      String name = extended;
      if (extended == null) {
         name = headers.get("filename");
      }

      // filename* wins over filename. A value starting with '' is percent-decoded after that
      // prefix, and any other value is stripped of surrounding double quotes; blank values give
      // null.
      if (name != null && !TextUtils2.isBlank(name)) {
         return TextUtils2.startsWith(name, "''", false, 2, null) ? PercentDecoder.decode$default(TextUtils2.substringAfter(name, "''", null, 2, null), 0, 0, null, 7, null) : TextUtils2.trim(name, '"');
      } else {
         return null;
      }
   }



   
   public final String resolveExtension( ContentSource source,  Map mimeToExt) {
      String extension;
      Headers headers = source.getHeaders();
      if (headers != null) {
         FileExtensionResolver resolver = INSTANCE;
         extension = (String)resolver.filenameFromHeaders(headers);
         if (extension != null) {
            // A header name whose extension is rejected does not stop the search; control falls
            // through to getFileName and then to the content type.
            extension = (String)resolver.extensionFromFileName(extension);
            if (extension != null) {
               return extension;
            }
         }
      }

      extension = (String)source.getFileName();
      if (extension != null) {
         extension = (String)INSTANCE.extensionFromFileName(extension);
         if (extension != null) {
            return extension;
         }
      }

      ContentType contentType = source.getContentType();
      return contentType != null ? INSTANCE.extensionForContentType(contentType, mimeToExt) : null;
   }
}
