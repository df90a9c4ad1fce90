/*
 * Holds one encoded image, backed either by a reference-counted pooled byte buffer or by a
 * supplier of input streams, along with metadata parsed lazily: format, size, rotation, EXIF
 * orientation and color space. The getters for these call ensureDimensions. While width or height
 * is still negative, it runs decodeMetaDataOnce and then determineRotation, which detects the
 * format and reads the size and orientation. Every read opens a new stream through getInputStream.
 * copy shares the source and copies metadata and extras, while close releases only the buffer
 * reference.
 */
package unnamed;

import android.graphics.ColorSpace;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imageutils.BitmapUtil;
import com.facebook.imageutils.HeifExifUtil;
import com.facebook.imageutils.ImageMetaData;
import com.facebook.imageutils.JfifUtil;
import com.facebook.imageutils.WebpUtil;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class EncodedImageHolder implements Closeable, ExtrasHolder {
    /**
     * Shared by all holders and checked on every call of decodeMetaDataOnce, so changing it
     * affects holders already created.
     */
    public static boolean metadataOnDemand = false;
    public ImageInfo imageInfo;
    public final StreamSupplier inputStreamSupplier;
    public ColorSpace colorSpace;
    public ImageRequest imageFormat = ImageRequest.UNKNOWN;
    public String mimeType;
    /**
     * -1 means unknown. determineRotation fills it only while it is still -1, so a value given to
     * setRotationAngle is kept.
     */
    public int rotationAngle = -1;
    public int exifOrientation = 0;
    /**
     * Width and height stay -1 until metadata is read or set, and either being negative makes
     * ensureDimensions parse.
     */
    public int width = -1;
    public int height = -1;
    public int sampleSize = 1;
    /**
     * Only the fallback size: getByteCount reports the buffer's own size whenever a buffer is
     * held.
     */
    public int byteCount = -1;
    public boolean hasParsedMetadata;
    /**
     * The constructor sets either this or inputStreamSupplier and leaves the other null.
     */
    public final ResourceReference reference;
    public final Map extras = new HashMap();

    public EncodedImageHolder(ResourceReference ref) {
        // An invalid reference is rejected before the holder takes its own copy of it.
        Preconditions.checkArgument(ResourceReference.isValid(ref));
        reference = ref.copy();
        inputStreamSupplier = null;
    }

    public EncodedImageHolder(StreamSupplier source) {
        Preconditions.checkNotNull(source);
        reference = null;
        inputStreamSupplier = source;
    }

    public EncodedImageHolder(StreamSupplier source, int size) {
        this(source);
        byteCount = size;
    }

    public static EncodedImageHolder copyOrNull(EncodedImageHolder encodedImageHolder) {
        if (encodedImageHolder != null) {
            return encodedImageHolder.copy();
        }
        return null;
    }

    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static void closeIfNotNull(EncodedImageHolder encodedImageHolder) {
        if (encodedImageHolder != null) {
            encodedImageHolder.close();
        }
    }

    /**
     * Reads the fields directly rather than through the getters, so it never triggers parsing. A
     * null holder throws NullPointerException.
     */
    public static boolean hasDimensions(EncodedImageHolder encodedImageHolder) {
        return encodedImageHolder.rotationAngle >= 0 && encodedImageHolder.width >= 0 && encodedImageHolder.height >= 0;
    }

    public static boolean isValidOrNull(EncodedImageHolder encodedImageHolder) {
        return encodedImageHolder != null && encodedImageHolder.isValid();
    }

    /**
     * The copy shares the stream supplier, or gets its own buffer reference from a clone. The
     * result is null when no clone can be made, and metadata is only copied into a non-null
     * result.
     */
    public EncodedImageHolder copy() {
        EncodedImageHolder encodedImageHolder;
        if (inputStreamSupplier != null) {
            encodedImageHolder = new EncodedImageHolder(inputStreamSupplier, byteCount);
        } else {
            ResourceReference ref = ResourceReference.cloneOrNull(reference);
            if (ref != null) {
                try {
                    encodedImageHolder = new EncodedImageHolder(ref);
                } catch (Throwable th) {
                    // If construction fails, the clone is released before the error is rethrown.
                    ResourceReference.closeSafely(ref);
                    throw th;
                }
            } else {
                encodedImageHolder = null;
            }
            // Releases the temporary clone; the new holder keeps the reference its constructor
            // copied from it.
            ResourceReference.closeSafely(ref);
        }
        if (encodedImageHolder != null) {
            encodedImageHolder.copyMetaDataFrom(this);
        }
        return encodedImageHolder;
    }

    public int getExifOrientation() {
        ensureDimensions();
        return exifOrientation;
    }

    public void setExifOrientation(int exifOrientation) {
        this.exifOrientation = exifOrientation;
    }

    @Override // unnamed.ExtrasHolder
    public void setExtra(String tag, Object obj) {
        extras.put(tag, obj);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Reads through the source's getters, so a source whose width or height is still negative
     * parses its metadata first. Extras are merged into the existing map rather than replacing it.
     */
    public void copyMetaDataFrom(EncodedImageHolder encodedImageHolder) {
        imageFormat = encodedImageHolder.getImageFormat();
        width = encodedImageHolder.getWidth();
        height = encodedImageHolder.getHeight();
        rotationAngle = encodedImageHolder.getRotationAngle();
        exifOrientation = encodedImageHolder.getExifOrientation();
        sampleSize = encodedImageHolder.getSampleSize();
        byteCount = encodedImageHolder.getByteCount();
        imageInfo = encodedImageHolder.getImageInfo();
        colorSpace = encodedImageHolder.getColorSpace();
        hasParsedMetadata = encodedImageHolder.hasParsedMetaData();
        putExtras(encodedImageHolder.getExtras());
    }

    public ImageRequest getImageFormat() {
        ensureDimensions();
        return imageFormat;
    }

    public String getMimeType() {
        return mimeType;
    }

    public ResourceReference getReferenceCopy() {
        return ResourceReference.cloneOrNull(reference);
    }

    @Override // unnamed.ExtrasHolder
    public void putExtras(Map map) {
        if (map == null) {
            return;
        }
        extras.putAll(map);
    }

    public boolean hasParsedMetaData() {
        return hasParsedMetadata;
    }

    /**
     * Returns a fresh stream on each call, from the supplier or over the buffer of a cloned
     * reference, or null when neither is available.
     */
    public InputStream getInputStream() {
        StreamSupplier supplier = inputStreamSupplier;
        if (supplier != null) {
            return (InputStream) supplier.get();
        }
        ResourceReference ref = ResourceReference.cloneOrNull(reference);
        if (ref != null) {
            try {
                return new PooledBufferInputStream((PooledByteBuffer) ref.get());
            } finally {
                // The clone is released once the stream wraps its buffer.
                ResourceReference.closeSafely(ref);
            }
        }
        return null;
    }

    /**
     * Rotation is chosen after the format and size are known. A JPEG reads its EXIF orientation
     * only if dimensions were found, and otherwise keeps -1. A HEIF always reads it, and other
     * formats fall back to 0. A rotation already set (not -1) is never overwritten.
     */
    public final void determineRotation() {
        ImageRequest c = FormatDetector.detectFormat(getInputStream());
        imageFormat = c;
        // For formats other than WebP, the generic decoder also stores the color space. The
        // returned pair serves only to check that dimensions were found.
        SpanRange webpSize = DefaultImageFormats.isWebp(c) ? readWebpSize() : readImageMetaData().getDimensions();
        if (imageFormat == DefaultImageFormats.JPEG && rotationAngle == -1) {
            if (webpSize != null) {
                exifOrientation = JfifUtil.getOrientation(getInputStream());
                rotationAngle = JfifUtil.getAutoRotateAngleFromOrientation(exifOrientation);
                return;
            }
            return;
        }
        if (imageFormat == DefaultImageFormats.HEIF && rotationAngle == -1) {
            exifOrientation = HeifExifUtil.getOrientation(getInputStream());
            rotationAngle = JfifUtil.getAutoRotateAngleFromOrientation(exifOrientation);
        } else if (rotationAngle == -1) {
            rotationAngle = 0;
        }
    }

    public boolean isJpegComplete(int i) {
        // Uses the imageFormat field rather than getImageFormat, so no parsing is triggered, and
        // an unparsed UNKNOWN format counts as complete.
        ImageRequest imageRequestC = this.imageFormat;
        if (imageRequestC != DefaultImageFormats.JPEG && imageRequestC != DefaultImageFormats.DNG) {
            return true;
        }
        // Stream-backed images cannot be inspected here and count as complete.
        if (this.inputStreamSupplier != null) {
            return true;
        }
        Preconditions.checkNotNull(this.reference);
        PooledByteBuffer buffer = (PooledByteBuffer) this.reference.get();
        // i is the number of valid bytes, and fewer than two cannot hold the end marker. Otherwise
        // offsets i-2 and i-1 are compared with -1 and -39, the signed byte forms of 0xFF and
        // 0xD9. Example: i = 100 reads offsets 98 and 99.
        if (i < 2) {
            return false;
        }
        // a complete JPEG ends with the 0xFF 0xD9 marker
        return buffer.read(i - 2) == -1 && buffer.read(i - 1) == -39;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    /**
     * Throws through Preconditions when getInputStream yields null.
     */
    public InputStream getRequiredInputStream() {
        return (InputStream) Preconditions.checkNotNull(getInputStream());
    }

    public void setImageFormat(ImageRequest imageRequest) {
        this.imageFormat = imageRequest;
    }

    @Override // unnamed.ExtrasHolder
    public Object getExtra(String tag) {
        return this.extras.get(tag);
    }

    public int getSampleSize() {
        return this.sampleSize;
    }

    /**
     * Falls back to the stored count, which is -1 unless set by the constructor or copied from
     * another holder.
     */
    public int getByteCount() {
        if (reference != null && reference.get() != null) {
            return ((PooledByteBuffer) reference.get()).size();
        }
        return byteCount;
    }

    public synchronized boolean isValid() {
        return ResourceReference.isValid(reference) || inputStreamSupplier != null;
    }

    @Override // java.io.Closeable
    public void close() {
        ResourceReference.closeSafely(reference);
    }

    public void setRotationAngle(int i) {
        this.rotationAngle = i;
    }

    public void setSampleSize(int i) {
        this.sampleSize = i;
    }

    @Override // unnamed.ExtrasHolder
    public Map getExtras() {
        return extras;
    }

    public int getHeight() {
        ensureDimensions();
        return height;
    }

    public int getWidth() {
        ensureDimensions();
        return width;
    }

    public void decodeMetaDataOnce() {
        if (metadataOnDemand) {
            // In on-demand mode hasParsedMetadata marks a decode already done, so the
            // decode runs at most once; otherwise every call decodes again.
            if (hasParsedMetadata) {
                return;
            }
            determineRotation();
            hasParsedMetadata = true;
            return;
        }
        determineRotation();
    }

    public int getRotationAngle() {
        ensureDimensions();
        return rotationAngle;
    }

    public ColorSpace getColorSpace() {
        ensureDimensions();
        return colorSpace;
    }

    /**
     * Parsing happens only while a size is missing. Once both are known, later getters return the
     * stored values, even if rotation is still -1.
     */
    public final void ensureDimensions() {
        if (width >= 0 && height >= 0) {
            return;
        }
        decodeMetaDataOnce();
    }

    /**
     * Reads the size and color space from a fresh stream and stores them, changing width and
     * height only when dimensions were found. The stream is closed in every case, and close errors
     * are ignored.
     */
    public final ImageMetaData readImageMetaData() {
        InputStream inputStream = null;
        ImageMetaData imageMetaDataDecodeDimensionsAndColorSpace;
        try {
            inputStream = getInputStream();
            imageMetaDataDecodeDimensionsAndColorSpace = BitmapUtil.decodeDimensionsAndColorSpace(inputStream);
            colorSpace = imageMetaDataDecodeDimensionsAndColorSpace.getColorSpace();
            SpanRange dimensions = imageMetaDataDecodeDimensionsAndColorSpace.getDimensions();
            if (dimensions != null) {
                width = (Integer) dimensions.getFirst();
                height = (Integer) dimensions.getSecond();
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return imageMetaDataDecodeDimensionsAndColorSpace;
    }

    /**
     * Returns null without touching width or height when there is no stream or the size can't be
     * read.
     */
    public final SpanRange readWebpSize() {
        InputStream inputStream = getInputStream();
        if (inputStream == null) {
            return null;
        }
        SpanRange sizeAndOrientation = WebpUtil.getSize(inputStream);
        if (sizeAndOrientation != null) {
            width = (Integer) sizeAndOrientation.getFirst();
            height = (Integer) sizeAndOrientation.getSecond();
        }
        return sizeAndOrientation;
    }

    /**
     * Returns the first min(getByteCount(), length) bytes as two upper-case hex digits each, or an
     * empty string when no buffer is held. %02X prints a negative byte as its unsigned value, so
     * bytes 0x12 and -1 give 12FF.
     */
    public String getHexHeader(int length) {
        ResourceReference referenceCopy = getReferenceCopy();
        if (referenceCopy == null) {
            return "";
        }
        int count = Math.min(getByteCount(), length);
        byte[] bytes = new byte[count];
        try {
            PooledByteBuffer pooledByteBuffer = (PooledByteBuffer) referenceCopy.get();
            if (pooledByteBuffer == null) {
                return "";
            }
            pooledByteBuffer.read(0, bytes, 0, count);
        } finally {
            // This also runs on the early empty-buffer return, so the cloned reference is released
            // on every path.
            referenceCopy.close();
        }
        StringBuilder sb = new StringBuilder(count * 2);
        for (byte value : bytes) {
            sb.append(String.format("%02X", Byte.valueOf(value)));
        }
        return sb.toString();
    }
}
