/*
 * Maps each range of an annotated text. A style range is replaced with the patch when it has the
 * key's start and end and comes directly after the key in iteration order. The shared
 * BooleanHolder records whether the previous range equalled the key, so one instance must see the
 * ranges in sequence.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RemapFunction extends Lambda implements Function1 {
   public final BooleanHolder $matched;
   public final AnnotatedText.Range $key;
   public final TextSpanStyle $patch;

   public RemapFunction(BooleanHolder matched, AnnotatedText.Range key, TextSpanStyle patch) {
      super(1);
      this.$matched = matched;
      this.$key = key;
      this.$patch = patch;
   }

   public final AnnotatedText.Range transform(AnnotatedText.Range value) {
      AnnotatedText.Range result;
      // A style range that directly follows the key and covers the same span gets the patch style.
      if (this.$matched.value && value.item() instanceof TextSpanStyle && value.start() == this.$key.start() && value.end() == this.$key.end()) {
         TextSpanStyle patch = this.$patch;
         if (patch == null) {
            // If no patch was given, the matched range is replaced by a TextSpanStyle built with
            // default arguments.
            patch = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null);
         }

         result = new AnnotatedText.Range(patch, value.start(), value.end());
      } else {
         result = value;
      }

      BooleanHolder matched = this.$matched;
      // The flag is updated after the check, so it describes the range just seen and is read when
      // the next range arrives.
      matched.value = Intrinsics.areEqual(this.$key, value);
      return result;
   }

   @Override
   public Object invoke(Object p1) {
      return this.transform((AnnotatedText.Range) p1);
   }
}
