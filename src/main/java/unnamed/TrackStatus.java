/*
 * Four track states. allStatuses returns them in declaration order as a new array on each call,
 * and isActive is true only for PASS_THROUGH and COMPRESSING.
 */
package unnamed;

public enum TrackStatus {
    ABSENT,
    REMOVING,
    PASS_THROUGH,
    COMPRESSING;

    public static TrackStatus[] allStatuses() {
        return new TrackStatus[]{
                ABSENT,
                REMOVING,
                PASS_THROUGH,
                COMPRESSING
        };
    }

    public boolean isActive() {
        switch (this) {
            case PASS_THROUGH:
            case COMPRESSING:
                return true;
            case REMOVING:
            case ABSENT:
                return false;
            default:
                StateErrors.throwWithMessage("Unexpected track status: ", this);
                return false;
        }
    }
}
