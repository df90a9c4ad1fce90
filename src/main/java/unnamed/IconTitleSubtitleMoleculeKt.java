/*
 * Composable column showing a styled icon above a title and, if present, a subtitle, plus two
 * previews of it. iconTitleSubtitleMolecule records in a dirty int whether each argument changed,
 * using three bits per parameter. When o rejects those flags it skips the body. Otherwise it fills
 * in defaults for an omitted modifier, icon or tint and emits a layout node. The node holds the
 * icon, a uqj.a element sized ql6.i(16.0F), the title, and for a non-null subtitle another uqj.a
 * sized ql6.i(8.0F) and the subtitle. Each function ends by registering a lambda on the scope from
 * k(), which calls again through the matching *Update method with bit 0 of changed set.
 */
package unnamed;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class IconTitleSubtitleMoleculeKt {

    /**
     * Restart entry for the preview: calls it again with changed | 1 passed through oqg.a, and
     * returns sjm.a as the lambda's result.
     */
    public static sjm iconTitleSubtitleMoleculePreviewUpdate(int changed, m44 composer, int force) {
        iconTitleSubtitleMoleculePreview(composer, oqg.a(changed | 1));
        return sjm.a;
    }

    /**
     * Restart entry for the main function. It receives the values the earlier run already resolved
     * and forwards the original defaults mask. Setting bit 0 of changed lets the body take the
     * branch that skips default resolution when O() is false.
     */
    public static sjm iconTitleSubtitleMoleculeUpdate(String title, String subtitle, androidx.compose.ui.e modifier,
            Integer iconResourceId, kh9 iconVector, long iconTint, int changed, int defaults, m44 composer, int force) {
        iconTitleSubtitleMolecule(title, subtitle, modifier, iconResourceId, iconVector, iconTint, composer,
                oqg.a(changed | 1), defaults);
        return sjm.a;
    }

    /**
     * Restart entry for the resource-icon preview, following the same changed | 1 pattern.
     */
    public static sjm iconTitleSubtitleMoleculeWithResIconPreviewUpdate(int changed, m44 composer, int force) {
        iconTitleSubtitleMoleculeWithResIconPreview(composer, oqg.a(changed | 1));
        return sjm.a;
    }

    public static final void iconTitleSubtitleMolecule(String title, String subtitle, androidx.compose.ui.e modifier,
            Integer iconResourceId, kh9 iconVector, long iconTint, m44 composer, int changed, int defaults) {
        // dirty starts as the caller's changed flags. Each parameter owns three bits: title 1-3,
        // subtitle 4-6, modifier 7-9, icon id 10-12, vector 13-15, tint 16-18. A slot the caller
        // left as zero is filled below.
        int dirty = changed;
        title.getClass();
        // h with this key opens the function's group, and the same key is later given to z44.O.
        // Every following call goes to the returned composer.
        m44 restarted = composer.h(202159576);
        if ((changed & 6) == 0) {
            // Title slot empty in changed: U(title) picks 4 when true and 2 when false. For
            // example, changed 0 with U false gives dirty 2.
            dirty = (restarted.U(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.U(subtitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.e currentModifier;
        // A set defaults bit (4 for modifier, 8 for icon id, 16 for vector) fills that slot with
        // both low bits, e.g. 0x180 for the modifier, without calling U. The actual default value
        // is only assigned inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restarted.U(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int iconResourceIdDefault = defaults & 8;
        Integer currentIconResourceId;
        if (iconResourceIdDefault != 0) {
            dirty |= 0xc00;
            currentIconResourceId = iconResourceId;
        } else if ((changed & 0xc00) == 0) {
            currentIconResourceId = iconResourceId;
            dirty |= restarted.U(iconResourceId) ? 2048 : 1024;
        } else {
            currentIconResourceId = iconResourceId;
        }
        int iconVectorDefault = defaults & 0x10;
        kh9 currentIconVector;
        if (iconVectorDefault != 0) {
            dirty |= 0x6000;
            currentIconVector = iconVector;
        } else if ((changed & 0x6000) == 0) {
            currentIconVector = iconVector;
            dirty |= restarted.U(iconVector) ? 16384 : 8192;
        } else {
            currentIconVector = iconVector;
        }
        if ((0x30000 & changed) == 0) {
            // e(iconTint) is consulted only when defaults bit 0x20 is clear. An omitted tint
            // always records 65536.
            dirty |= (defaults & 0x20) == 0 && restarted.e(iconTint) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus bits 1, 4, 7, 10, 13 and 16, and 74898 is those six bits alone.
        // So o gets false only when bit 0 is clear and each slot's lowest bit is set. For example,
        // all-unchanged flags 2|16|128|1024|8192|65536 equal 74898. When o returns false, the else
        // branch calls L instead of running the body.
        if (restarted.o((0x12493 & dirty) != 74898, dirty & 1)) {
            restarted.F();
            // With changed bit 0 set (as every restart sets it) and O() false, L is called and
            // defaults are not recomputed. The tint slot is still cleared when the tint was
            // omitted.
            if ((changed & 1) != 0 && !restarted.O()) {
                restarted.L();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
            } else {
                // Otherwise each omitted argument gets its default: modifier e.a_4, null icon id
                // and vector, and the theme's primary text colour as tint. The tint's slot bits
                // are then cleared, because they described the argument compared earlier, not this
                // value.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e.a_4;
                }
                if (iconResourceIdDefault != 0) {
                    currentIconResourceId = null;
                }
                if (iconVectorDefault != 0) {
                    currentIconVector = null;
                }
                if ((defaults & 0x20) != 0) {
                    iconTint = MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, restarted,
                            ColorSchemeProvider.$stable).primaryTextColor();
                    dirty &= ~0x70000;
                }
            }
            // w closes the group that F opened above.
            restarted.w();
            if (z44.G()) {
                z44.O(202159576, dirty, -1,
                        "io.element.android.libraries.designsystem.atomic.molecules.IconTitleSubtitleMolecule (IconTitleSubtitleMolecule.kt:58)");
            }
            androidx.compose.foundation.layout.c.m verticalArrangement = androidx.compose.foundation.layout.c.a.h();
            ih.a alignment = ih.a_4;
            // The measure policy comes from the c.a.h() arrangement and alignment.k(). It feeds
            // the node below together with the local map from q(), compositeKeyHash and the
            // modifier materialised from currentModifier.
            c6c measurePolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignment.k(), restarted, 0);
            int compositeKeyHash = g34.a(restarted, 0);
            t64 localMap = restarted.q();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(restarted, currentModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            ph8 factory = nodeCompanion.a();
            if (restarted.j() == null) {
                g34.c();
            }
            restarted.H();
            // When f() is true, E creates a new node from nodeCompanion.a()'s factory. Otherwise
            // r() keeps the existing node.
            if (restarted.f()) {
                restarted.E(factory);
            } else {
                restarted.r();
            }
            m44 updater = znm.a(restarted);
            znm.b(updater, measurePolicy, nodeCompanion.e());
            znm.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node or when B() differs from
            // compositeKeyHash.
            if (updater.f() || !pu9.c(updater.B(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            znm.b(updater, materialized, nodeCompanion.f());
            bf2 columnScope = cf2.a;
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // Only the icon is aligned, with alignment.g() through columnScope.c. Title and
            // subtitle get full width from w.h and the text alignment from mvk.b.
            androidx.compose.ui.e iconModifier = columnScope.c(companion, alignment.g());
            IconStyle style = IconStyle.Large;
            // the icon's parameters sit three bits further along in the dirty flags
            int shifted = dirty >> 3;
            // Worked example: an icon-id slot value of 2048 becomes 256, which is slot three of
            // styledIcon's flags. The vector and tint slots land in slots four and five. 0x30
            // fills slot two for the constant style, and the modifier slot gets 0.
            StyledIconKt.styledIcon(iconModifier, style, currentIconResourceId, currentIconVector, iconTint, restarted,
                    shifted & 0x380 | 0x30 | shifted & 0x1c00 | 0xe000 & shifted, 0);
            uqj.a(w.i(companion, ql6.i(16.0F)), restarted, 6);
            androidx.compose.ui.e titleModifier = w.h(companion, 0.0F, 1, null);
            mvk.a textAlign = mvk.b;
            int titleAlign = textAlign.a();
            ColorSchemeProvider theme = ColorSchemeProvider.INSTANCE;
            i6l titleStyle = MaterialThemeProvider.typography(theme).titleTextStyle();
            int themeStable = ColorSchemeProvider.$stable;
            // dirty & 0xe passes the title's slot unchanged as themedText's first slot, and 0x30
            // fills its modifier slot.
            ThemedTextKt.themedText(title, titleModifier,
                    MaterialThemeProvider.colors(theme, restarted, themeStable).primaryTextColor(), null, null,
                    mvk.h(titleAlign), 0, false, 0, 0, null, titleStyle, restarted, dirty & 0xe | 0x30, 0, 2008);
            // Each branch passes its own key to V and both close at P, so having or not having a
            // subtitle uses different keys here.
            if (subtitle != null) {
                restarted.V(-1231138928);
                uqj.a(w.i(companion, ql6.i(8.0F)), restarted, 6);
                androidx.compose.ui.e subtitleModifier = w.h(companion, 0.0F, 1, null);
                int subtitleAlign = textAlign.a();
                i6l subtitleStyle = MaterialThemeProvider.typography(theme).subtitleTextStyle();
                // shifted & 0xe moves the subtitle slot (dirty bits 4-6) into themedText's first
                // slot. For example, 32 in dirty becomes 4.
                ThemedTextKt.themedText(subtitle, subtitleModifier,
                        MaterialThemeProvider.colors(theme, restarted, themeStable).secondaryTextColor(), null, null,
                        mvk.h(subtitleAlign), 0, false, 0, 0, null, subtitleStyle, restarted, shifted & 0xe | 0x30, 0,
                        2008);
            } else {
                restarted.V(-1234402112);
            }
            restarted.P();
            restarted.v();
            if (z44.G()) {
                z44.N();
            }
        } else {
            restarted.L();
        }
        // k() may return null. When it does not, the lambda captures final copies of the resolved
        // arguments plus the caller's original changed and defaults, and re-enters through
        // iconTitleSubtitleMoleculeUpdate.
        cli scope = restarted.k();
        if (scope != null) {
            androidx.compose.ui.e finalModifier = currentModifier;
            Integer finalIconResourceId = currentIconResourceId;
            kh9 finalIconVector = currentIconVector;
            long finalIconTint = iconTint;
            scope.a((nextComposer, force) -> iconTitleSubtitleMoleculeUpdate(title, subtitle, finalModifier,
                    finalIconResourceId, finalIconVector, finalIconTint, changed, defaults, (m44) nextComposer,
                    (Integer) force));
        }
    }

    public static final void iconTitleSubtitleMoleculePreview(m44 composer, int changed) {
        m44 restarted = composer.h(190735275);
        // o is given changed != 0 and bit 0. A false result skips to L, so previewContent is not
        // rendered.
        if (restarted.o(changed != 0, changed & 1)) {
            if (z44.G()) {
                z44.O(190735275, changed, -1, "io.element.android.libraries.designsystem.atomic.molecules.IconTitleSubtitleMoleculePreview (IconTitleSubtitleMolecule.kt:92)");
            }
            ThemedPreviewKt.themedPreview(false, false, IconTitleSubtitleMoleculeSingletons.INSTANCE.previewContent(),
                    restarted, 384, 3);
            if (z44.G()) {
                z44.N();
            }
        } else {
            restarted.L();
        }
        cli scope = restarted.k();
        if (scope != null) {
            scope.a((nextComposer, force) -> iconTitleSubtitleMoleculePreviewUpdate(changed, (m44) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Same structure as the preview above, with its own group key and resIconPreviewContent.
     */
    public static final void iconTitleSubtitleMoleculeWithResIconPreview(m44 composer, int changed) {
        m44 restarted = composer.h(564274784);
        if (restarted.o(changed != 0, changed & 1)) {
            if (z44.G()) {
                z44.O(564274784, changed, -1, "io.element.android.libraries.designsystem.atomic.molecules.IconTitleSubtitleMoleculeWithResIconPreview (IconTitleSubtitleMolecule.kt:102)");
            }
            ThemedPreviewKt.themedPreview(false, false,
                    IconTitleSubtitleMoleculeSingletons.INSTANCE.resIconPreviewContent(), restarted, 384, 3);
            if (z44.G()) {
                z44.N();
            }
        } else {
            restarted.L();
        }
        cli scope = restarted.k();
        if (scope != null) {
            scope.a((nextComposer, force) -> iconTitleSubtitleMoleculeWithResIconPreviewUpdate(changed,
                    (m44) nextComposer, (Integer) force));
        }
    }
}
