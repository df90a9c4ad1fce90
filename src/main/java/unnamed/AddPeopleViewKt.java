/*
 * Builds a user-picking screen with two composable lambdas passed to mii.b. The first,
 * AddPeopleView$lambda$6, draws AddPeopleViewTopBar; the second, AddPeopleView$lambda$10, draws
 * UserListViewKt.UserListView inside the padding it receives. UserListState is shared by both: its
 * selected users pick the confirm label, its search flag decides what back does, and its event
 * sink gets the close-search event. Each composable packs per-argument bits into an int and runs
 * its body only when composer.o is passed true. Each then registers a restart lambda that calls it
 * again with the same arguments.
 */
package unnamed;
import androidx.annotation.StringRes;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AddPeopleViewKt {
    /**
     * Back handler. While a search is active, back only sends SearchActiveChanged(false) through
     * the state's event sink; onBackClick runs only when no search is active, so leaving from an
     * open search takes two presses.
     */
    public static sjm AddPeopleView$lambda$3$lambda$0(UserListState userListState, ph8 onBackClick) {
        if (userListState.isSearchActive()) {
            userListState.getEventSink().invoke(new UserListEvents.SearchActiveChanged(false));
        } else {
            onBackClick.invoke();
        }
        return sjm.a;
    }

    /**
     * User callback given to UserListView. It passes the user through getClass, which throws
     * NullPointerException on null, and returns sjm.a with no other effect.
     */
    public static sjm AddPeopleView$lambda$3$lambda$1(MatrixUser matrixUser) {
        matrixUser.getClass();
        return sjm.a;
    }

    public static sjm AddPeopleView$lambda$3$lambda$2(MatrixUser matrixUser) {
        matrixUser.getClass();
        return sjm.a;
    }

    /**
     * Each argument owns a slot in i: mask 6 for userListState, 48 for onBackClick, 384 for
     * onConfirmClick, 3072 for the modifier. Bit 8 of the first slot makes the state go through
     * composerQ.D instead of U, and bit 8 of i2 marks the modifier as defaulted.
     */
    public static final void AddPeopleView(UserListState userListState, ph8 onBackClick, ph8 onConfirmClick, androidx.compose.ui.e eVar, m44 composer, int i, int i2) {
        int i3 = i;
        userListState.getClass();
        onBackClick.getClass();
        onConfirmClick.getClass();
        m44 composerQ = composer.h(1568882846);
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerQ.U(userListState) : composerQ.D(userListState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerQ.D(onBackClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerQ.D(onConfirmClick) ? 256 : 128;
        }
        int i4 = i2 & 8;
        androidx.compose.ui.e eVar2;
        // A defaulted modifier gets its slot forced to 3072, so the composer is never asked about
        // it; the real default is substituted only inside the body.
        if (i4 != 0) {
            i3 |= 3072;
            eVar2 = eVar;
        } else if ((i & 3072) == 0) {
            eVar2 = eVar;
            i3 |= composerQ.U(eVar) ? 2048 : 1024;
        } else {
            eVar2 = eVar;
        }
        // 1171 is 1024+128+16+2+1 and 1170 is 1024+128+16+2. For example, i3 = 2|16|128|1024 =
        // 1170 passes false, while any slot that got 4, 32, 256 or 2048 instead changes the masked
        // value and passes true.
        if (composerQ.o((i3 & 1171) != 1170, i3 & 1)) {
            eVar2 = i4 != 0 ? androidx.compose.ui.e.a_4 : eVar2;
            if (z44.G()) {
                z44.O(1568882846, i3, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleView (AddPeopleView.kt:51)");
            }
            // The expression i3 >> 9 & 14 moves the modifier slot (values 1024, 2048, 4096) down
            // to 2, 4, 8, which is the slot of mii.b's first argument, eVar2.
            mii.b(eVar2, ti2.e(1200852322, true, (Function2) (lambdaComposer, lambdaChanged) -> AddPeopleView$lambda$6(userListState, onBackClick, onConfirmClick, (m44) lambdaComposer, (Integer) lambdaChanged), composerQ, 54), null, null, null, 0, 0L, 0L, null, ti2.e(1029010989, true, (fi8) (lambdaPadding, lambdaComposer, lambdaChanged) -> AddPeopleView$lambda$10(userListState, (h5e) lambdaPadding, (m44) lambdaComposer, (Integer) lambdaChanged), composerQ, 54), composerQ, i3 >> 9 & 14 | 0x30000030, 508);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerQ.L();
        }
        // eVar3 is an effectively final copy, because eVar2 is reassigned above and a lambda can
        // only capture unchanged locals.
        cli scopeUpdate = composerQ.k();
        if (scopeUpdate != null) {
            androidx.compose.ui.e eVar3 = eVar2;
            scopeUpdate.a((lambdaComposer, lambdaChanged) -> AddPeopleView$lambda$11(userListState, onBackClick, onConfirmClick, eVar3, i, i2, (m44) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    public static sjm AddPeopleView$lambda$10(UserListState userListState, h5e padding, m44 composer, int i) {
        padding.getClass();
        if ((i & 6) == 0) {
            i |= composer.U(padding) ? 4 : 2;
        }
        if (composer.o((i & 19) != 18, i & 1)) {
            if (z44.G()) {
                z44.O(1029010989, i, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleView.<anonymous> (AddPeopleView.kt:68)");
            }
            androidx.compose.ui.e eVarA = ctn.a(androidx.compose.foundation.layout.s.h(w.f(androidx.compose.ui.e.a_4, 0.0f, 1, null), padding), padding);
            // Both user callbacks are built only when B() returns the marker from
            // composerCompanion.a(), and are then stored with s. Later runs reuse the same
            // Function1 instances instead of allocating new ones.
            Object objRememberedValue = composer.B();
            m44.a composerCompanion = m44.a_4;
            if (objRememberedValue == composerCompanion.a()) {
                objRememberedValue = (Function1) obj -> AddPeopleView$lambda$3$lambda$1((MatrixUser) obj);
                composer.s(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            Object objRememberedValue2 = composer.B();
            if (objRememberedValue2 == composerCompanion.a()) {
                objRememberedValue2 = (Function1) obj -> AddPeopleView$lambda$3$lambda$2((MatrixUser) obj);
                composer.s(objRememberedValue2);
            }
            UserListViewKt.UserListView(userListState, function1, (Function1) objRememberedValue2, eVarA, false, composer, MatrixUser.STATE_COUNT | SearchResultState.STABILITY | 0x61b0, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public static sjm AddPeopleView$lambda$11(UserListState userListState, ph8 onBackClick, ph8 onConfirmClick, androidx.compose.ui.e eVar, int i, int i2, m44 composer, int i3) {
        AddPeopleView(userListState, onBackClick, onConfirmClick, eVar, composer, oqg.a(i | 1), i2);
        return sjm.a;
    }

    /**
     * The back handler is rebuilt when zP is true or nothing is stored yet. This keeps the stored
     * lambda from holding an older userListState or onBackClick; z is true as soon as one user is
     * selected.
     */
    public static sjm AddPeopleView$lambda$6(UserListState userListState, ph8 onBackClick, ph8 onConfirmClick, m44 composer, int i) {
        if (composer.o((i & 3) != 2, i & 1)) {
            if (z44.G()) {
                z44.O(1200852322, i, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleView.<anonymous> (AddPeopleView.kt:55)");
            }
            boolean z = !userListState.getSelectedUsers().isEmpty();
            boolean zP = composer.D(userListState) | composer.U(onBackClick);
            Object objRememberedValue = composer.B();
            if (zP || objRememberedValue == m44.a_4.a()) {
                objRememberedValue = (ph8) () -> AddPeopleView$lambda$3$lambda$0(userListState, onBackClick);
                composer.s(objRememberedValue);
            }
            AddPeopleViewTopBar(z, (ph8) objRememberedValue, onConfirmClick, composer, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    /**
     * z only switches the label between labelWithSelection and labelWithoutSelection.
     * onConfirmClick is attached in both cases, and the button is tagged with TestTags'
     * action-button tag.
     */
    public static sjm AddPeopleViewTopBar$lambda$4$lambda$3(boolean z, ph8 onConfirmClick, fci rowScope, m44 composer, int i) {
        rowScope.getClass();
        if (composer.o((i & 17) != 16, i & 1)) {
            if (z44.G()) {
                z44.O(1737153268, i, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleViewTopBar.<anonymous> (AddPeopleView.kt:98)");
            }
            int textRes = z ? unnamed.StringRes.labelWithSelection : unnamed.StringRes.labelWithoutSelection;
            androidx.compose.ui.e eVarTagged = l34.b(androidx.compose.ui.e.a_4, TestTags.INSTANCE.getActionButton());
            TalkButtonKt.TalkActionButton(x6k.b(textRes, composer, 0), onConfirmClick, eVarTagged, false, null, ButtonTone.Accent, false, null, composer, 196608, 216);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public static sjm AddPeopleViewTopBar$lambda$5(boolean z, ph8 onBackClick, ph8 onConfirmClick, int i, m44 composer, int i2) {
        AddPeopleViewTopBar(z, onBackClick, onConfirmClick, composer, oqg.a(i | 1));
        return sjm.a;
    }

    public static sjm AddPeopleViewTopBar$lambda$4$lambda$0(ph8 onBackClick, m44 composer, int i) {
        if (composer.o((i & 3) != 2, i & 1)) {
            if (z44.G()) {
                z44.O(-1380165045, i, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleViewTopBar.<anonymous> (AddPeopleView.kt:96)");
            }
            BackButtonKt.BackButton(onBackClick, null, null, null, false, composer, 0, 30);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    /**
     * Slots are 6 for z, 48 for onBackClick and 384 for onConfirmClick, checked with 147 =
     * 128+16+2+1 against 146. For example, i3 = 2|16|128 = 146 passes false.
     */
    public static final void AddPeopleViewTopBar(boolean z, ph8 onBackClick, ph8 onConfirmClick, m44 composer, int i) {
        m44 composerQ = composer.h(-1193130875);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerQ.a(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerQ.D(onBackClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerQ.D(onConfirmClick) ? 256 : 128;
        }
        if (composerQ.o((i3 & 147) != 146, i3 & 1)) {
            if (z44.G()) {
                z44.O(-1193130875, i3, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleViewTopBar (AddPeopleView.kt:87)");
            }
            TopAppBarKt.TopAppBar(AddPeopleViewLambdas.INSTANCE.getTitle(), null, ti2.e(-1380165045, true, (Function2) (lambdaComposer, lambdaChanged) -> AddPeopleViewTopBar$lambda$4$lambda$0(onBackClick, (m44) lambdaComposer, (Integer) lambdaChanged), composerQ, 54), ti2.e(1737153268, true, (fi8) (lambdaRowScope, lambdaComposer, lambdaChanged) -> AddPeopleViewTopBar$lambda$4$lambda$3(z, onConfirmClick, (fci) lambdaRowScope, (m44) lambdaComposer, (Integer) lambdaChanged), composerQ, 54), null, null, null, composerQ, 3462, 114);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composerQ.L();
        }
        cli scopeUpdate = composerQ.k();
        if (scopeUpdate != null) {
            scopeUpdate.a((lambdaComposer, lambdaChanged) -> AddPeopleViewTopBar$lambda$5(z, onBackClick, onConfirmClick, i, (m44) lambdaComposer, (Integer) lambdaChanged));
        }
    }
}
