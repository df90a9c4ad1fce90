/*
 * Holds six two-argument content lambdas, each made once at class load through ti2.c with its own
 * int key, and handed out by getters on INSTANCE. Every lambda has the same shape: given a
 * composer of type m44 and an int flag word, it passes one string from x6k.b on when composer.o
 * returns true, and calls composer.L otherwise. iconContent, buttonContent and spinnerContent pass
 * SharedStrings.commonLabel to LabelContent.label. bannerContent, listContent and emptyContent
 * pass bannerText, listText or emptyText to TextComposables.text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RoomMembersModerationComposables {

    /**
     * The getters are reached through this instance, but they read static fields, so any instance
     * would return the same lambdas.
     */
    public static final RoomMembersModerationComposables INSTANCE = new RoomMembersModerationComposables();

    /**
     * Key 643966101 is passed both to ti2.c and to the z44.O call inside, so the two must be
     * changed together.
     */
    public static Function2 iconContent = ti2.c(643966101, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            // composer.o gets true unless the low two bits of i2 equal 2, plus bit 0 of i2. For
            // example, i2 = 2 gives (false, 0), and i2 = 3 gives (true, 1).
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                // z44.O before the body and z44.N after it run only when z44.G() is true, so any
                // new exit from the body must keep them paired.
                if (z44.G()) {
                    z44.O(643966101, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$643966101.<anonymous> (RoomMembersModerationView.kt:112)");
                }
                // The same call, with null and the constants 384 and 2, appears in buttonContent
                // and spinnerContent, so an edit here leaves those two unchanged unless they are
                // edited as well.
                LabelContent.INSTANCE.label(x6k.b(SharedStrings.commonLabel, composer, 0), null, composer, 384, 2);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            // Reached only when composer.o returns false; in that case no string is passed on.
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Same shape and string as iconContent, under key -1742076417, which its z44.O call repeats.
     */
    public static Function2 buttonContent = ti2.c(-1742076417, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                if (z44.G()) {
                    z44.O(-1742076417, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$-1742076417.<anonymous> (RoomMembersModerationView.kt:146)");
                }
                LabelContent.INSTANCE.label(x6k.b(SharedStrings.commonLabel, composer, 0), null, composer, 384, 2);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Same shape and string as iconContent, under key -841008482, which its z44.O call repeats.
     */
    public static Function2 spinnerContent = ti2.c(-841008482, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                if (z44.G()) {
                    z44.O(-841008482, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$-841008482.<anonymous> (RoomMembersModerationView.kt:182)");
                }
                LabelContent.INSTANCE.label(x6k.b(SharedStrings.commonLabel, composer, 0), null, composer, 384, 2);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Under key -1026961537. Unlike the label lambdas it calls TextComposables.text, passing the
     * string first, composer in thirteenth place, then 0, 0 and 4094.
     */
    public static Function2 bannerContent = ti2.c(-1026961537, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                if (z44.G()) {
                    z44.O(-1026961537, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$-1026961537.<anonymous> (RoomMembersModerationView.kt:256)");
                }
                TextComposables.text(x6k.b(ModerationStrings.bannerText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Built like bannerContent under key 1729887144, passing ModerationStrings.listText instead.
     */
    public static Function2 listContent = ti2.c(1729887144, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                if (z44.G()) {
                    z44.O(1729887144, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$1729887144.<anonymous> (RoomMembersModerationView.kt:268)");
                }
                TextComposables.text(x6k.b(ModerationStrings.listText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Built like bannerContent under key 975862855, passing ModerationStrings.emptyText instead.
     */
    public static Function2 emptyContent = ti2.c(975862855, false, new Function2() {
        public final void invoke(m44 composer, int i2) {
            if (composer.o((i2 & 3) != 2, i2 & 1)) {
                if (z44.G()) {
                    z44.O(975862855, i2, -1, "io.element.android.features.roomdetails.impl.members.moderation.ComposableSingletons$RoomMembersModerationViewKt.lambda$975862855.<anonymous> (RoomMembersModerationView.kt:280)");
                }
                TextComposables.text(x6k.b(ModerationStrings.emptyText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (z44.G()) {
                    z44.N();
                    return;
                }
                return;
            }
            composer.L();
        }

        @Override // kotlin.jvm.functions.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((m44) obj, ((Number) obj2).intValue());
            return sjm.a;
        }
    });

    /**
     * Each getter reads its static field at call time, and the fields are not final, so
     * reassigning one changes what later callers receive.
     */
    public final Function2 getBannerContent$impl_release() {
        return bannerContent;
    }

    public final Function2 getButtonContent$impl_release() {
        return buttonContent;
    }

    public final Function2 getSpinnerContent$impl_release() {
        return spinnerContent;
    }

    public final Function2 getListContent$impl_release() {
        return listContent;
    }

    public final Function2 getIconContent$impl_release() {
        return iconContent;
    }

    public final Function2 getEmptyContent$impl_release() {
        return emptyContent;
    }
}
