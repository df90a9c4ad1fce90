/*
 * Reports a square size whose sides both equal the larger of the screen's pixel width and height,
 * read from the context's display metrics. Two fetchers are equal and hash alike when they hold
 * equal contexts.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeFetcher
  implements SizeProvider
{
  public final Context context;
  
  public ScreenSizeFetcher(Context context)
  {
    this.context = context;
  }
  
  /**
   * Returns at once without suspending, so the continuation goes unused. Example: 1080 by 2400
   * pixels yields 2400 by 2400, in either orientation.
   */
  public Object fetch(Continuation continuation)
  {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    SizeDimension.Pixels size = PixelDimensions.of(Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels));
    return new ViewSize(size, size);
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScreenSizeFetcher)) {
      return false;
    }
    ScreenSizeFetcher that = (ScreenSizeFetcher)other;
    return Intrinsics.areEqual(this.context, that.context);
  }
  
  public int hashCode()
  {
    return this.context.hashCode();
  }
}
