/*
 * Receives either a loaded Typeface or an int failure reason for a font request.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
   public abstract void onFontRetrieved(Typeface typeface, boolean fromMemoryCache);

   public abstract void onFontRequestFailed(int reason);
}
