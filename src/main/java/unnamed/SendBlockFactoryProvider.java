/*
 * Koin definition function that creates a SendBlockFactory with no dependencies; it is scoped per
 * session and injected into DmCreator and RoomListSource.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class SendBlockFactoryProvider implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        return new SendBlockFactory();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
