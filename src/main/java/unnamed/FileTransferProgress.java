/*
 * Immutable value holding the bytes transferred so far and an optional total. Equality, hashing
 * and text form are based on both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Progress information for a file transfer.
 */
public final class FileTransferProgress {
    /** The number of bytes transferred so far. */
    public final long transferred;
    /** The total size of the file in bytes. */
    public final Long total;

    /**
     * The total is accepted as null, and equals, hashCode and toString all handle that case.
     */
    public FileTransferProgress(long transferred, Long total) {
        this.transferred = transferred;
        this.total = total;
    }

    public final long getTransferred() {
        return transferred;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileTransferProgress)) {
            return false;
        }
        FileTransferProgress other = (FileTransferProgress) o;
        if (transferred != other.transferred) {
            return false;
        }
        // areEqual treats two null totals as equal, so two progress values with no total compare
        // by transferred alone.
        if (!Intrinsics.areEqual(total, other.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(transferred) plus hash(total), with 0 for a null total; for example,
        // transferred 5 and a null total give 155.
        int result = Long.hashCode(transferred) * 31;
        Long total = this.total;
        return result + (total == null ? 0 : total.hashCode());
    }

    @Override
    public String toString() {
        return "FileTransferProgress(transferred=" + transferred + ", total=" + total + ")";
    }
}
