package unnamed;

import android.text.NoCopySpan;

/**
 * Marker span that is not carried over when the text is copied (@see android.text.NoCopySpan)
 */
public final class NoCopyMarkerSpan implements NoCopySpan {
}
