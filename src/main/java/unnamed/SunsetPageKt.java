/*
 * Draws a full-screen page over a sunset picture. SunsetPage wraps its content in AppTheme using
 * the current light flag, and SunsetPage$lambda$1 nests four layout nodes: the outer one holds
 * SunsetBackground, and the innermost holds an optional progress indicator, a title and a
 * subtitle. The caller's function2 content is emitted after the two innermost nodes close.
 * SunsetBackground stacks a colour band, the sunsetBackground drawable and a second band, with
 * colours picked by theme. SunsetPagePreview shows SunsetPageLambdas' preview content through
 * AppPreview, and each composable registers a restart lambda with its original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class SunsetPageKt {
    /**
     * This composable takes only flags, so any non-zero i makes composerQ.o receive true.
     */
    public static final void SunsetBackground(m44 composer, int i) {
        m44 composerQ = composer.h(-1031958397);
        if (composerQ.o(i != 0, i & 1)) {
            if (z44.G()) {
                z44.O(-1031958397, i, -1, "io.element.android.libraries.designsystem.atomic.pages.SunsetBackground (SunsetPage.kt:117)");
            }
            androidx.compose.ui.e.a aVar = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e eVarF = w.f(aVar, 0.0f, 1, null);
            // Every layout node here follows the same order of calls: measure policy, key from
            // g34.a, locals from q(), modifier, then H. Next comes E or r depending on f(), then
            // four writes through znm.b and a matching v when the node ends; reordering them
            // changes which node gets which data.
            c6c measurePolicyA = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), ih.a_4.k(), composerQ, 0);
            int iA = g34.a(composerQ, 0);
            t64 compositionLocalMapG = composerQ.q();
            androidx.compose.ui.e eVarE = androidx.compose.ui.c.e(composerQ, eVarF);
            androidx.compose.ui.node.c.a aVar3 = androidx.compose.ui.node.c.e0;
            ph8 function0A = aVar3.a();
            if (composerQ.j() == null) {
                g34.c();
            }
            composerQ.H();
            if (composerQ.f()) {
                composerQ.E(function0A);
            } else {
                composerQ.r();
            }
            m44 composerA = znm.a(composerQ);
            znm.b(composerA, measurePolicyA, aVar3.e());
            znm.b(composerA, compositionLocalMapG, aVar3.g());
            Function2 function2 = aVar3.b();
            // The key iA is written only when composerA.f() is true or the value from B() differs
            // from iA, so an unchanged key costs no write.
            if (composerA.f() || !pu9.c(composerA.B(), iA)) {
                composerA.s(iA);
                composerA.n(iA, function2);
            }
            znm.b(composerA, eVarE, aVar3.f());
            cf2 columnScope = cf2.a;
            ColorSchemeProvider colorSchemeProvider = ColorSchemeProvider.INSTANCE;
            int i2 = ColorSchemeProvider.STABILITY;
            // In light theme the top band uses SecondaryColorPalette's background and the bottom
            // band ColorPalette's; in dark theme ColorPalette's moves to the top and the bottom
            // uses a fixed colour from bd2.d.
            long jG0 = colorSchemeProvider.isLightTheme(composerQ, i2) ? SecondaryColorPalette.INSTANCE.getBackgroundColor() : ColorPalette.INSTANCE.getBackgroundColor();
            long jH0 = colorSchemeProvider.isLightTheme(composerQ, i2) ? ColorPalette.INSTANCE.getBackgroundColor() : bd2.d(4279374872L);
            // The bands above and below the drawable are built through bf2.b with factors 0.3 and
            // 0.7, and both receive a modifier from w.h.
            androidx.compose.ui.e eVarB = bf2.b(columnScope, w.h(aVar, 0.0f, 1, null), 0.3f, false, 2, null);
            i01.a(androidx.compose.foundation.a.d(eVarB, jG0, null, 2, null), composerQ, 0);
            androidx.compose.ui.e eVarH = w.h(aVar, 0.0f, 1, null);
            ie9.b(s7e.c(DrawableIds.sunsetBackground, composerQ, 0), null, eVarH, null, zh4.a_4.a(), 0.0f, null, composerQ, 25008, 104);
            androidx.compose.ui.e eVarB2 = bf2.b(columnScope, w.h(aVar, 0.0f, 1, null), 0.7f, false, 2, null);
            i01.a(androidx.compose.foundation.a.d(eVarB2, jH0, null, 2, null), composerQ, 0);
            composerQ.v();
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerQ.L();
        }
        cli scopeUpdate = composerQ.k();
        if (scopeUpdate != null) {
            scopeUpdate.a((lambdaComposer, lambdaChanged) -> SunsetBackground$lambda$2(i, (m44) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    public static sjm SunsetBackground$lambda$2(int i, m44 composer, int i2) {
        SunsetBackground(composer, oqg.a(i | 1));
        return sjm.a;
    }

    /**
     * Slots are 6 for z, 48 for str, 384 for str2, 3072 for the modifier and 24576 for function2.
     * Bit 8 of i2 marks the modifier as defaulted, which forces its slot to 3072.
     */
    public static final void SunsetPage(boolean z, String str, String str2, androidx.compose.ui.e eVar, Function2 function2, m44 composer, int i, int i2) {
        int i3 = i;
        str.getClass();
        str2.getClass();
        function2.getClass();
        m44 composerQ = composer.h(-50822870);
        if ((i & 6) == 0) {
            i3 = (composerQ.a(z) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerQ.U(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerQ.U(str2) ? 256 : 128;
        }
        int i4 = i2 & 8;
        androidx.compose.ui.e eVar2;
        if (i4 != 0) {
            i3 |= 3072;
            eVar2 = eVar;
        } else if ((i & 3072) == 0) {
            eVar2 = eVar;
            i3 |= composerQ.U(eVar) ? 2048 : 1024;
        } else {
            eVar2 = eVar;
        }
        if ((i & 24576) == 0) {
            i3 |= composerQ.D(function2) ? 16384 : 8192;
        }
        // 9363 is 8192+1024+128+16+2+1 and 9362 is the same without 1. For example, i3 =
        // 2|16|128|1024|8192 = 9362 passes false, and any slot that reported the higher value
        // passes true.
        if (composerQ.o((i3 & 9363) != 9362, i3 & 1)) {
            if (i4 != 0) {
                eVar2 = androidx.compose.ui.e.a_4;
            }
            if (z44.G()) {
                z44.O(-50822870, i3, -1, "io.element.android.libraries.designsystem.atomic.pages.SunsetPage (SunsetPage.kt:57)");
            }
            // The light flag is read once here and handed to AppTheme, so the whole page uses the
            // theme detected at this point.
            boolean isLightTheme = ColorSchemeProvider.INSTANCE.isLightTheme(composerQ, ColorSchemeProvider.STABILITY);
            androidx.compose.ui.e pageModifier = eVar2;
            AppThemeKt.AppTheme(isLightTheme, false, false, false, null, null, null, null, null, ti2.e(756952967, true, (Function2) (lambdaComposer, lambdaChanged) -> SunsetPage$lambda$1(pageModifier, function2, z, str, str2, (m44) lambdaComposer, (Integer) lambdaChanged), composerQ, 54), composerQ, 805306416, 508);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerQ.L();
        }
        cli scopeUpdate = composerQ.k();
        if (scopeUpdate != null) {
            // eVar3 and pageModifier are effectively final copies of eVar2, which is reassigned,
            // so the lambdas can capture it.
            androidx.compose.ui.e eVar3 = eVar2;
            scopeUpdate.a((lambdaComposer, lambdaChanged) -> SunsetPage$lambda$4(z, str, str2, eVar3, function2, i, i2, (m44) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * The outer node fills the given modifier and draws SunsetBackground first, so everything
     * emitted after it is placed over the picture.
     */
    public static sjm SunsetPage$lambda$1(androidx.compose.ui.e eVar, Function2 function2, boolean z, String str, String str2, m44 composer, int i) {
        if (composer.o((i & 3) != 2, i & 1)) {
            if (z44.G()) {
                z44.O(756952967, i, -1, "io.element.android.libraries.designsystem.atomic.pages.SunsetPage.<anonymous> (SunsetPage.kt:63)");
            }
            androidx.compose.ui.e eVarF = w.f(eVar, 0.0f, 1, null);
            ih.a aVar = ih.a_4;
            c6c measurePolicyG = i01.g(aVar.o(), false);
            int iA = g34.a(composer, 0);
            t64 compositionLocalMapG = composer.q();
            androidx.compose.ui.e eVarE = androidx.compose.ui.c.e(composer, eVarF);
            androidx.compose.ui.node.c.a aVar2 = androidx.compose.ui.node.c.e0;
            ph8 function0A = aVar2.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(function0A);
            } else {
                composer.r();
            }
            m44 composerA = znm.a(composer);
            znm.b(composerA, measurePolicyG, aVar2.e());
            znm.b(composerA, compositionLocalMapG, aVar2.g());
            Function2 function2B = aVar2.b();
            if (composerA.f() || !pu9.c(composerA.B(), iA)) {
                composerA.s(iA);
                composerA.n(iA, function2B);
            }
            znm.b(composerA, eVarE, aVar2.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            SunsetBackground(composer, 0);
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The second node is padded by 16 on both axes through s.j, after dtn.d is applied to
            // the full-size modifier.
            androidx.compose.ui.e eVarJ = androidx.compose.foundation.layout.s.j(dtn.d(w.f(companion, 0.0f, 1, null)), ql6.i(16.0f), ql6.i(16.0f));
            c6c measurePolicyG2 = i01.g(aVar.o(), false);
            int iA2 = g34.a(composer, 0);
            t64 compositionLocalMapG2 = composer.q();
            androidx.compose.ui.e eVarE2 = androidx.compose.ui.c.e(composer, eVarJ);
            ph8 function0A2 = aVar2.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(function0A2);
            } else {
                composer.r();
            }
            m44 composerA2 = znm.a(composer);
            znm.b(composerA2, measurePolicyG2, aVar2.e());
            znm.b(composerA2, compositionLocalMapG2, aVar2.g());
            Function2 function2B2 = aVar2.b();
            if (composerA2.f() || !pu9.c(composerA2.B(), iA2)) {
                composerA2.s(iA2);
                composerA2.n(iA2, function2B2);
            }
            znm.b(composerA2, eVarE2, aVar2.f());
            androidx.compose.ui.e eVarF2 = w.f(companion, 0.0f, 1, null);
            // The third node's policy comes from br0(0.0f, -0.05f) rather than from an aligned
            // value of ih.a_4 like the two outer nodes.
            c6c measurePolicyG3 = i01.g(new br0(0.0f, -0.05f), false);
            int iA3 = g34.a(composer, 0);
            t64 compositionLocalMapG3 = composer.q();
            androidx.compose.ui.e eVarE3 = androidx.compose.ui.c.e(composer, eVarF2);
            ph8 function0A3 = aVar2.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(function0A3);
            } else {
                composer.r();
            }
            m44 composerA3 = znm.a(composer);
            znm.b(composerA3, measurePolicyG3, aVar2.e());
            znm.b(composerA3, compositionLocalMapG3, aVar2.g());
            Function2 function2B3 = aVar2.b();
            if (composerA3.f() || !pu9.c(composerA3.B(), iA3)) {
                composerA3.s(iA3);
                composerA3.n(iA3, function2B3);
            }
            znm.b(composerA3, eVarE3, aVar2.f());
            ih.b horizontalAlignment = aVar.g();
            c6c measurePolicyB = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), horizontalAlignment, composer, 48);
            int iA4 = g34.a(composer, 0);
            t64 compositionLocalMapG4 = composer.q();
            androidx.compose.ui.e eVarE4 = androidx.compose.ui.c.e(composer, companion);
            ph8 function0A4 = aVar2.a();
            if (composer.j() == null) {
                g34.c();
            }
            composer.H();
            if (composer.f()) {
                composer.E(function0A4);
            } else {
                composer.r();
            }
            m44 composerA4 = znm.a(composer);
            znm.b(composerA4, measurePolicyB, aVar2.e());
            znm.b(composerA4, compositionLocalMapG4, aVar2.g());
            Function2 function2B4 = aVar2.b();
            if (composerA4.f() || !pu9.c(composerA4.B(), iA4)) {
                composerA4.s(iA4);
                composerA4.n(iA4, function2B4);
            }
            znm.b(composerA4, eVarE4, aVar2.f());
            cf2 columnScope = cf2.a;
            // With z true, e32.f draws a 24-unit indicator with stroke 2 and the scheme's progress
            // colour. Otherwise uqj.a takes a 24-unit modifier in its place; each branch uses its
            // own V key, closed by P.
            if (z) {
                composer.V(1418247158);
                androidx.compose.ui.e eVarS = w.s(companion, ql6.i(24.0f));
                float strokeWidth = ql6.i(2.0f);
                e32.f(eVarS, ColorSchemeProvider.INSTANCE.getColors(composer, ColorSchemeProvider.STABILITY).getProgressColor(), strokeWidth, composer, 390, 0);
                composer.P();
            } else {
                composer.V(1418545378);
                uqj.a(w.i(companion, ql6.i(24.0f)), composer, 6);
                composer.P();
            }
            uqj.a(w.i(companion, ql6.i(18.0f)), composer, 6);
            // The title is turned into annotated text by uu.c and uses the title style; the
            // subtitle below uses the body style and a modifier from w.z with 360.
            qu quCTitle = uu.c(str);
            ColorSchemeProvider colorSchemeProvider = ColorSchemeProvider.INSTANCE;
            i6l iW = colorSchemeProvider.getTypography().getTitleStyle();
            mvk.a aVar3 = mvk.b;
            int titleAlign = aVar3.a();
            int i2 = ColorSchemeProvider.STABILITY;
            ThemedTextKt.ThemedAnnotatedText(quCTitle, null, colorSchemeProvider.getColors(composer, i2).getTextColor(), null, null, mvk.h(titleAlign), 0, false, 0, 0, null, null, iW, composer, 0, 0, 4058);
            uqj.a(w.i(companion, ql6.i(8.0f)), composer, 6);
            androidx.compose.ui.e eVarZ = w.z(companion, 0.0f, ql6.i(360.0f), 1, null);
            i6l iVarB = colorSchemeProvider.getTypography().getBodyStyle();
            int subtitleAlign = aVar3.a();
            ThemedTextKt.ThemedText(str2, eVarZ, colorSchemeProvider.getColors(composer, i2).getTextColor(), null, null, mvk.h(subtitleAlign), 0, false, 0, 0, null, iVarB, composer, 48, 0, 2008);
            // The first two v calls close the innermost two nodes before function2 runs, so the
            // caller's content goes into the padded node beside the text group. The last two v
            // calls then close the padded and outer nodes.
            composer.v();
            composer.v();
            function2.invoke(composer, 0);
            composer.v();
            composer.v();
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public static sjm SunsetPage$lambda$4(boolean z, String str, String str2, androidx.compose.ui.e eVar, Function2 function2, int i, int i2, m44 composer, int i3) {
        SunsetPage(z, str, str2, eVar, function2, composer, oqg.a(i | 1), i2);
        return sjm.a;
    }

    /**
     * Any non-zero i passes true. AppPreview gets both booleans false, and SunsetPageLambdas'
     * preview content supplies what is drawn.
     */
    public static final void SunsetPagePreview(m44 composer, int i) {
        m44 composerQ = composer.h(1927671494);
        if (composerQ.o(i != 0, i & 1)) {
            if (z44.G()) {
                z44.O(1927671494, i, -1, "io.element.android.libraries.designsystem.atomic.pages.SunsetPagePreview (SunsetPage.kt:155)");
            }
            AppPreviewKt.AppPreview(false, false, SunsetPageLambdas.INSTANCE.getPreviewContent(), composerQ, 384, 3);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerQ.L();
        }
        cli scopeUpdate = composerQ.k();
        if (scopeUpdate != null) {
            scopeUpdate.a((lambdaComposer, lambdaChanged) -> SunsetPagePreview$lambda$5(i, (m44) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * The restart lambda calls SunsetPagePreview again with the original flags, after oqg.a is
     * applied to i | 1.
     */
    public static sjm SunsetPagePreview$lambda$5(int i, m44 composer, int i2) {
        SunsetPagePreview(composer, oqg.a(i | 1));
        return sjm.a;
    }
}
