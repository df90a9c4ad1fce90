/*
 * Decodes compressed image bytes into a bitmap, optionally downsampled by powers of two so the
 * longer side fits a limit, then rotated by the orientation read from the same bytes. A decode
 * that yields no bitmap raises a parser exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.media3.common.ParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BitmapDecoder2 {
  public static Bitmap decodeSampledBitmap(
      byte[] data, int length, BitmapFactory.Options options, int maxDimension)
      throws IOException {
    // A maxDimension of -1 skips the bounds pass and decodes at full size with whatever options
    // were passed, possibly null.
    if (maxDimension != -1) {
      if (options == null) {
        options = new BitmapFactory.Options();
      }
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, length, options);
      int max = Math.max(options.outWidth, options.outHeight);
      options.inJustDecodeBounds = false;
      options.inSampleSize = 1;
      // Doubles the sample size while halving the side: a 3000-pixel side with a limit of 1000
      // gives sample size 4 (3000, 1500, 750).
      while (max > maxDimension) {
        options.inSampleSize *= 2;
        max /= 2;
      }
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
    // Resets the sample size so a reused options object does not carry it into a later decode.
    if (options != null) {
      options.inSampleSize = 1;
    }
    if (bitmap != null) {
      ExifReader orientationData;
      InputStream byteArrayInputStream = new ByteArrayInputStream(data);
      try {
        orientationData = new ExifReader(byteArrayInputStream);
        byteArrayInputStream.close();
      } catch (Throwable e) {
        try {
          byteArrayInputStream.close();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      int rotationDegrees = orientationData.getRotationDegrees();
      if (rotationDegrees != 0) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
      }
      return bitmap;
    }
    throw ParserException.a("Could not decode image data", new IllegalStateException());
  }
}
