/*
 * Describes three picker filters: images only, images and video, and files of one MIME type. Each
 * variant supplies a picker contract through createContract and its input through getFilter. The
 * visual variants wrap a VisualMediaPickerContract mode in a MediaPickerRequest, and the file
 * variant returns its MIME string for a FilePickerContract. The two visual variants are stateless
 * singletons; the file variant is compared by its MIME type.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface MediaFilter {
    MediaPickerContract createContract();

    /**
     * Declared as Object because the variants return different types, a MediaPickerRequest or a
     * String, so callers pair it with the contract from the same variant.
     */
    Object getFilter();

    public static final class ImageFilter implements MediaFilter {
        /**
         * Equality accepts any ImageFilter and the hash is a constant, so any extra instance
         * compares equal to INSTANCE.
         */
        public static final ImageFilter INSTANCE = new ImageFilter();

        @Override
        public VisualMediaPickerContract createContract() {
            return new VisualMediaPickerContract();
        }

        @Override
        public MediaPickerRequest getFilter() {
            return MediaPickerRequests.create(VisualMediaPickerContract.ImageOnly.INSTANCE);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ImageFilter;
        }

        public int hashCode() {
            return 632342248;
        }

        public String toString() {
            return "Image";
        }
    }

    public static final class ImageAndVideoFilter implements MediaFilter {
        public static final ImageAndVideoFilter INSTANCE = new ImageAndVideoFilter();

        @Override
        public VisualMediaPickerContract createContract() {
            return new VisualMediaPickerContract();
        }

        @Override
        public MediaPickerRequest getFilter() {
            return MediaPickerRequests.create(VisualMediaPickerContract.ImageAndVideo.INSTANCE);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ImageAndVideoFilter;
        }

        public int hashCode() {
            return -1942291476;
        }

        public String toString() {
            return "ImageAndVideo";
        }
    }

    public static final class FileFilter implements MediaFilter {
        /**
         * hashCode calls mimeType.hashCode(), so the type must be non-null to be hashed, while
         * equals tolerates null.
         */
        public final String mimeType;

        public FileFilter(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public FilePickerContract createContract() {
            return new FilePickerContract();
        }

        @Override
        public String getFilter() {
            return this.mimeType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FileFilter)) {
                return false;
            }
            return Intrinsics.areEqual(this.mimeType, ((FileFilter) other).mimeType);
        }

        public int hashCode() {
            return this.mimeType.hashCode();
        }

        /**
         * e.g. new FileFilter("image/png") prints File(mimeType=image/png).
         */
        public String toString() {
            return "File(mimeType=" + this.mimeType + ")";
        }
    }
}
