/*
 * Builds a static list of preview entries, one tcj per IconSet from OtherIconsProvider. Each entry
 * has an index-based id and composable content that draws the set through
 * IconsPreviewKt.iconsPreview.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class IconsOtherPreviewsKt {

    /**
     * Built once when the class loads. The provider's values go through pyi.g, then vyi.Z with a
     * lambda taking an Integer index and an IconSet, then vyi.h0. getIconsOtherPreviews returns
     * this same list every time.
     */
    public static final List iconsOtherPreviews = vyi.h0(vyi.Z(pyi.g(new OtherIconsProvider().getValues().iterator()),
            (index, icons) -> iconsOtherPreview((Integer) index, (IconSet) icons)));

    public static tcj iconsOtherPreview(final int index, final IconSet icons) {
        icons.getClass();
        // The id ends with index, so index 3 yields an id ending in "_1_null_3" and entries differ
        // by position. ti2.c receives -1872851122, the same key the content function passes to
        // z44.O.
        String str = "io.element.android.libraries.designsystem.icons_" +
                "IconsOtherPreview_null_DefaultGroup_IconsOtherPreview-Night_" +
                "1_null_" +
                index;
        return new tcj(
                str,
                "Default Group",
                "IconsOtherPreview - Night",
                "",
                ti2.c(
                        -1872851122,
                        true,
                        (Function2) (c, n) -> iconsOtherPreviewDefaultGroupContent(icons, (m44) c, ((Integer) n).intValue())
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                1952,
                null
        );
    }

    public static sjm iconsOtherPreviewDefaultGroupContent(IconSet icons, m44 composer, int changed) {
        // (changed & 3) != 2 and bit 0 go to o. On a false result, L is called and iconsPreview
        // does not run.
        if (composer.o((changed & 3) != 2, changed & 1)) {
            if (z44.G()) {
                z44.O(-1872851122, changed, -1, "io.element.android.libraries.designsystem.icons.IconsOtherPreviewDefaultGroupIconsOtherPreviewNight1.<anonymous>.<anonymous> (IconsOtherPreviewDefaultGroupIconsOtherPreviewNight1.kt:20)");
            }
            IconsPreviewKt.iconsPreview(icons, composer, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public static final List getIconsOtherPreviews() {
        return iconsOtherPreviews;
    }
}
