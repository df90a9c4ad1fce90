/*
 * Hands out small Bitmaps sized from a requested byte count and keeps each in a set until it is
 * released. On release, a bitmap is recycled unless q92.I1() returns true; a(Object) is the
 * untyped route to releaseBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

public final class BitmapPool implements qt0 {
    public final Set bitmaps = n6j.b();

    @Override
    public void a(Object bitmap) {
        releaseBitmap((Bitmap) bitmap);
    }

    @Override
    public Bitmap get(int size) {
        // RGB_565 uses 2 bytes per pixel, so a column 1 pixel wide and ceil(size / 2) rows tall
        // holds at least size bytes; size 5 gives 3 rows, or 6 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1, (int) Math.ceil(((double) size) / 2.0d), Bitmap.Config.RGB_565);
        bitmap.getClass();
        this.bitmaps.add(bitmap);
        return bitmap;
    }

    public void releaseBitmap(Bitmap bitmap) {
        bitmap.getClass();
        this.bitmaps.remove(bitmap);
        if (!q92.I1()) {
            bitmap.recycle();
        }
    }
}
