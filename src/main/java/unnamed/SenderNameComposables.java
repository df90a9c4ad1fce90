/*
 * Draws a sender's name as a row of one or two text pieces, with styles and colors chosen by the
 * sender kind. senderName builds the row and reads the SenderNameState. A Named state with a
 * non-empty display name shows that name through mainText and, when flagged, the raw name through
 * secondaryText. Empty, Unavailable, Unknown and empty display names show the raw name through
 * mainText. Each drawing method packs two flag bits per parameter into an int and registers a
 * lambda that reruns it through its WithDefaults partner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SenderNameComposables {
    /**
     * This is the rerun entry for secondaryText. It passes the saved arguments and the original
     * flags with bit 0 set through oqg.a, then returns sjm.a as the Function2 result.
     */
    public static sjm secondaryTextWithDefaults(fci modifier, String name, SenderKind senderKind, int i, m44 composer, int i2) {
        secondaryText(modifier, name, senderKind, composer, oqg.a(i | 1));
        return sjm.a;
    }

    /**
     * i2 is passed on unchanged, so a modifier that was defaulted on the first call is defaulted
     * again on a rerun.
     */
    public static sjm senderNameWithDefaults(String name, SenderNameState state, SenderKind senderKind, androidx.compose.ui.e eVar, int i, int i2, m44 composer, int i3) {
        senderName(name, state, senderKind, eVar, composer, oqg.a(i | 1), i2);
        return sjm.a;
    }

    public static sjm mainTextWithDefaults(fci modifier, String name, SenderKind senderKind, int i, m44 composer, int i2) {
        mainText(modifier, name, senderKind, composer, oqg.a(i | 1));
        return sjm.a;
    }

    /**
     * Per-parameter flag slots in i are mask 6 for modifier, 48 for str and 384 for senderKind. A
     * slot the caller left at zero is filled in below.
     */
    public static final void mainText(final fci modifier, final String str, final SenderKind senderKind, m44 composer, final int i) {
        i6l secondary;
        androidx.compose.ui.e modifier2;
        int i3 = i;
        m44 startRestartGroup = composer.h(1295299060);
        // For a zero slot, the code sets the high value (4, then 32 and 256 for the next slots)
        // when startRestartGroup.U returns true, and the low value (2, 16, 128) otherwise.
        if ((i & 6) == 0) {
            i3 = (startRestartGroup.U(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.U(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= startRestartGroup.U(senderKind) ? 256 : 128;
        }
        // Worked case: with i = 0 and every U call false, i3 = 2|16|128 = 146, so the test is
        // false and the else branch runs. With bit 0 set, 147 != 146 and the text is drawn.
        if (startRestartGroup.o((i3 & 147) != 146, i3 & 1)) {
            if (z44.G()) {
                z44.O(1295299060, i3, -1, "io.element.android.libraries.matrix.ui.messages.sender.MainText (SenderName.kt:74)");
            }
            // Self gets the primary style, and Member and Guest get the secondary style. Any other
            // kind returns before the text call and before the rerun lambda is registered.
            if (senderKind instanceof SenderKind.Self) {
                secondary = ThemeAccess.textStyles(ColorSchemeProvider.INSTANCE).getPrimary();
            } else if (pu9.c(senderKind, SenderKind.Member.INSTANCE) || pu9.c(senderKind, SenderKind.Guest.INSTANCE)) {
                secondary = ThemeAccess.textStyles(ColorSchemeProvider.INSTANCE).getSecondary();
            } else {
                s.a();
                return;
            }
            i6l color = secondary;
            // Only Self builds on the passed modifier. Member and Guest start from
            // androidx.compose.ui.e.a.
            if (senderKind instanceof SenderKind.Self) {
                modifier2 = c82.b(modifier.c(androidx.compose.ui.e.a));
            } else if (pu9.c(senderKind, SenderKind.Member.INSTANCE) || pu9.c(senderKind, SenderKind.Guest.INSTANCE)) {
                modifier2 = c82.b(androidx.compose.ui.e.a);
            } else {
                s.a();
                return;
            }
            // ((i3 >> 3) & 14) moves the str slot into the callee's first slot, because str is its
            // first argument: 32 >> 3 = 4 and 16 >> 3 = 2.
            TextComponents.text(str, modifier2, ThemeAccess.colors(ColorSchemeProvider.INSTANCE, startRestartGroup, ColorSchemeProvider.colorSchemeKey).mainTextColor(), null, null, null, c5l.a.b(), false, 0, 1, null, color, startRestartGroup, ((i3 >> 3) & 14) | 0x30180000, 0, 1464);
            if (z44.G()) {
                z44.N();
            }
        } else {
            startRestartGroup.L();
        }
        // This runs on both branches. When k() is non-null, the lambda reruns with the caller's
        // original i, not the computed i3.
        cli it = startRestartGroup.k();
        if (it != null) {
            it.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    sjm mainTextWithDefaults;
                    mainTextWithDefaults = SenderNameComposables.mainTextWithDefaults(modifier, str, senderKind, i, (m44) obj, ((Integer) obj2).intValue());
                    return mainTextWithDefaults;
                }
            });
        }
    }

    /**
     * Works like mainText, but uses the variant text styles and secondaryTextColor.
     */
    public static final void secondaryText(final fci modifier, final String str, final SenderKind senderKind, m44 composer, final int i) {
        i6l secondary;
        androidx.compose.ui.e modifier2;
        int i2 = i;
        m44 startRestartGroup = composer.h(-1205895963);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.U(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.U(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.U(senderKind) ? 256 : 128;
        }
        if (startRestartGroup.o((i2 & 147) != 146, i2 & 1)) {
            if (z44.G()) {
                z44.O(-1205895963, i2, -1, "io.element.android.libraries.matrix.ui.messages.sender.SecondaryText (SenderName.kt:99)");
            }
            if (senderKind instanceof SenderKind.Self) {
                secondary = ThemeAccess.textStyles(ColorSchemeProvider.INSTANCE).getPrimaryVariant();
            } else if (pu9.c(senderKind, SenderKind.Member.INSTANCE) || pu9.c(senderKind, SenderKind.Guest.INSTANCE)) {
                secondary = ThemeAccess.textStyles(ColorSchemeProvider.INSTANCE).getSecondaryVariant();
            } else {
                s.a();
                return;
            }
            i6l color = secondary;
            if (senderKind instanceof SenderKind.Self) {
                modifier2 = c82.b(modifier.c(androidx.compose.ui.e.a));
            } else if (pu9.c(senderKind, SenderKind.Member.INSTANCE) || pu9.c(senderKind, SenderKind.Guest.INSTANCE)) {
                modifier2 = c82.b(androidx.compose.ui.e.a);
            } else {
                s.a();
                return;
            }
            TextComponents.text(str, modifier2, ThemeAccess.colors(ColorSchemeProvider.INSTANCE, startRestartGroup, ColorSchemeProvider.colorSchemeKey).secondaryTextColor(), null, null, null, c5l.a.b(), false, 0, 1, null, color, startRestartGroup, ((i2 >> 3) & 14) | 0x30180000, 0, 1464);
            if (z44.G()) {
                z44.N();
            }
        } else {
            startRestartGroup.L();
        }
        cli it = startRestartGroup.k();
        if (it != null) {
            it.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    sjm secondaryTextWithDefaults;
                    secondaryTextWithDefaults = SenderNameComposables.secondaryTextWithDefaults(modifier, str, senderKind, i, (m44) obj, ((Integer) obj2).intValue());
                    return secondaryTextWithDefaults;
                }
            });
        }
    }

    /**
     * Flag slots are 6 for senderName, 48 for senderNameState, 384 for senderKind and 3072 for
     * modifier. Bit 8 of i2 marks the modifier as not supplied.
     */
    public static final void senderName(final String senderName, final SenderNameState senderNameState, final SenderKind senderKind, androidx.compose.ui.e modifier, m44 composer, final int i, final int i2) {
        m44 startRestartGroup = composer.h(51266878);
        int i7;
        if ((i & 6) == 0) {
            i7 = (startRestartGroup.U(senderName) ? 4 : 2) | i;
        } else {
            i7 = i;
        }
        if ((i & 48) == 0) {
            i7 |= startRestartGroup.U(senderNameState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i7 |= startRestartGroup.U(senderKind) ? 256 : 128;
        }
        // When the modifier is defaulted, its slot is forced to 3072 without checking the value,
        // and later the modifier is replaced with androidx.compose.ui.e.a.
        int i5 = i2 & 8;
        if (i5 != 0) {
            i7 |= 3072;
        } else if ((i & 3072) == 0) {
            i7 |= startRestartGroup.U(modifier) ? 2048 : 1024;
        }
        // 2|16|128|1024 = 1170 takes the else branch, and a forced 3072 also masks to 1024.
        if (startRestartGroup.o((i7 & 1171) != 1170, i7 & 1)) {
            if (i5 != 0) {
                modifier = androidx.compose.ui.e.a;
            }
            if (z44.G()) {
                z44.O(51266878, i7, -1, "io.element.android.libraries.matrix.ui.messages.sender.SenderName (SenderName.kt:43)");
            }
            c6c rowMeasurePolicy = androidx.compose.foundation.layout.t.b(androidx.compose.foundation.layout.c.a.o(ql6.i(4.0f)), ih.a.i(), startRestartGroup, 54);
            int compositeKeyHash = g34.a(startRestartGroup, 0);
            t64 localMap = startRestartGroup.q();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(startRestartGroup, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            ph8 constructor = nodeCompanion.a();
            if (startRestartGroup.j() == null) {
                g34.c();
            }
            startRestartGroup.H();
            if (startRestartGroup.f()) {
                startRestartGroup.E(constructor);
            } else {
                startRestartGroup.r();
            }
            m44 updater = znm.a(startRestartGroup);
            znm.b(updater, rowMeasurePolicy, nodeCompanion.e());
            znm.b(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when f() is true or the stored B() value differs.
            if (updater.f() || !pu9.c(updater.B(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            znm.b(updater, materializedModifier, nodeCompanion.f());
            gci scope = gci.a;
            // Empty, Unavailable and Unknown show the raw senderName. Any other state type must be
            // Named, or it returns early.
            if (!(senderNameState instanceof SenderNameState.Empty) && !pu9.c(senderNameState, SenderNameState.Unavailable.INSTANCE) && !pu9.c(senderNameState, SenderNameState.Unknown.INSTANCE)) {
                if (!(senderNameState instanceof SenderNameState.Named)) {
                    startRestartGroup.V(-2106140040);
                    startRestartGroup.P();
                    s.a();
                    return;
                }
                startRestartGroup.V(-865547652);
                SenderNameState.Named named = (SenderNameState.Named) senderNameState;
                String displayName = named.getDisplayName();
                // Example: a displayName of "" shows senderName once, while "x" with
                // isSecondaryVisible true shows "x" and then senderName.
                if (displayName != null && displayName.length() != 0) {
                    startRestartGroup.V(-865345315);
                    // 896 keeps the senderKind slot, which has the same position in both children,
                    // and 6 fills the scope slot. The str slot stays zero, so each callee checks
                    // str itself.
                    int i8 = (i7 & 896) | 6;
                    mainText(scope, displayName, senderKind, startRestartGroup, i8);
                    if (named.isSecondaryVisible()) {
                        startRestartGroup.V(-865217099);
                        secondaryText(scope, senderName, senderKind, startRestartGroup, i8);
                    } else {
                        startRestartGroup.V(-867881952);
                    }
                    // These close the choice group and the display-name group, and the P() after
                    // the if/else closes the Named group. Every V needs a matching P on each path.
                    startRestartGroup.P();
                    startRestartGroup.P();
                } else {
                    startRestartGroup.V(-865449630);
                    mainText(scope, senderName, senderKind, startRestartGroup, (i7 & 896) | 6);
                    startRestartGroup.P();
                }
                startRestartGroup.P();
            } else {
                startRestartGroup.V(-865692918);
                mainText(scope, senderName, senderKind, startRestartGroup, (i7 & 896) | 6);
                startRestartGroup.P();
            }
            startRestartGroup.v();
            if (z44.G()) {
                z44.N();
            }
        } else {
            startRestartGroup.L();
        }
        // The lambda captures the modifier as it stands after defaulting.
        final androidx.compose.ui.e rememberModifiers = modifier;
        cli it = startRestartGroup.k();
        if (it != null) {
            it.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    sjm senderNameWithDefaults;
                    senderNameWithDefaults = SenderNameComposables.senderNameWithDefaults(senderName, senderNameState, senderKind, rememberModifiers, i, i2, (m44) obj, ((Integer) obj2).intValue());
                    return senderNameWithDefaults;
                }
            });
        }
    }
}
