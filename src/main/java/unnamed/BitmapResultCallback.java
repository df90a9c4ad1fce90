/*
 * Turns a fetch result into a Bitmap callback and then releases the result.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapResultCallback extends AbstractClosingConsumer {
  public abstract void onBitmap(Bitmap bitmap);

  @Override
  public void processWhileUnfinished(FetchResult fetchResult) {
    // Results that are not finished are ignored, so onBitmap fires only once the fetch completes.
    if (!fetchResult.isFinished()) {
      return;
    }
    CloseableReference closeableImage = (CloseableReference) fetchResult.getValue();
    Bitmap bitmap;
    // A null reference or a non-bitmap image gives onBitmap a null bitmap.
    if (closeableImage != null && closeableImage.get() instanceof CloseableBitmap) {
      Object image = closeableImage.get();
      bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
    } else {
      bitmap = null;
    }
    try {
      onBitmap(bitmap);
    } finally {
      CloseableReference.closeSafely(closeableImage);
    }
  }
}
