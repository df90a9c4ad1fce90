/*
 * Holds a quality definition's id, label and resolutions, refusing a null label or list at
 * construction. Equality, hashing and the text form all depend on these three fields.
 */
package unnamed;

import java.util.List;

/** The value class that AutoValue generates for VideoQuality.VideoQualityDefinition. */
final class VideoQualityDefinitionImpl extends VideoQuality.VideoQualityDefinition {
    private final int id;
    private final String label;
    private final List resolutions;

    VideoQualityDefinitionImpl(int id, String label, List resolutions) {
        this.id = id;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (resolutions == null) {
            throw new NullPointerException("Null resolutions");
        }
        this.resolutions = resolutions;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List getResolutions() {
        return resolutions;
    }

    @Override
    public String toString() {
        return "VideoQualityDefinition{id=" + id + ", label=" + label + ", resolutions=" + resolutions + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any VideoQualityDefinition through its getters, not just this class, so
        // another subclass with the same values counts as equal.
        if (!(o instanceof VideoQuality.VideoQualityDefinition)) {
            return false;
        }
        VideoQuality.VideoQualityDefinition that = (VideoQuality.VideoQualityDefinition) o;
        return id == that.getId() && label.equals(that.getLabel()) && resolutions.equals(that.getResolutions());
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, id then label then resolutions, multiplying by the same
        // constant and XOR-ing in each field's hash, so equal objects give equal hashes.
        return ((id ^ 1000003) * 1000003 ^ label.hashCode()) * 1000003 ^ resolutions.hashCode();
    }
}
