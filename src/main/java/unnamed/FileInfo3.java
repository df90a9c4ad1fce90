/*
 * Immutable value holding a file's mimetype, size and thumbnail data. Equality and hashing cover
 * all four fields, and this class accepts null in any of them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfo3 {
    public final String mimetype;
    public final Long size;

    public final ThumbnailInfo thumbnailInfo;

    public final MediaSource thumbnailSource;

    public FileInfo3(String mimetype, Long size, ThumbnailInfo thumbnailInfo, MediaSource thumbnailSource) {
        this.mimetype = mimetype;
        this.size = size;
        this.thumbnailInfo = thumbnailInfo;
        this.thumbnailSource = thumbnailSource;
    }

    public final String getMimetype() {
        return this.mimetype;
    }

    public final Long getSize() {
        return this.size;
    }

    public final ThumbnailInfo getThumbnailInfo() {
        return this.thumbnailInfo;
    }

    public final MediaSource getThumbnailSource() {
        return this.thumbnailSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfo3)) {
            return false;
        }
        final FileInfo3 fileInfo = (FileInfo3)other;
        // Intrinsics.areEqual compares null-safely, so two instances whose fields match, nulls
        // included, are equal.
        return Intrinsics.areEqual(this.mimetype, fileInfo.mimetype)
            && Intrinsics.areEqual(this.size, fileInfo.size)
            && Intrinsics.areEqual(this.thumbnailInfo, fileInfo.thumbnailInfo)
            && Intrinsics.areEqual(this.thumbnailSource, fileInfo.thumbnailSource);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 as
        // ((mimetype*31+size)*31+thumbnailInfo)*31+thumbnailSource, counting a null field as 0;
        // e.g. with all four fields null the result is 0.
        final String mimetype4 = this.mimetype;
        int sourceHash = 0;
        int tmp = (mimetype4 == null ? 0 : mimetype4.hashCode()) * 31;
        final Long size4 = this.size;
        int tmp2 = (tmp + (size4 == null ? 0 : size4.hashCode())) * 31;
        final ThumbnailInfo thumbnailInfo4 = this.thumbnailInfo;
        tmp = (tmp2 + (thumbnailInfo4 == null ? 0 : thumbnailInfo4.hashCode())) * 31;
        final MediaSource thumbnailSource4 = this.thumbnailSource;
        if (thumbnailSource4 != null) {
            sourceHash = thumbnailSource4.hashCode();
        }
        return tmp + sourceHash;
    }

    @Override
    public String toString() {
        // The text labels the value FileInfo, not the class name.
        return "FileInfo(mimetype=" + this.mimetype + ", size=" + this.size + ", thumbnailInfo=" + this.thumbnailInfo + ", thumbnailSource=" + this.thumbnailSource + ")";
    }
}
