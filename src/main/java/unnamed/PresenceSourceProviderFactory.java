/*
 * Builds a PresenceSource from seven collaborators looked up in a Koin scope; AppModule uses it
 * for the scoped PresenceSource definition.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PresenceSourceProviderFactory implements Function2 {
    /**
     * PresenceDataSource comes first, with LoginState third, and the order matches the
     * constructor's parameters. Lookups use no qualifier or parameters, so params is never read. A
     * lookup that throws prevents construction.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(PresenceDataSource.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(LoginState.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new PresenceSource((PresenceDataSource) objGet, (FlowContext) objGet2, (LoginState) objGet3, (Settings) objGet4, (Registry) objGet5, (WorkScope) objGet6, (Capacity) objGet7);
    }

    /**
     * Untyped Function2 bridge that casts and delegates; a wrongly typed argument raises
     * ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
