/*
 * Timeline content that holds only a text body and a fixed type string. Equality, hash code and
 * toString depend on the body alone, because the type is the same for every instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeContent implements TimelineContent {
    public final String body;
    public final String type;

    public ProfileChangeContent(String body) {
        // A null body fails here, which lets hashCode call the body without a check.
        body.getClass();
        this.body = body;
        this.type = "TimelineItemProfileChangeContent";
    }

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileChangeContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((ProfileChangeContent) obj).body)) {
            return false;
        }
        return true;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "TimelineItemProfileChangeContent(body=" + this.body + ")";
    }
}
