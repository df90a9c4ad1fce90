/*
 * Immutable image content for a timeline item. The constructor stores twelve inputs and derives
 * three values from them: whether the filename differs from the body, the body kept only in that
 * case, and which media source to display. equals, hashCode and toString cover just the twelve
 * stored inputs; the derived fields and the constant type follow from those inputs, so leaving
 * them out keeps equality consistent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineImageContent
    implements PollContentBase
{

    public final String body;
    public final String blurhash;
    /**
     * aspectRatio, width and height are nullable and stored independently; nothing here checks
     * that the ratio matches width divided by height.
     */
    public final Float aspectRatio;
    public final Integer width;
    public final Integer height;
    public final String type;
    public final MediaSource mediaSource;
    public final MediaSource thumbnailSource;
    public final String formattedFileSize;
    public final String filename;
    public final String mimeType;
    public final String fileExtension;
    /**
     * True only when filename is non-null and not equal to body.
     */
    public final boolean filenameDiffersFromBody;
    public final String distinctFilename;
    /**
     * Thumbnail source when one exists and the MIME type is not exactly image/gif; otherwise
     * mediaSource.
     */
    public final MediaSource displaySource;
    public final FormattedText formatted;

    public final String getBody()
    {
        return body;
    }

    public final FormattedText getFormatted()
    {
        return formatted;
    }

    public final MediaSource getMediaSource()
    {
        return mediaSource;
    }

    public final MediaSource getThumbnailSource()
    {
        return thumbnailSource;
    }

    public final String getFormattedFileSize()
    {
        return formattedFileSize;
    }

    public final String getFileExtension()
    {
        return fileExtension;
    }

    public final String getMimeType()
    {
        return mimeType;
    }

    public final String getBlurhash()
    {
        return blurhash;
    }

    public final Float getAspectRatio()
    {
        return aspectRatio;
    }

    public final boolean isFilenameDistinct()
    {
        return filenameDiffersFromBody;
    }

    public final String getDistinctFilename()
    {
        return distinctFilename;
    }

    public final MediaSource getDisplaySource()
    {
        return displaySource;
    }

    /**
     * Compares the twelve stored fields in constructor order through Intrinsics.areEqual, so null
     * equals null and boxed values use their own equals.
     */
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof TimelineImageContent))
            return false;
        TimelineImageContent other = (TimelineImageContent)obj;
        if(!Intrinsics.areEqual(body, other.body))
            return false;
        if(!Intrinsics.areEqual(formatted, other.formatted))
            return false;
        if(!Intrinsics.areEqual(filename, other.filename))
            return false;
        if(!Intrinsics.areEqual(mediaSource, other.mediaSource))
            return false;
        if(!Intrinsics.areEqual(thumbnailSource, other.thumbnailSource))
            return false;
        if(!Intrinsics.areEqual(formattedFileSize, other.formattedFileSize))
            return false;
        if(!Intrinsics.areEqual(fileExtension, other.fileExtension))
            return false;
        if(!Intrinsics.areEqual(mimeType, other.mimeType))
            return false;
        if(!Intrinsics.areEqual(blurhash, other.blurhash))
            return false;
        if(!Intrinsics.areEqual(width, other.width))
            return false;
        if(!Intrinsics.areEqual(height, other.height))
            return false;
        // Float.equals semantics apply here: two NaN ratios are equal, while 0.0f and -0.0f are
        // not.
        return Intrinsics.areEqual(aspectRatio, other.aspectRatio);
    }

    public int hashCode()
    {
        // body, mediaSource, formattedFileSize, fileExtension and mimeType are hashed without null
        // checks, so each must be non-null or hashCode throws NullPointerException; the nullable
        // fields hash to 0.
        int bodyHash = body.hashCode();
        int formattedHash;
        int filenameHash;
        int mediaSourceHash;
        int thumbnailHash;
        int fileSizeHash;
        int extensionHash;
        int mimeTypeHash;
        int blurhashHash;
        int widthHash;
        int heightHash;
        int aspectRatioHash;
        if(formatted == null)
            formattedHash = 0;
        else
            formattedHash = formatted.hashCode();
        if(filename == null)
            filenameHash = 0;
        else
            filenameHash = filename.hashCode();
        mediaSourceHash = mediaSource.hashCode();
        if(thumbnailSource == null)
            thumbnailHash = 0;
        else
            thumbnailHash = thumbnailSource.hashCode();
        fileSizeHash = formattedFileSize.hashCode();
        extensionHash = fileExtension.hashCode();
        mimeTypeHash = mimeType.hashCode();
        if(blurhash == null)
            blurhashHash = 0;
        else
            blurhashHash = blurhash.hashCode();
        if(width == null)
            widthHash = 0;
        else
            widthHash = width.hashCode();
        if(height == null)
            heightHash = 0;
        else
            heightHash = height.hashCode();
        if(aspectRatio == null)
            aspectRatioHash = 0;
        else
            aspectRatioHash = aspectRatio.hashCode();
        // Folds the twelve hashes left to right with multiplier 31, wrapping on overflow; for
        // example, a running value of 2 followed by a field hash of 3 becomes 2 * 31 + 3 = 65 at
        // that step.
        return ((((((((((bodyHash * 31 + formattedHash) * 31 + filenameHash) * 31 + mediaSourceHash) * 31 + thumbnailHash) * 31 + fileSizeHash) * 31 + extensionHash) * 31 + mimeTypeHash) * 31 + blurhashHash) * 31 + widthHash) * 31 + heightHash) * 31 + aspectRatioHash;
    }

    public String toString()
    {
        String body = this.body;
        FormattedText formatted = this.formatted;
        String filename = this.filename;
        MediaSource mediaSource = this.mediaSource;
        MediaSource thumbnailSource = this.thumbnailSource;
        String formattedFileSize = this.formattedFileSize;
        String fileExtension = this.fileExtension;
        String mimeType = this.mimeType;
        String blurhash = this.blurhash;
        Integer width = this.width;
        Integer height = this.height;
        Float aspectRatio = this.aspectRatio;
        // Labels the output TimelineItemImageContent rather than the class name and lists only the
        // twelve stored fields.
        return (new StringBuilder()).append("TimelineItemImageContent(body=").append(body).append(", formatted=").append(formatted).append(", filename=").append(filename).append(", mediaSource=").append(mediaSource).append(", thumbnailSource=").append(thumbnailSource).append(", formattedFileSize=").append(formattedFileSize).append(", fileExtension=").append(fileExtension).append(", mimeType=").append(mimeType).append(", blurhash=").append(blurhash).append(", width=").append(width).append(", height=").append(height).append(", aspectRatio=").append(aspectRatio).append(")").toString();
    }

    public final String getType()
    {
        return type;
    }

    /**
     * No argument is checked for null here; the non-null requirements only surface later, in
     * hashCode.
     */
    public TimelineImageContent(String body, FormattedText formatted, String filename, MediaSource mediaSource, MediaSource thumbnailSource, String formattedFileSize, String fileExtension, String mimeType, 
            String blurhash, Integer width, Integer height, Float aspectRatio)
    {
        super();
        this.body = body;
        this.formatted = formatted;
        this.filename = filename;
        this.mediaSource = mediaSource;
        this.thumbnailSource = thumbnailSource;
        this.formattedFileSize = formattedFileSize;
        this.fileExtension = fileExtension;
        this.mimeType = mimeType;
        this.blurhash = blurhash;
        this.width = width;
        this.height = height;
        this.aspectRatio = aspectRatio;
        type = "TimelineItemImageContent";
        boolean flag;
        // Example: filename "a.png" with body "a.png" gives false; filename "a.png" with body
        // "Holiday" gives true; a null filename always gives false.
        if(filename == null || Intrinsics.areEqual(filename, body))
            flag = false;
        else
            flag = true;
        filenameDiffersFromBody = flag;
        // The body is only kept here when a separate filename exists.
        String distinct;
        // In the second example distinctFilename becomes "Holiday"; in the other two it is an
        // empty string.
        if(flag)
            distinct = body;
        else
            distinct = "";
        distinctFilename = distinct;
        // GIFs are shown from the full media so that they stay animated.
        MediaSource source = mediaSource;
        // The MIME comparison is exact and case-sensitive, so only the string image/gif keeps the
        // full source; a JPEG with a thumbnail shows the thumbnail, and any type without a
        // thumbnail falls back to mediaSource.
        if(!Intrinsics.areEqual(mimeType, "image/gif") && thumbnailSource != null)
            source = thumbnailSource;
        displaySource = source;
    }
}
