/*
 * Holds the four functions that define a lazy list item. The key and type functions are exposed
 * through LazyItem, alongside a two-argument content function and a four-argument contentMeta
 * function. The constructor takes itemContent second, ahead of type, so argument order differs
 * from field order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyItemSpec implements LazyItemProvider.LazyItem {
   public final Function1 key;
   public final Function1 type;
   public final FourArgFunction contentMeta;
   public final Function2 itemContent;

   public LazyItemSpec(
      Function1 key,
       Function2 itemContent,
       Function1 type,
       FourArgFunction contentMeta
   ) {
      this.key = key;
      this.itemContent = itemContent;
      this.type = type;
      this.contentMeta = contentMeta;
   }

   @Override
   public Function1 getKey() {
      return this.key;
   }

   public final Function2 getItemContent() {
      return this.itemContent;
   }

   @Override
   public Function1 getType() {
      return this.type;
   }

   public final FourArgFunction getContentMeta() {
      return this.contentMeta;
   }
}
