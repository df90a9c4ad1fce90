/*
 * Immutable value holder for three strings: a model and two JSON texts, an original one and a
 * latest edit. equals compares all three by value in that order through null-safe
 * Intrinsics.areEqual; hashCode and toString follow the same order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class EventTimelineItemDebugInfo {

    public final String model;

    public final String originalJson;

    public final String latestEditJson;

    public EventTimelineItemDebugInfo(String model, String originalJson, String latestEditJson) {
        this.model = model;
        this.originalJson = originalJson;
        this.latestEditJson = latestEditJson;
    }

    public final String getLatestEditJson() {
        return this.latestEditJson;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOriginalJson() {
        return this.originalJson;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EventTimelineItemDebugInfo)) {
            return false;
        } else {
            EventTimelineItemDebugInfo other = (EventTimelineItemDebugInfo) o;
            if (!Intrinsics.areEqual(this.model, other.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalJson, other.originalJson)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latestEditJson, other.latestEditJson)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // model is hashed directly, so a null model makes hashCode throw NullPointerException
        // while equals and toString accept it; each JSON field counts as 0 when null.
        int result = this.model.hashCode();
        // Example: with both JSON fields null, the result is model.hashCode() * 961, since 31 * 31
        // = 961.
        result = result * 31 + (this.originalJson == null ? 0 : this.originalJson.hashCode());
        result = result * 31 + (this.latestEditJson == null ? 0 : this.latestEditJson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "EventTimelineItemDebugInfo(model=" + this.model + ", originalJson=" + this.originalJson + ", latestEditJson=" + this.latestEditJson + ")";
    }
}
