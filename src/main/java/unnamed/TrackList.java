/*
 * Interface for a set of tracks that are looked up by Scene. Helpers holds static bodies that
 * route the audio and video accessors through getTrack, hasTrack and requireTrack using
 * Scene.AUDIO or Scene.VIDEO.
 */
package unnamed;

import java.util.Iterator;

public interface TrackList extends Iterable, ProgressionMarker {
    Object getVideoTrack();

    Object getAudioTrack();

    Object getSelectedTrack();

    boolean isEmpty();

    boolean isComplete();

    Object getTrack(Scene type);

    int getSize();

    boolean hasTrack(Scene type);

    Object requireTrack(Scene type);

    Object getPrimaryTrack();

    abstract class Helpers {
        public static Object getAudioTrack(TrackList p) {
            return p.getTrack(Scene.AUDIO);
        }

        public static Object requireAudioTrack(TrackList p) {
            return p.requireTrack(Scene.AUDIO);
        }

        public static boolean hasAudioTrack(TrackList p) {
            return p.hasTrack(Scene.AUDIO);
        }

        public static boolean hasVideoTrack(TrackList p) {
            return p.hasTrack(Scene.VIDEO);
        }

        public static Object getTrackOrNull(TrackList p, Scene type) {
            Scene track = type;
            // hasTrack is checked first, so requireTrack is called only when a track exists for
            // that type; otherwise the result is null.
            if (p.hasTrack(track)) {
                return p.requireTrack(track);
            }
            return null;
        }

        public static int getTrackCount(TrackList p) {
            // The count comes from combining getAudioTrack and getVideoTrack, not from getSize;
            // trackIterator walks the same combination.
            return CollectionsJVM.concat(p.getAudioTrack(), p.getVideoTrack()).size();
        }

        public static Object requireVideoTrack(TrackList p) {
            return p.requireTrack(Scene.VIDEO);
        }

        public static Iterator trackIterator(TrackList p) {
            return CollectionsJVM.concat(p.getAudioTrack(), p.getVideoTrack()).iterator();
        }

        public static Object getVideoTrack(TrackList p) {
            return p.getTrack(Scene.VIDEO);
        }
    }
}
