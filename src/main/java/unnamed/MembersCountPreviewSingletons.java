/*
 * Holds one cached composable lambda, preview, created by ti2.c under key 1303268883. The lambda
 * forwards its composer and change flags to membersCountPreview, which calls j1i.d.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MembersCountPreviewSingletons {
    public static final MembersCountPreviewSingletons INSTANCE = new MembersCountPreviewSingletons();
    public static Function2 preview = ti2.c(1303268883, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return MembersCountPreviewSingletons.membersCountPreview((m44) composer, ((Integer) changed).intValue());
        }
    });

    public final Function2 getPreview() {
        return preview;
    }

    public static sjm membersCountPreview(m44 composer, int changed) {
        // composer.o is given (changed & 3) != 2 and changed & 1. When it returns false, the body
        // is skipped through composer.L() and the shared sjm.a is returned.
        if (!composer.o((changed & 3) != 2, changed & 1)) {
            composer.L();
            return sjm.a;
        }
        // z44.O and z44.N are called as a matched pair, each only while z44.G() returns true.
        if (z44.G()) {
            z44.O(1303268883, changed, -1, "io.element.android.libraries.designsystem.atomic.molecules.ComposableSingletons$RoomPreviewMembersCountMoleculePreviewDefaultGroupRoomPreviewMembersCountMoleculePreviewNight1Kt.lambda$1303268883.<anonymous> (RoomPreviewMembersCountMoleculePreviewDefaultGroupRoomPreviewMembersCountMoleculePreviewNight1.kt:15)");
        }
        j1i.d(composer, 0);
        if (z44.G()) {
            z44.N();
        }
        return sjm.a;
    }
}
