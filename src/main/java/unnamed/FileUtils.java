/*
 * File helpers that create a uniquely named temp file, sum the sizes of everything under a
 * directory, and delete a file while only logging failures. createTempFile$default fills in a
 * cache-directory default and a null extension from a bit mask before delegating. sneakyThrow lets
 * createTempFile rethrow any throwable without declaring it.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.UUID;

import timber.log.Timber;

public abstract class FileUtils {
    /**
     * Logs each entry the walk enters and always returns true, so the walk skips nothing.
     */
    public static boolean logAndAccept(File it) {
        Timber.Forest.v("Get size of " + it.getAbsolutePath());
        return true;
    }

    public static final File createTempFile(final Context context, File dir, final String extension) {
        try {
            File tempFile;
            // A null extension gives a null suffix, which File.createTempFile turns into .tmp;
            // otherwise a dot is added here, so png becomes .png.
            String suffix = extension != null ? "." + extension : null;
            // A random UUID prefix keeps names unique and is far longer than the three-character
            // minimum that createTempFile requires.
            String name = UUID.randomUUID().toString();
            tempFile = File.createTempFile(name, suffix, dir);
            tempFile.mkdirs();
            return tempFile;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }


    public static File createTempFile$default(Context context, File dir, String extension, int mask, Object marker) {
        // Bit 0 of the mask selects the context's cache directory, and bit 1 forces a null
        // extension; for example, mask 3 uses both defaults and mask 0 keeps the caller's values.
        if ((mask & 1) != 0) {
            dir = context.getCacheDir();
        }
        if ((mask & 2) != 0) {
            extension = null;
        }
        return createTempFile(context, dir, extension);
    }

    /**
     * Adds File.length() for every walked entry; Java leaves the length reported for directories
     * unspecified.
     */
    public static final long computeDirectorySize(File directory) {
        Iterator iterator = FileWalks.walk(directory).onEnter(file -> logAndAccept((File) file)).iterator();
        long size = 0L;
        while (iterator.hasNext()) {
            size += ((File) iterator.next()).length();
        }
        return size;
    }

    public static final void deleteQuietly(File file) {
        // A file that does not exist is skipped without logging.
        if (file.exists()) {

            try {
                // A false return from delete is logged as a warning and a thrown error is logged
                // with its cause; neither reaches the caller, and only the extension is logged.
                if (!file.delete()) {
                    Timber.Forest.w("Warning, unable to delete file, ext=" + FileExtensions.getExtension(file));
                }

                Unit result = Unit.INSTANCE;
            } catch (Throwable e) {
                Timber.Forest.e(e, "Error, unable to delete file, ext=" + FileExtensions.getExtension(file));
            }

        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as unchecked, so the original
        // one propagates; this method never returns normally.
        throw (T) thrown;
    }
}
