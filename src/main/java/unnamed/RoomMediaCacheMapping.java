/*
 * Immutable value holder for one media cache entry: its cache location, mxcUri, size, content
 * type, two processing flags and optional thumbnail details. All fifteen fields are final and are
 * set once by the constructor. Equality and hashing both cover every field, and toString lists
 * them all. The three thumbnail dimensions are nullable Long boxes, while size is a primitive
 * long.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMediaCacheMapping {
    public final String cacheFilename;
    public final String cacheUri;
    public final boolean compressIfPossible;
    public final String contentType;
    public final String filename;
    public final String mxcUri;
    public final boolean processed;
    /**
     * As a primitive it can never be null, unlike the Long thumbnail sizes, and it is compared
     * with != in equals.
     */
    public final long size;
    public final String thumbnailBlurhash;
    public final String thumbnailFilename;
    /**
     * Null when no height is set; equals compares it by value, and hashCode counts it as 0 when
     * null.
     */
    public final Long thumbnailHeight;
    public final String thumbnailMimeType;
    public final String thumbnailMxcUri;
    public final Long thumbnailSize;
    public final Long thumbnailWidth;

    /**
     * Stores every argument as given, without checks. hashCode later dereferences cacheUri and
     * cacheFilename directly, so these two must not be null if the object is hashed.
     */
    public RoomMediaCacheMapping(String cacheUri, String cacheFilename, String mxcUri, String filename, long size, String contentType, boolean compressIfPossible, boolean processed, String thumbnailMxcUri, String thumbnailFilename, Long thumbnailWidth, Long thumbnailHeight, Long thumbnailSize, String thumbnailMimeType, String thumbnailBlurhash) {
        this.cacheUri = cacheUri;
        this.cacheFilename = cacheFilename;
        this.mxcUri = mxcUri;
        this.filename = filename;
        this.size = size;
        this.contentType = contentType;
        this.compressIfPossible = compressIfPossible;
        this.processed = processed;
        this.thumbnailMxcUri = thumbnailMxcUri;
        this.thumbnailFilename = thumbnailFilename;
        this.thumbnailWidth = thumbnailWidth;
        this.thumbnailHeight = thumbnailHeight;
        this.thumbnailSize = thumbnailSize;
        this.thumbnailMimeType = thumbnailMimeType;
        this.thumbnailBlurhash = thumbnailBlurhash;
    }

    public final String getCacheFilename() {
        return this.cacheFilename;
    }

    public final String getCacheUri() {
        return this.cacheUri;
    }

    public final boolean isCompressIfPossible() {
        return this.compressIfPossible;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getFilename() {
        return this.filename;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types, so equals(null) returns false.
        if (!(other instanceof RoomMediaCacheMapping)) {
            return false;
        }
        RoomMediaCacheMapping mapping = (RoomMediaCacheMapping) other;
        // Fields are compared in constructor order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.cacheUri, mapping.cacheUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheFilename, mapping.cacheFilename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mxcUri, mapping.mxcUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, mapping.filename)) {
            return false;
        }
        if (this.size != mapping.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, mapping.contentType)) {
            return false;
        }
        if (this.compressIfPossible != mapping.compressIfPossible) {
            return false;
        }
        if (this.processed != mapping.processed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailMxcUri, mapping.thumbnailMxcUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailFilename, mapping.thumbnailFilename)) {
            return false;
        }
        // The Long fields are compared by value through areEqual, so two distinct boxes that both
        // hold 300 are equal.
        if (!Intrinsics.areEqual(this.thumbnailWidth, mapping.thumbnailWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailHeight, mapping.thumbnailHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailSize, mapping.thumbnailSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailMimeType, mapping.thumbnailMimeType)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailBlurhash, mapping.thumbnailBlurhash);
    }

    public final String getMxcUri() {
        return this.mxcUri;
    }

    public final boolean isProcessed() {
        return this.processed;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields in constructor order. cacheUri and
        // cacheFilename are hashed without null checks, while every other reference field adds 0
        // when null. For example, with cacheUri hash 1, cacheFilename hash 2 and a null mxcUri:
        // (1*31+2)*31 = 1023, then (1023+0)*31 = 31713. Overflow simply wraps in int arithmetic.
        int afterCacheFilename = ((this.cacheUri.hashCode() * 31) + this.cacheFilename.hashCode()) * 31;
        String mxcUri = this.mxcUri;
        int nullHash = 0;
        int afterMxcUri = (afterCacheFilename + (mxcUri == null ? 0 : mxcUri.hashCode())) * 31;
        String filename = this.filename;
        // Long.hashCode folds the 64-bit size into an int by XOR of its high and low halves.
        int afterSize = (((afterMxcUri + (filename == null ? 0 : filename.hashCode())) * 31) + Long.hashCode(this.size)) * 31;
        String contentType = this.contentType;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags never add 0.
        int afterProcessed = (((((afterSize + (contentType == null ? 0 : contentType.hashCode())) * 31) + Boolean.hashCode(this.compressIfPossible)) * 31) + Boolean.hashCode(this.processed)) * 31;
        String thumbnailMxcUri = this.thumbnailMxcUri;
        int afterThumbnailMxcUri = (afterProcessed + (thumbnailMxcUri == null ? 0 : thumbnailMxcUri.hashCode())) * 31;
        String thumbnailFilename = this.thumbnailFilename;
        int afterThumbnailFilename = (afterThumbnailMxcUri + (thumbnailFilename == null ? 0 : thumbnailFilename.hashCode())) * 31;
        Long thumbnailWidth = this.thumbnailWidth;
        int afterThumbnailWidth = (afterThumbnailFilename + (thumbnailWidth == null ? 0 : thumbnailWidth.hashCode())) * 31;
        Long thumbnailHeight = this.thumbnailHeight;
        int afterThumbnailHeight = (afterThumbnailWidth + (thumbnailHeight == null ? 0 : thumbnailHeight.hashCode())) * 31;
        Long thumbnailSize = this.thumbnailSize;
        int afterThumbnailSize = (afterThumbnailHeight + (thumbnailSize == null ? 0 : thumbnailSize.hashCode())) * 31;
        String thumbnailMimeType = this.thumbnailMimeType;
        int afterThumbnailMimeType = (afterThumbnailSize + (thumbnailMimeType == null ? 0 : thumbnailMimeType.hashCode())) * 31;
        String thumbnailBlurhash = this.thumbnailBlurhash;
        // Must stay consistent with equals: any field added to or removed from one must be changed
        // in the other too.
        return afterThumbnailMimeType + (thumbnailBlurhash != null ? thumbnailBlurhash.hashCode() : nullHash);
    }

    public final String getThumbnailBlurhash() {
        return this.thumbnailBlurhash;
    }

    public final String getThumbnailFilename() {
        return this.thumbnailFilename;
    }

    public final Long getThumbnailHeight() {
        return this.thumbnailHeight;
    }

    public final String getThumbnailMimeType() {
        return this.thumbnailMimeType;
    }

    public final String getThumbnailMxcUri() {
        return this.thumbnailMxcUri;
    }

    public final Long getThumbnailSize() {
        return this.thumbnailSize;
    }

    public final Long getThumbnailWidth() {
        return this.thumbnailWidth;
    }

    @Override
    public String toString() {
        // Lists every field in constructor order; null fields appear as the text null.
        return "RoomMediaCacheMapping(cacheUri=" + this.cacheUri + ", cacheFilename=" + this.cacheFilename + ", mxcUri=" + this.mxcUri + ", filename=" + this.filename + ", size=" + this.size + ", contentType=" + this.contentType + ", compressIfPossible=" + this.compressIfPossible + ", processed=" + this.processed + ", thumbnailMxcUri=" + this.thumbnailMxcUri + ", thumbnailFilename=" + this.thumbnailFilename + ", thumbnailWidth=" + this.thumbnailWidth + ", thumbnailHeight=" + this.thumbnailHeight + ", thumbnailSize=" + this.thumbnailSize + ", thumbnailMimeType=" + this.thumbnailMimeType + ", thumbnailBlurhash=" + this.thumbnailBlurhash + ")";
    }
}
