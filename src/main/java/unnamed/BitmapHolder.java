/*
 * Contract for an object that takes a bitmap, exposes a key and can be reset.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapHolder{
    void setBitmap(Bitmap bitmap);

    String getKey();

    void reset();
}
