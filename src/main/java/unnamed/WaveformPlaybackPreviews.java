/*
 * Holds one shared PreviewState for the night variant of the waveform playback preview, in group
 * "Default Group", using the default preview parameter values.
 */
package unnamed;

public abstract class WaveformPlaybackPreviews {
    public static final PreviewState previewState = new PreviewState("io.element.android.libraries.designsystem.components.media_WaveformPlaybackViewPreview_null_DefaultGroup_WaveformPlaybackViewPreview-Night_1_null", "Default Group", "WaveformPlaybackViewPreview - Night", "", PreviewParameters.INSTANCE.defaultValue(), null, false, null, null, null, null, 1952, null);

    public static final PreviewState getPreviewState() {
        return previewState;
    }
}
