/*
 * Koin definition function that builds a new ContactCache on each call and needs nothing from the
 * scope; the session module registers it as scoped and binds it as PresenceService.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ContactCacheFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        return new ContactCache();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
