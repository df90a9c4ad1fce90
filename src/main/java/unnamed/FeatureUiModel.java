/*
 * Immutable value holding a feature's key, title, optional description and enabled flag; equality,
 * hashing and text output are built from all four.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureUiModel {
    public static final int DEFAULT_FLAGS = 0;

    public final String description;
    public final boolean isEnabled;
    public final String key;
    public final String title;

    public FeatureUiModel(String key, String title, String description, boolean isEnabled) {
        // Only key and title are null-checked; description may be null and is handled that way in
        // hashCode.
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.description = description;
        this.isEnabled = isEnabled;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureUiModel)) {
            return false;
        }
        FeatureUiModel featureUiModel = (FeatureUiModel) obj;
        // Intrinsics.areEqual counts two null descriptions as equal.
        return Intrinsics.areEqual(this.key, featureUiModel.key) && Intrinsics.areEqual(this.title, featureUiModel.title) && Intrinsics.areEqual(this.description, featureUiModel.description) && this.isEnabled == featureUiModel.isEnabled;
    }

    @Override
    public int hashCode() {
        // The hash is ((key*31 + title)*31 + description hash or 0)*31 + flag hash, so a null
        // description adds 0.
        int iHashCode = ((this.key.hashCode() * 31) + this.title.hashCode()) * 31;
        String str = this.description;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        // A missing description is printed as null.
        return "FeatureUiModel(key=" + this.key + ", title=" + this.title + ", description=" + this.description + ", isEnabled=" + this.isEnabled + ")";
    }
}
