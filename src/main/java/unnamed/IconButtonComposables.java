/*
 * Holds seven cached composable lambdas that build an icon-button preview. iconButtonLambda7 lays
 * out a column and draws iconButtonLambda3 and iconButtonLambda6 under s64.a calls that supply the
 * primary and secondary content colors from ColorSchemeProvider. Each of those two lays out a row
 * of two IconButtonKt.iconButton calls, with no-op click handlers and the contents
 * iconButtonLambda1 and 2 or iconButtonLambda4 and 5, and each content draws IconLibrary's preview
 * icon. Every body runs only when composerApi.o accepts the flag bits, otherwise it calls L, and
 * z44.O and z44.N bracket it while z44.G returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconButtonComposables {
	public static final IconButtonComposables instance = new IconButtonComposables();
	/**
	 * Each field wraps its method with ti2.c under the same integer key that the method passes to
	 * z44.O. The fields are non-final and the row and column lambdas read them at render time, so
	 * reassigning one, for example iconButtonLambda1, changes what the first button in
	 * iconButtonLambda3's row shows.
	 */
	public static Function2 iconButtonLambda1 = ti2.c(911922839, false,
			(Function2) (composer, changed) -> iconButtonLambda1$lambda$8((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda2 = ti2.c(-1771828530, false,
			(Function2) (composer, changed) -> iconButtonLambda2$lambda$10((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda3 = ti2.c(-1119820138, false,
			(Function2) (composer, changed) -> iconButtonLambda3$lambda$12((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda4 = ti2.c(802786510, false,
			(Function2) (composer, changed) -> iconButtonLambda4$lambda$18((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda5 = ti2.c(-1301901499, false,
			(Function2) (composer, changed) -> iconButtonLambda5$lambda$21((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda6 = ti2.c(-1787062003, false,
			(Function2) (composer, changed) -> iconButtonLambda6$lambda$24((m44) composer, (Integer) changed));
	public static Function2 iconButtonLambda7 = ti2.c(-934493216, false,
			(Function2) (composer, changed) -> iconButtonLambda7$lambda$27((m44) composer, (Integer) changed));

	/**
	 * Content of the second button in iconButtonLambda3's row. It draws the preview icon with null
	 * second and third arguments, 0L and flags 48 and 12, the same call that lambdas 1, 4 and 5
	 * make.
	 */
	public static sjm iconButtonLambda2$lambda$10(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(-1771828530, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$-1771828530.<anonymous> (IconButton.kt:69)");
			}
			IconComposable.icon(IconLibrary.instance.previewIcon(composerApi, IconLibrary.changedFlags), null, null, 0L, composerApi, 48, 12);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Content of the first button in iconButtonLambda6's row; its body matches iconButtonLambda1
	 * except for the key.
	 */
	public static sjm iconButtonLambda4$lambda$18(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(802786510, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$802786510.<anonymous> (IconButton.kt:76)");
			}
			IconComposable.icon(IconLibrary.instance.previewIcon(composerApi, IconLibrary.changedFlags), null, null, 0L, composerApi, 48, 12);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Content of the second button in iconButtonLambda6's row; its body matches iconButtonLambda2
	 * except for the key.
	 */
	public static sjm iconButtonLambda5$lambda$21(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(-1301901499, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$-1301901499.<anonymous> (IconButton.kt:79)");
			}
			IconComposable.icon(IconLibrary.instance.previewIcon(composerApi, IconLibrary.changedFlags), null, null, 0L, composerApi, 48, 12);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Row built like iconButtonLambda3, from layout.t.b with c.a.g() and ih.a_4.l(), but with
	 * iconButtonLambda4 and 5 as contents and their own no-op handlers.
	 */
	public static sjm iconButtonLambda6$lambda$24(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(-1787062003, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$-1787062003.<anonymous> (IconButton.kt:74)");
			}
			androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
			// The measure policy, key hash, snapshot value and modifier are all computed before H
			// so that the updater can write them into the node.
			c6c measurePolicy = androidx.compose.foundation.layout.t.b(androidx.compose.foundation.layout.c.a.g(), ih.a_4.l(),
					composerApi, 0);
			int compositeKeyHash = g34.a(composerApi, 0);
			t64 snapshotSource = composerApi.q();
			androidx.compose.ui.e modifier = androidx.compose.ui.c.e(composerApi, modifierCompanion);
			androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
			ph8 nodeFactory = nodeCompanion.a();
			// g34.c is called when j() returns null, before the node is started.
			if (composerApi.j() == null) {
				g34.c();
			}
			composerApi.H();
			// E(nodeFactory) is taken when f() is true, otherwise r(); the updater writes below
			// run in either case.
			if (composerApi.f()) {
				composerApi.E(nodeFactory);
			} else {
				composerApi.r();
			}
			m44 updater = znm.a(composerApi);
			znm.b(updater, measurePolicy, nodeCompanion.e());
			znm.b(updater, snapshotSource, nodeCompanion.g());
			Function2 setKeyHash = nodeCompanion.b();
			// The key hash is stored with s and applied through n only when f() is true or when
			// pu9.c finds that B() differs from it, so an unchanged hash is not written again.
			if (updater.f() || !pu9.c(updater.B(), compositeKeyHash)) {
				updater.s(compositeKeyHash);
				updater.n(compositeKeyHash, setKeyHash);
			}
			znm.b(updater, modifier, nodeCompanion.f());
			gci rowScope = gci.a;
			Object preferredIcon = composerApi.B();
			m44.a emptyValueHolder = m44.a_4;
			// On a match with m44.a_4.a(), a no-op method reference is created and stored with s;
			// otherwise whatever B returned is used as the click handler.
			if (preferredIcon == emptyValueHolder.a()) {
				preferredIcon = (ph8) IconButtonComposables::iconButtonLambda4$lambda$14;
				composerApi.s(preferredIcon);
			}
			// The two iconButton calls differ only in handler, content and flag arguments: 196614
			// and 30 here, 196998 and 26 below.
			IconButtonKt.iconButton((ph8) preferredIcon, null, false, null, null, iconButtonLambda4, composerApi, 196614, 30);
			Object preferredIcon2 = composerApi.B();
			if (preferredIcon2 == emptyValueHolder.a()) {
				preferredIcon2 = (ph8) IconButtonComposables::iconButtonLambda5$lambda$15;
				composerApi.s(preferredIcon2);
			}
			IconButtonKt.iconButton((ph8) preferredIcon2, null, false, null, null, iconButtonLambda5, composerApi, 196998, 26);
			// v() follows both children and comes before z44.N; all three layout lambdas keep this
			// order.
			composerApi.v();
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Column built with layout.f.a from c.a.h() and ih.a_4.k(); this is the tree that
	 * getIconButtonLambda7 exposes.
	 */
	public static sjm iconButtonLambda7$lambda$27(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(-934493216, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$-934493216.<anonymous> (IconButton.kt:62)");
			}
			androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
			c6c measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), ih.a_4.k(),
					composerApi, 0);
			int compositeKeyHash = g34.a(composerApi, 0);
			t64 snapshotSource = composerApi.q();
			androidx.compose.ui.e modifier = androidx.compose.ui.c.e(composerApi, modifierCompanion);
			androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
			ph8 nodeFactory = nodeCompanion.a();
			if (composerApi.j() == null) {
				g34.c();
			}
			composerApi.H();
			if (composerApi.f()) {
				composerApi.E(nodeFactory);
			} else {
				composerApi.r();
			}
			m44 updater = znm.a(composerApi);
			znm.b(updater, measurePolicy, nodeCompanion.e());
			znm.b(updater, snapshotSource, nodeCompanion.g());
			Function2 setKeyHash = nodeCompanion.b();
			if (updater.f() || !pu9.c(updater.B(), compositeKeyHash)) {
				updater.s(compositeKeyHash);
				updater.n(compositeKeyHash, setKeyHash);
			}
			znm.b(updater, modifier, nodeCompanion.f());
			cf2 columnScope = cf2.a;
			// Each s64.a call wraps one row with a color taken from ColorSchemeProvider through
			// bh4.a().d and qc2.l: primary for iconButtonLambda3 here, secondary for
			// iconButtonLambda6 on the next line, both with flags rpf.i | 48.
			s64.a(bh4.a().d(qc2.l(ColorSchemeProvider.instance.colors(composerApi, ColorSchemeProvider.changedFlags).primaryContentColor())), iconButtonLambda3, composerApi, rpf.i | 48);
			s64.a(bh4.a().d(qc2.l(ColorSchemeProvider.instance.colors(composerApi, ColorSchemeProvider.changedFlags).secondaryContentColor())), iconButtonLambda6, composerApi, rpf.i | 48);
			composerApi.v();
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Content of the first button in iconButtonLambda3's row.
	 */
	public static sjm iconButtonLambda1$lambda$8(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(911922839, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$911922839.<anonymous> (IconButton.kt:66)");
			}
			IconComposable.icon(IconLibrary.instance.previewIcon(composerApi, IconLibrary.changedFlags), null, null, 0L, composerApi, 48, 12);
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Row of two icon buttons with iconButtonLambda1 and 2 as contents and the no-op handlers
	 * iconButtonLambda1$lambda$7 and iconButtonLambda2$lambda$9.
	 */
	public static sjm iconButtonLambda3$lambda$12(m44 composerApi, int i) {
		if (composerApi.o((i & 3) != 2, i & 1)) {
			if (z44.G()) {
				z44.O(-1119820138, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconButtonKt.lambda$-1119820138.<anonymous> (IconButton.kt:64)");
			}
			androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
			c6c measurePolicy = androidx.compose.foundation.layout.t.b(androidx.compose.foundation.layout.c.a.g(), ih.a_4.l(),
					composerApi, 0);
			int compositeKeyHash = g34.a(composerApi, 0);
			t64 snapshotSource = composerApi.q();
			androidx.compose.ui.e modifier = androidx.compose.ui.c.e(composerApi, modifierCompanion);
			androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
			ph8 nodeFactory = nodeCompanion.a();
			if (composerApi.j() == null) {
				g34.c();
			}
			composerApi.H();
			if (composerApi.f()) {
				composerApi.E(nodeFactory);
			} else {
				composerApi.r();
			}
			m44 updater = znm.a(composerApi);
			znm.b(updater, measurePolicy, nodeCompanion.e());
			znm.b(updater, snapshotSource, nodeCompanion.g());
			Function2 setKeyHash = nodeCompanion.b();
			if (updater.f() || !pu9.c(updater.B(), compositeKeyHash)) {
				updater.s(compositeKeyHash);
				updater.n(compositeKeyHash, setKeyHash);
			}
			znm.b(updater, modifier, nodeCompanion.f());
			gci rowScope = gci.a;
			Object preferredIcon = composerApi.B();
			m44.a emptyValueHolder = m44.a_4;
			if (preferredIcon == emptyValueHolder.a()) {
				preferredIcon = (ph8) IconButtonComposables::iconButtonLambda1$lambda$7;
				composerApi.s(preferredIcon);
			}
			IconButtonKt.iconButton((ph8) preferredIcon, null, false, null, null, iconButtonLambda1, composerApi, 196614, 30);
			Object preferredIcon2 = composerApi.B();
			if (preferredIcon2 == emptyValueHolder.a()) {
				preferredIcon2 = (ph8) IconButtonComposables::iconButtonLambda2$lambda$9;
				composerApi.s(preferredIcon2);
			}
			IconButtonKt.iconButton((ph8) preferredIcon2, null, false, null, null, iconButtonLambda2, composerApi, 196998, 26);
			composerApi.v();
			if (z44.G()) {
				z44.N();
			}
		} else {
			composerApi.L();
		}
		return sjm.a;
	}

	/**
	 * Click handler for the second button in iconButtonLambda3's row; it does nothing and returns
	 * sjm.a.
	 */
	public static sjm iconButtonLambda2$lambda$9() {
		return sjm.a;
	}

	/**
	 * Click handler for the first button in iconButtonLambda6's row.
	 */
	public static sjm iconButtonLambda4$lambda$14() {
		return sjm.a;
	}

	/**
	 * Click handler for the second button in iconButtonLambda6's row.
	 */
	public static sjm iconButtonLambda5$lambda$15() {
		return sjm.a;
	}

	/**
	 * Click handler for the first button in iconButtonLambda3's row.
	 */
	public static sjm iconButtonLambda1$lambda$7() {
		return sjm.a;
	}

	/**
	 * Only iconButtonLambda7 has an instance getter; the other fields are read directly as
	 * statics.
	 */
	public final Function2 getIconButtonLambda7() {
		return iconButtonLambda7;
	}
}
