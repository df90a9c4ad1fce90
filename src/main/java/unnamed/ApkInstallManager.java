/*
 * Installs APK files through the service returned by getService(), which is reached through the
 * lazily created singleton from getInstance. installApp fails at once when the path is not an APK
 * or there is no service. Paths outside app-private storage go straight to installPackage. For
 * app-private paths, a new thread copies the file into a writable temp directory and installs the
 * copy. Every failure path reports code 1 through the same callback wrapper, so the result arrives
 * either on the calling thread or on the worker thread.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ApkInstallManager extends BaseManager {
    public static ApkInstallManager instance;
    /**
     * Resolved once at class load from external storage; the copy step in installApp tries this
     * directory before its fixed fallback directory.
     */
    public static final String tempDirectory = Environment.getExternalStorageDirectory() + "/Download/.tmp/";

    public abstract static class InstallOptions {
    }

    public interface InstallListener {
        void onResult(InstallResult result);
    }

    /**
     * These static accessors let the anonymous worker thread in installApp reach the temp path,
     * the directory check and the service.
     */
    public static String getTempDirectory() {
        return tempDirectory;
    }

    public static boolean ensureDirectoryFor(ApkInstallManager manager, String directory) {
        return manager.ensureDirectory(directory);
    }

    public static PackageService getDownloadService(ApkInstallManager manager) {
        return manager.getService();
    }

    public static synchronized ApkInstallManager getInstance() {
        if (instance == null) {
            instance = new ApkInstallManager();
        }
        return instance;
    }

    /**
     * Returns null when getStatus throws and also when getService() is null, since the resulting
     * NullPointerException is caught by the same handler.
     */
    public DeviceStatus fetchStatus() {
        try {
            return getService().getStatus();
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public void installApp(final String localFilePath, final InstallCallback listener) {
        final InstallCallbackWrapper callback = new InstallCallbackWrapper(listener);
        // A null service or a path that fails isApkFile skips both branches and falls through to
        // the synchronous failure at the end.
        if (getService() != null && isApkFile(localFilePath)) {
            if (!isInternalPath(localFilePath)) {
                try {
                    // Paths outside private storage install on the caller's thread, and any
                    // exception from installPackage becomes failure code 1.
                    getService().installPackage(localFilePath, callback);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    callback.onFailure(1);
                    return;
                }
            }
            // Files in app-private storage are copied to a shared temp directory before installing
            Thread thread = new Thread() {
                @Override
                public void run() {
                    String fileName = "installApp-" + System.currentTimeMillis() + ".apk";
                    // Prefers the shared temp directory, then the fixed path, and yields null when
                    // ensureDirectory can neither find the directory writable nor create it.
                    File file = ApkInstallManager.ensureDirectoryFor(ApkInstallManager.this, ApkInstallManager.getTempDirectory()) ? new File(ApkInstallManager.getTempDirectory(), fileName) : ApkInstallManager.ensureDirectoryFor(ApkInstallManager.this, "/tmp/YealinkSDK/") ? new File("/tmp/YealinkSDK/", fileName) : null;
                    if (file == null) {
                        callback.onFailure(1);
                        return;
                    }
                    File source = new File(localFilePath);
                    Log.d("BaseManager", "installApp: source:" + source.exists() + " r:" + source.canRead() + " w:" + source.canWrite());
                    try (FileChannel sourceChannel = SentryFileInputStream.Factory.create(new FileInputStream(source), source).getChannel();
                         FileChannel targetChannel = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file).getChannel()) {
                        // Copies the whole source size into the target from offset 0 in one
                        // transferFrom call; an IOException from opening or copying ends the run
                        // with failure code 1 before any install is tried.
                        targetChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailure(1);
                        return;
                    }
                    try {
                        // The path of the copy, not the original private path, is what goes to
                        // installPackage.
                        ApkInstallManager.getDownloadService(ApkInstallManager.this).installPackage(file.getPath(), callback);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        callback.onFailure(1);
                    }
                }
            };
            thread.start();
            return;
        }
        callback.onFailure(1);
    }

    /**
     * Only the exact suffixes .apk and .APK pass, so a mixed-case name like a.Apk is rejected, as
     * is an empty or null path.
     */
    public final boolean isApkFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return filePath.endsWith(".apk") || filePath.endsWith(".APK");
    }

    /**
     * An existing writable path gives true and an existing unwritable one gives false. A missing
     * path is created with mkdir, which makes only the last component, so /a/b/ fails when /a does
     * not exist.
     */
    public final boolean ensureDirectory(String directory) {
        boolean created = false;
        if (TextUtils.isEmpty(directory)) {
            return false;
        }
        File file = new File(directory);
        if (file.exists() && file.canWrite()) {
            return true;
        }
        if (!file.exists()) {
            created = file.mkdir();
        }
        return created;
    }

    /**
     * Empty paths and network URLs return false before the prefix check; for example
     * /data/data/app/files/x.apk counts as private while /sdcard/x.apk does not.
     */
    public final boolean isInternalPath(String filePath) {
        if (TextUtils.isEmpty(filePath) || URLUtil.isNetworkUrl(filePath)) {
            return false;
        }
        return filePath.startsWith("/data/user/") || filePath.startsWith("/data/data/");
    }
}
