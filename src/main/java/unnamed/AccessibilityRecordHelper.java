/*
 * Static pass-throughs that forward scroll limits and an accessibility source to an
 * AccessibilityRecord, so callers reach these setters through one helper.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
        accessibilityRecord.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
        accessibilityRecord.setMaxScrollY(maxScrollY);
    }

    /**
     * virtualDescendantId selects a virtual child inside view as the record's source.
     */
    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
        accessibilityRecord.setSource(view, virtualDescendantId);
    }
}
