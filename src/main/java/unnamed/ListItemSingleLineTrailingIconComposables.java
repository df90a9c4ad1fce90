/*
 * Holds a cached preview function that draws ListItemSingleLineTrailingIconPreview. The static
 * block wraps renderPreview with ti2.c under the id 923526152.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListItemSingleLineTrailingIconComposables {
   public static final ListItemSingleLineTrailingIconComposables INSTANCE;
   public static Function2 previewContent;

   public static sjm renderPreview(m44 composer, int changed) {
      // composer.o decides whether to draw. It gets whether the low two bits of changed differ
      // from 2, plus bit 0. For example, changed = 2 passes false and changed = 0 passes true.
      // When it returns false, composer.L() skips the content.
      if (composer.o((changed & 3) != 2, changed & 1)) {
         // Trace begin and end markers are written only while z44.G() returns true.
         if (z44.G()) {
            z44.O(923526152, changed, -1,
               "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListItemSingleLineTrailingIconPreviewListitemsListitem1lineTrailingIconKt.lambda$923526152.<anonymous> (ListItemSingleLineTrailingIconPreviewListitemsListitem1lineTrailingIcon.kt:14)");
         }

         // Passes 0 as the changed flags to the preview.
         ListItemPreviews.ListItemSingleLineTrailingIconPreview(composer, 0);
         if (z44.G()) {
            z44.N();
         }
      } else {
         composer.L();
      }

      return sjm.a;
   }

   public final Function2 getPreviewContent() {
      return previewContent;
   }

   static {
      INSTANCE = new ListItemSingleLineTrailingIconComposables();
      previewContent = ti2.c(923526152, false,
         (Function2) (composer, changed) -> renderPreview((m44) composer, (Integer) changed));
   }
}
