/*
 * Names three segment positions: start, mid and end. allMarkers builds a new array of them, in
 * that order, on each call.
 */
package unnamed;

public enum SegmentMarker {
    kStartMarker,
    kMidMarker,
    kEndMarker;

    SegmentMarker() {
    }

    public static SegmentMarker[] allMarkers() {
        return new SegmentMarker[]{kStartMarker, kMidMarker, kEndMarker};
    }
}
