/*
 * Static bitmap helpers that share no state: one picks a power-of-two decode sample size from the
 * bounds in BitmapFactory.Options, one mirrors or rotates a bitmap by an EXIF orientation code,
 * and one compresses a bitmap into a file. A typical sequence is to decode bounds, compute the
 * sample size, decode, reorient, then save. Each method dereferences its object arguments first,
 * so a null argument fails with NullPointerException before any work is done.
 */
package unnamed;
import kotlin.io.CloseableKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public abstract class BitmapUtils2 {
    // Largest power of two that keeps both half dimensions at or above the requested size.
    public static final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // getClass() works only as a null check; a null options throws before outWidth is read.
        options.getClass();
        int inSampleSize = 1;
        int halfHeight;
        // If the image already fits in both dimensions, the sample size stays 1. Example: outWidth
        // 4000, outHeight 3000, request 1000x1000 gives halfWidth 2000 and halfHeight 1500; 1500/1
        // and 2000/1 pass, so the size becomes 2; 1500/2 = 750 < 1000 stops the loop, returning 2.
        if (options.outWidth > reqWidth || options.outHeight > reqHeight) {
            int halfWidth = options.outWidth / 2;

            for(halfHeight = options.outHeight / 2; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {
            }
        }

        return inSampleSize;
    }

    public static final Bitmap rotateBitmapByOrientation(Bitmap bitmap, int exifOrientation) {
        bitmap.getClass();
        Matrix rotationMatrix = new Matrix();
        float angle;
        // Codes 2 to 8 build a mirror and/or rotation matrix; any other code, including 1, returns
        // the input bitmap itself.
        switch(exifOrientation) {
            case 2:
                rotationMatrix.preScale(-1.0F, 1.0F);
                break;
            case 3:
                rotationMatrix.postRotate(180.0F);
                break;
            case 4:
                rotationMatrix.preScale(1.0F, -1.0F);
                break;
            case 5:
                angle = -90.0F;
                // With preRotate followed by preScale, points are mirrored horizontally first and
                // rotated by -90 degrees second.
                rotationMatrix.preRotate(angle);
                rotationMatrix.preScale(-1.0F, 1.0F);
                break;
            case 6:
                rotationMatrix.postRotate(90.0F);
                break;
            case 7:
                angle = 90.0F;
                rotationMatrix.preRotate(angle);
                rotationMatrix.preScale(-1.0F, 1.0F);
                break;
            case 8:
                rotationMatrix.postRotate(270.0F);
                break;
            default:
                return bitmap;
        }

        // Filtering is on, so rotated pixels are interpolated rather than nearest-sampled.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotationMatrix, true);
        rotatedBitmap.getClass();
        return rotatedBitmap;
    }

    public static final void saveBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        try {
            file.getClass();
            bitmap.getClass();
            format.getClass();
            // The FileOutputStream is wrapped by Sentry's file instrumentation, so the write goes
            // through that wrapper.
            OutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
                bitmap.compress(format, quality, outputStream);
                outputStream.flush();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(outputStream, e);
                }
            }
            // On success the stream is closed with no primary cause, so a close error propagates
            // on its own.
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable thrown) {
            // Every Throwable, including a checked IOException from opening the file, leaves the
            // method unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so no ClassCastException occurs; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
