/*
 * Adapts the resolver node's alias-resolved handler to a one-argument function. invoke checks its
 * argument, casts it to ResolvedRoomAlias, passes it to invokeOnAliasResolved and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AliasResolvedHandler extends ReflectiveFunctionReference implements Function1 {
    public AliasResolvedHandler(Object receiver) {
        // Arity 1, the bound receiver, the owner class and the method signature describe the
        // referenced method to the reflective reference base.
        super(1, receiver, RoomAliasResolverNode2.class, "onAliasResolved", "onAliasResolved(Lio/element/android/libraries/matrix/api/room/alias/ResolvedRoomAlias;)V", 0);
    }

    // Always throws; it never returns normally
    public final void invokeOnAliasResolved(ResolvedRoomAlias resolvedRoomAlias) {
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        ValueChecks.requireValue(obj);
        invokeOnAliasResolved((ResolvedRoomAlias) obj);
        return Unit.INSTANCE;
    }
}
