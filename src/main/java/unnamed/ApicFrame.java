/*
 * Holds a picture frame labelled "APIC" with its MIME type, description, picture type code and raw
 * bytes; populateMetadata passes only the bytes and the type code to the metadata builder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends NamedValue {

    public final String mimeType;
    public final String description;
    public final int pictureType;
    /**
     * The caller's array is kept as is, not copied, so changing it later also changes this frame's
     * equality and hash.
     */
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public void populateMetadata(MediaMetadata.Builder builder) {
        builder.setArtworkData(pictureData, pictureType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame other = (ApicFrame) obj;
        return pictureType == other.pictureType &&
                Objects.equals(mimeType, other.mimeType) &&
                Objects.equals(description, other.description) &&
                Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // Combines the fields the same way equals compares them: null strings add 0, and
        // Arrays.hashCode hashes the bytes by content, so equal frames get equal hashes.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        // Omits the picture type and bytes.
        return label + ": mimeType=" + mimeType + ", description=" + description;
    }
}
