/*
 * Draws a user row in Compose as nested layouts: a row holding the avatar, then a column with a
 * name line (the name, plus an optional icon) and an optional subtitle, then optional trailing
 * content. UserRowContent folds which arguments changed into a dirty bitmask, skips the body when
 * nothing changed, resolves defaults for showIcon, modifier and trailingContent, and registers
 * UserRow as the restart callback. That callback re-enters UserRowContent with the captured
 * arguments, so each recomposition follows the same path.
 */
package unnamed;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class UserRowKt {
    public static sjm UserRow(ti0 avatarData, String name, String subtitle, boolean showIcon, androidx.compose.ui.e modifier, Function2 trailingContent, int changed, int defaults, m44 composer, int force) {
        // Re-enters the content function with changed | 1 passed through oqg.a, using the
        // arguments captured when the restart was registered.
        UserRowContent(avatarData, name, subtitle, showIcon, modifier, trailingContent, composer, oqg.a(changed | 1), defaults);
        return sjm.a;
    }

    public static final void UserRowContent(ti0 avatarData, String name, String subtitle, boolean showIcon, androidx.compose.ui.e modifier, Function2 trailingContent, m44 parentComposer, int changed, int defaults) {
        // Each parameter owns a two-bit group in dirty: avatar 6, name 48, subtitle 384, showIcon
        // 3072, modifier 24576, trailing 196608. A group the caller left at zero is filled with
        // its higher bit when composer.U reports a difference and its lower bit when it does not.
        int dirty = changed;
        m44 composer = parentComposer.h(-1078421892);
        if ((changed & 6) == 0) {
            dirty = (composer.U(avatarData) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.U(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.U(subtitle) ? 256 : 128;
        }
        // A set bit in defaults means the argument was omitted. Its whole group is then marked
        // (3072 = 2048 | 1024) so it never blocks skipping, and the default value is substituted
        // inside the body.
        int showIconDefault = defaults & 8;
        if (showIconDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.a(showIcon) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.U(modifier) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 32;
        Function2 trailing;
        if (trailingDefault != 0) {
            dirty |= 196608;
            trailing = trailingContent;
        } else if ((changed & 196608) == 0) {
            trailing = trailingContent;
            // The trailing lambda is compared with composer.D instead of U.
            dirty |= composer.D(trailingContent) ? 131072 : 65536;
        } else {
            trailing = trailingContent;
        }
        androidx.compose.ui.e actualModifier;
        // The mask 74899 keeps bit 1 and the lower bit of every group, so skipping needs each
        // group's lower bit set and bit 1 clear. For example, a changed name gives 32 with 16
        // clear, the masked value differs from 74898, and the row is drawn again.
        if (composer.o((dirty & 74899) != 74898, dirty & 1)) {
            // Defaults are resolved here: showIcon becomes false, the modifier becomes the empty
            // companion, and trailing becomes null.
            if (showIconDefault != 0) {
                showIcon = false;
            }
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e.a;
            } else {
                actualModifier = modifier;
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (z44.G()) {
                z44.O(-1078421892, dirty, -1, "io.element.android.libraries.matrix.ui.components.UserRow (UserRow.kt:48)");
            }
            float f = 16;
            // The row modifier builds on the caller's modifier with a 56dp size value, then
            // spacing of 16, 4, 16 and 4 dp, with 16 reused for both horizontal sides.
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.s.l(w.k(w.h(actualModifier, 0.0f, 1, null), ql6.i(56), 0.0f, 2, null), ql6.i(f), ql6.i(4), ql6.i(f), ql6.i(4));
            ih.a alignment = ih.a;
            ih.c rowVertical = alignment.i();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            c6c rowPolicy = androidx.compose.foundation.layout.t.b(arrangement.g(), rowVertical, composer, 48);
            int rowHash = g34.a(composer, 0);
            t64 rowLocals = composer.q();
            androidx.compose.ui.e rowMaterialized = androidx.compose.ui.c.e(composer, rowModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.e0;
            ph8 rowFactory = node.a();
            // Each layout node opens with the same steps: check the applier, start the node,
            // create it on first composition or reuse it otherwise, then set policy, locals,
            // compound hash and modifier. A matching composer.v() later closes it.
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(rowFactory);
            } else {
                composer.r();
            }
            m44 rowUpdater = znm.a(composer);
            znm.b(rowUpdater, rowPolicy, node.e());
            znm.b(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            // The hash is written only on first composition or when it differs from the stored
            // one.
            if (rowUpdater.f() || !pu9.c(rowUpdater.B(), rowHash)) {
                rowUpdater.s(rowHash);
                rowUpdater.n(rowHash, rowSetHash);
            }
            znm.b(rowUpdater, rowMaterialized, node.f());
            fci rowScope = gci.a;
            // dirty & 14 gives the avatar call the change bits of avatarData.
            kj0.i(avatarData, null, null, null, composer, dirty & 14, 14);
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a;
            // The column is placed through the row scope with factor 1.0 and a 12dp value on the
            // side facing the avatar.
            androidx.compose.ui.e columnModifier = fci.d(rowScope, androidx.compose.foundation.layout.s.m(companion, ql6.i(12), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null);
            c6c columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.h(), alignment.k(), composer, 0);
            int columnHash = g34.a(composer, 0);
            t64 columnLocals = composer.q();
            androidx.compose.ui.e columnMaterialized = androidx.compose.ui.c.e(composer, columnModifier);
            ph8 columnFactory = node.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(columnFactory);
            } else {
                composer.r();
            }
            m44 columnUpdater = znm.a(composer);
            znm.b(columnUpdater, columnPolicy, node.e());
            znm.b(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            if (columnUpdater.f() || !pu9.c(columnUpdater.B(), columnHash)) {
                columnUpdater.s(columnHash);
                columnUpdater.n(columnHash, columnSetHash);
            }
            znm.b(columnUpdater, columnMaterialized, node.f());
            cf2 columnScope = cf2.a;
            ih.c nameRowVertical = alignment.i();
            c6c nameRowPolicy = androidx.compose.foundation.layout.t.b(arrangement.g(), nameRowVertical, composer, 48);
            int nameRowHash = g34.a(composer, 0);
            t64 nameRowLocals = composer.q();
            androidx.compose.ui.e nameRowMaterialized = androidx.compose.ui.c.e(composer, companion);
            ph8 nameRowFactory = node.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(nameRowFactory);
            } else {
                composer.r();
            }
            m44 nameRowUpdater = znm.a(composer);
            znm.b(nameRowUpdater, nameRowPolicy, node.e());
            znm.b(nameRowUpdater, nameRowLocals, node.g());
            Function2 nameRowSetHash = node.b();
            if (nameRowUpdater.f() || !pu9.c(nameRowUpdater.B(), nameRowHash)) {
                nameRowUpdater.s(nameRowHash);
                nameRowUpdater.n(nameRowHash, nameRowSetHash);
            }
            znm.b(nameRowUpdater, nameRowMaterialized, node.f());
            androidx.compose.ui.e nameModifier = rowScope.a(c82.b(companion), 1.0f, false);
            c5l.a textOverflow = c5l.a;
            int nameOverflow = textOverflow.b();
            f17 theme = f17.a;
            int themeChanged = f17.c;
            // (dirty >> 3) & 14 moves name's group, bits 16 and 32, down to 2 and 4, the slot the
            // text call reads for its first argument; 0x30180000 adds fixed flags for the constant
            // arguments.
            b4l.j(name, nameModifier, urk.a(theme, composer, themeChanged).v(), null, null, null, nameOverflow, false, 0, 1, null, urk.b(theme).f(), composer, ((dirty >> 3) & 14) | 0x30180000, 0, 1464);
            // The icon branch and the plain branch open groups with different keys so the composer
            // can tell them apart when showIcon flips; composer.P() closes whichever one was
            // opened.
            if (showIcon) {
                composer.V(-491331913);
                // An 8dp element is placed before the icon.
                uqj.a(w.x(companion, ql6.i(8)), composer, 6);
                vok.b(x6k.b(d1g.W0, composer, 0), null, null, composer, 0, 6);
            } else {
                composer.V(-494251772);
            }
            composer.P();
            // Closes the name line; the v() after the subtitle closes the column, and the v()
            // after trailing closes the row, matching the three node opens.
            composer.v();
            // A null subtitle still opens and closes an empty group, so the group order is the
            // same either way.
            if (subtitle == null) {
                composer.V(-567894578);
                composer.P();
            } else {
                composer.V(-567894577);
                int subtitleOverflow = textOverflow.b();
                // (dirty >> 6) & 14 moves subtitle's bits, 128 and 256, down to 2 and 4 for the
                // text call.
                b4l.j(subtitle, null, urk.a(theme, composer, themeChanged).u(), null, null, null, subtitleOverflow, false, 0, 1, null, urk.b(theme).h(), composer, ((dirty >> 6) & 14) | 0x30180000, 0, 1466);
                sjm result = sjm.a;
                composer.P();
            }
            composer.v();
            if (trailing == null) {
                composer.V(667877185);
                composer.P();
            } else {
                composer.V(-1363928896);
                // (dirty >> 15) & 14 passes the trailing lambda its own change bits, 65536 and
                // 131072 shifted to 2 and 4.
                trailing.invoke(composer, (dirty >> 15) & 14);
                composer.P();
                sjm result = sjm.a;
            }
            composer.v();
            if (z44.G()) {
                z44.N();
            }
        } else {
            // When skipped, the composer keeps its earlier output and the modifier keeps the
            // caller's value for the restart callback.
            composer.L();
            actualModifier = modifier;
        }
        Function2 finalTrailing = trailing;
        // No restart is registered when k() yields null.
        cli scope = composer.k();
        if (scope != null) {
            // The callback captures the resolved showIcon and modifier together with the original
            // changed and defaults bits, so a restart repeats the same default resolution.
            boolean finalShowIcon = showIcon;
            androidx.compose.ui.e finalModifier = actualModifier;
            // Restarts this composable with the resolved arguments on recomposition
            scope.a((restartComposer, force) -> UserRow(avatarData, name, subtitle, finalShowIcon, finalModifier, finalTrailing, changed, defaults, (m44) restartComposer, (Integer) force));
        }
    }
}
