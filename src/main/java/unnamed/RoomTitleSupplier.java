/*
 * Builds a title from roomInfo's name and member count with the titleFormat string resource,
 * adding branch and version unless the branch is main.
 */
package unnamed;
import androidx.annotation.StringRes;
import kotlin.jvm.internal.Intrinsics;

public final class RoomTitleSupplier implements StringSupplier {
    public final ScreenRepository stringProvider;
    public final Analytics2 roomInfo;

    public RoomTitleSupplier(ScreenRepository stringProvider, Analytics2 roomInfo) {
        stringProvider.getClass();
        roomInfo.getClass();
        this.stringProvider = stringProvider;
        this.roomInfo = roomInfo;
    }

    @Override // unnamed.StringSupplier
    public String get() {
        String string = this.stringProvider.getString(R.string.titleFormat, this.roomInfo.getName(), String.valueOf(this.roomInfo.getMemberCount()));
        // For branch "dev" and version "2.1" the result is the title, a newline and "dev (2.1)"; a
        // null branch also differs from main and is appended as "null".
        if (Intrinsics.areEqual(this.roomInfo.getBranch(), "main")) {
            return string;
        }
        return string + "\n" + this.roomInfo.getBranch() + " (" + this.roomInfo.getVersion() + ")";
    }
}
