/*
 * Builds a property delegate for a preferences data store from a file name, an optional corruption
 * handler, a migrations producer and a coroutine scope. createWithDefaults fills in defaults
 * chosen by bits of a mask and then calls create. create checks the required arguments and wraps
 * all four in a PreferenceDataStoreSingletonDelegate.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public abstract class DataStoreFactory {
    public static final ReadOnlyProperty create(String fileName, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope) {
        // Each getClass call throws NullPointerException on a null argument; corruptionHandler is
        // not checked and may be null.
        fileName.getClass();
        produceMigrations.getClass();
        scope.getClass();
        return new PreferenceDataStoreSingletonDelegate(fileName, corruptionHandler, produceMigrations, scope);
    }

    public static ReadOnlyProperty createWithDefaults(String fileName, ReplaceFileCorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope, int defaultMask, Object unused) {
        // Each tested bit replaces one argument: 2 the handler, 4 the migrations and 8 the scope.
        // For example, mask 12 keeps the given handler and defaults the other two; fileName has no
        // default.
        if ((defaultMask & 2) != 0) {
            corruptionHandler = null;
        }
        if ((defaultMask & 4) != 0) {
            produceMigrations = EmptyMigrations.INSTANCE;
        }
        if ((defaultMask & 8) != 0) {
            scope = CoroutineScopeKt.CoroutineScope(mi6.b().plus(yck.b(null, 1, null)));
        }
        return create(fileName, corruptionHandler, produceMigrations, scope);
    }
}
