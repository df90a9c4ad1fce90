/*
 * Builds an IdGenerator from thirteen collaborators looked up in a Koin scope. This is the longest
 * lookup list among the providers AppModule registers for its scoped definitions.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class IdGeneratorProviderFactory implements Function2 {
    /**
     * Eight Id* collaborators are resolved first, then FlowContext, Settings, Registry, WorkScope
     * and Capacity, matching the constructor's thirteen parameters one for one. No qualifier or
     * parameters are passed, so params is unused. If any of the thirteen lookups throws, nothing
     * is constructed. Adding or reordering a constructor parameter requires the same change to
     * this lookup sequence and to the casts.
     */
    public final Object invoke(Scope resolver, ParametersHolder params) {
        Object objGet = resolver.get(Reflection.getOrCreateKotlinClass(IdSeed.class), null, null);
        Object objGet2 = resolver.get(Reflection.getOrCreateKotlinClass(IdClock.class), null, null);
        Object objGet3 = resolver.get(Reflection.getOrCreateKotlinClass(IdRandom.class), null, null);
        Object objGet4 = resolver.get(Reflection.getOrCreateKotlinClass(IdPrefix.class), null, null);
        Object objGet5 = resolver.get(Reflection.getOrCreateKotlinClass(IdSequence.class), null, null);
        Object objGet6 = resolver.get(Reflection.getOrCreateKotlinClass(IdEncoder.class), null, null);
        Object objGet7 = resolver.get(Reflection.getOrCreateKotlinClass(IdValidator.class), null, null);
        Object objGet8 = resolver.get(Reflection.getOrCreateKotlinClass(IdFormatter.class), null, null);
        Object objGet9 = resolver.get(Reflection.getOrCreateKotlinClass(FlowContext.class), null, null);
        Object objGet10 = resolver.get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
        Object objGet11 = resolver.get(Reflection.getOrCreateKotlinClass(Registry.class), null, null);
        Object objGet12 = resolver.get(Reflection.getOrCreateKotlinClass(WorkScope.class), null, null);
        Object objGet13 = resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null);
        return new IdGenerator((IdSeed) objGet, (IdClock) objGet2, (IdRandom) objGet3, (IdPrefix) objGet4, (IdSequence) objGet5, (IdEncoder) objGet6, (IdValidator) objGet7, (IdFormatter) objGet8, (FlowContext) objGet9, (Settings) objGet10, (Registry) objGet11, (WorkScope) objGet12, (Capacity) objGet13);
    }

    /**
     * Untyped Function2 bridge; it casts both arguments and delegates, so any other argument type
     * raises ClassCastException.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
