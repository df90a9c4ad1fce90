/*
 * Builds, once at class load, the list of media uploader entries: video, audio, file and image
 * content classes each paired with their upload reference, then the fallback entry last, all
 * wrapped in one DiagnosticsCollector.
 */
package unnamed;

public abstract class MediaUploaderRegistry {
    public static final DiagnosticsCollector mediaUploaders = new DiagnosticsCollector(CollectionsJVM.listOf(
        new MediaUploaderEntry[] {new MediaUploaderEntry(ClassReference.getKClass(MessageContent.MediaContent.VideoContent.class), VideoUploadReference.INSTANCE), new MediaUploaderEntry(ClassReference.getKClass(MessageContent.MediaContent.AudioContent.class), AudioUploadReference.INSTANCE), new MediaUploaderEntry(ClassReference.getKClass(MessageContent.MediaContent.FileContent.class), FileUploadReference.INSTANCE), new MediaUploaderEntry(ClassReference.getKClass(MessageContent.MediaContent.ImageContent.class), ImageUploadReference.INSTANCE), FallbackMediaUploader.entry()})
    );

    public static final DiagnosticsCollector getMediaUploaders()
    {
        return mediaUploaders;
    }

}
