/*
 * SQLite open-helper factory that wraps each helper from a delegate factory in a
 * PrePackagedOpenHelper. It passes along the stored database name, file and callable, plus the
 * context and schema version from the configuration.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.concurrent.Callable;

public final class PrePackagedOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final String databaseName;
    public final File databaseFile;
    public final Callable callable;
    public final SupportSQLiteOpenHelper.Factory delegate;

    public PrePackagedOpenHelperFactory(String str,
            File file,
            Callable callable,
            SupportSQLiteOpenHelper.Factory delegate) {
        // Only the delegate is required, and it fails fast with NullPointerException. The name,
        // file and callable may be null.
        delegate.getClass();
        this.databaseName = str;
        this.databaseFile = file;
        this.callable = callable;
        this.delegate = delegate;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        configuration.getClass();
        // A new delegate helper is created on each call, so every returned helper wraps its own.
        return new PrePackagedOpenHelper(configuration.context, this.databaseName, this.databaseFile, this.callable, configuration.callback.version, this.delegate.create(configuration));
    }
}
