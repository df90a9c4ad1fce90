/*
 * Creates a LocalDataWaiter around the scope's LocalDataSource; invoke casts its two arguments and
 * delegates, and a null argument fails at the getClass checks.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PresenceFactory implements Function2 {

    public final Object createPresenceState(DiScope scope, a9e params) {
        scope.getClass();
        params.getClass();
        Object localDataSrc = scope.get(pvg.b(LocalDataSource.class), null, null);
        return new LocalDataWaiter((LocalDataSource) localDataSrc);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return createPresenceState((DiScope) o, (a9e) o2);
    }
}
