/*
 * Immutable set of media profiles with chosen defaults. create requires at least one video
 * profile, copies both lists into unmodifiable lists and picks the first entry of each as the
 * default. fromProfile rebuilds such a set from any MediaProfiles.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class VideoProfileSet implements MediaProfiles {

    public static VideoProfileSet create(
            int bitrate,
            int sampleRate,
            List<MediaProfiles.AudioProfile> audioProfiles,
            List<MediaProfiles.VideoProfile> videoProfiles) {
        // An empty video list fails here, while an empty audio list is allowed and leaves the
        // default audio profile null.
        Checks.checkArgument(
                !videoProfiles.isEmpty(),
                "Should contain at least one VideoProfile.");

        MediaProfiles.VideoProfile defaultVideoProfile = videoProfiles.get(0);
        MediaProfiles.AudioProfile defaultAudioProfile =
                audioProfiles.isEmpty() ? null : audioProfiles.get(0);

        // Copying the lists keeps later changes to the caller's lists out of the set.
        return new VideoProfileSetImpl(
                bitrate,
                sampleRate,
                Collections.unmodifiableList(new ArrayList<>(audioProfiles)),
                Collections.unmodifiableList(new ArrayList<>(videoProfiles)),
                defaultAudioProfile,
                defaultVideoProfile);
    }

    public static VideoProfileSet fromProfile(MediaProfiles videoProfile) {
        return create(videoProfile.getBitrate(), videoProfile.getSampleRate(), videoProfile.getAudioProfiles(), videoProfile.getVideoProfiles());
    }

    public abstract MediaProfiles.AudioProfile getAudioProfile();

    public abstract MediaProfiles.VideoProfile getVideoProfile();
}
