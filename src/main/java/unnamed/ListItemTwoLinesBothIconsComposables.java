/*
 * Holds a cached preview function that draws ListItemTwoLinesBothIconsPreview. The static block
 * wraps renderPreview with ti2.c under the id 1983638050.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ListItemTwoLinesBothIconsComposables {
   public static final ListItemTwoLinesBothIconsComposables INSTANCE;
   public static Function2 previewContent;

   public static sjm renderPreview(m44 composer, int changed) {
      // composer.o gets whether changed's low two bits differ from 2, plus bit 0. For example,
      // changed = 2 gives false and 0 gives true. On false, composer.L() skips the content instead
      // of drawing.
      if (composer.o((changed & 3) != 2, changed & 1)) {
         // Trace markers are emitted only while z44.G() returns true.
         if (z44.G()) {
            z44.O(1983638050, changed, -1,
               "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListItemTwoLinesBothIconsPreviewListitemsListitem2linesBothIconsKt.lambda$1983638050.<anonymous> (ListItemTwoLinesBothIconsPreviewListitemsListitem2linesBothIcons.kt:14)");
         }

         ListItemPreviews.ListItemTwoLinesBothIconsPreview(composer, 0);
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
      INSTANCE = new ListItemTwoLinesBothIconsComposables();
      previewContent = ti2.c(1983638050, false,
         (Function2) (composer, changed) -> renderPreview((m44) composer, (Integer) changed));
   }
}
