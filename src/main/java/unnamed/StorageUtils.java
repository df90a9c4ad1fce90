/*
 * Formats byte counts as mixed units, recognizes out-of-space failures from their message, and
 * asks StatFs for the free bytes at a path.
 */
package unnamed;

import android.os.StatFs;

import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class StorageUtils {
    public static final StorageUtils INSTANCE = new StorageUtils();

    public static final String formatBytes(long j) {
        if (j >= 0) {
            String[] strArr = {"B", "KB", "MB", "GB", "TB"};
            NumberFormat decimalFormat = new DecimalFormat("#.##");
            int i = 0;
            double d = j;
            // Stops at TB (i = 4), so 2^50 bytes prints as "1024 TB" instead of moving to a larger
            // unit.
            while (d >= 1024.0d && i < 4) {
                d /= 1024.0d;
                i++;
            }
            // Needed because the second loop skips zero parts: for 0 bytes it would append
            // nothing, while this branch returns "0 B".
            if (i == 0) {
                return decimalFormat.format(d) + " " + strArr[i];
            }
            // Splits the value into whole units, largest first: 1536 gives i = 1, then 1 KB leaves
            // 512, then 512 B, building "1 KB 512 B " before TextUtils2.trim.
            StringBuilder sb = new StringBuilder();
            double d2 = j;
            while (-1 < i) {
                double pow = Math.pow(1024.0d, i);
                double floor = Math.floor(d2 / pow);
                if (floor > 0.0d) {
                    sb.append(decimalFormat.format(floor));
                    sb.append(" ");
                    sb.append(strArr[i]);
                    sb.append(" ");
                    d2 -= floor * pow;
                }
                i--;
            }
            return TextUtils2.trim(sb).toString();
        }
        // Negative input goes to Requirements.fail; if that returns, the method returns null.
        Requirements.fail("Bytes cannot be negative");
        return null;
    }

    public static final boolean isOutOfSpace(Exception exc) {
        // getClass() makes a null argument throw before any check.
        exc.getClass();
        if (exc instanceof FileNotFoundException) {
            String message = exc.getMessage();
            if (message != null && TextUtils2.contains(message, "No space left on device", false, 2, null)) {
                return true;
            }
        }
        return false;
    }

    public static final long getAvailableBytes(String str) {
        // Same null check on the path before StatFs reads it.
        str.getClass();
        return new StatFs(str).getAvailableBytes();
    }
}
