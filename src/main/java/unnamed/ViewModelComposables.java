/*
 * Hosts content under a ViewModel-scoped owner. HostComposable provides owner to three composition
 * locals and renders ViewModelContent inside them. ViewModelContent fetches an al0 holder from the
 * current ViewModelStoreOwner, gives it the ygi owner and has the ygi render content. It also
 * registers an effect that clears the holder on disposal. When k() returns a scope, each function
 * registers itself there for re-invocation with the same arguments and bit 0 of i set.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ViewModelComposables {
    public static final void HostComposable(final p4d owner, final ygi viewModelStoreOwner, final Function2 content, m44 composerApi, final int i) {
        // h opens a group under this key; k() later returns the scope, possibly null, used to
        // re-invoke this function.
        m44 composerApiWithOffset = composerApi.h(-1579360880);
        s64.b(new rpf[]{jib.a.c(owner), AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().d(owner), AndroidCompositionLocals_androidKt.j().d(owner)}, ti2.b(composerApiWithOffset, -52928304, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                m44 composer = (m44) obj;
                // Nothing changed and skipping is allowed: leave the group as it is
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
                    composer.L();
                    return sjm.a;
                }
                // Shifts the caller's flags right by three, keeps 0x70 and adds 8; for example, i
                // = 0x80 gives 0x10 | 8 = 0x18.
                ViewModelContentProxy(viewModelStoreOwner, content, composer, i >> 3 & 0x70 | 8);
                return sjm.a;
            }
        }), composerApiWithOffset, 56);
        cli slotTable = composerApiWithOffset.k();
        // A null scope means nothing needs re-invoking, so no lambda is registered.
        if (slotTable == null) {
            return;
        }
        slotTable.a(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                HostComposable(owner, viewModelStoreOwner, content, (m44) obj, i | 1);
                return sjm.a;
            }
        });
    }

    public static final void ViewModelContent(final ygi viewModelStoreOwner, final Function2 content, m44 composerApi, final int i) {
        m44 composerApiWithOffset = composerApi.h(1211832233);
        composerApiWithOffset.A(1729797275);
        // Reads the current store owner; without one, psi.a reports it and the function returns
        // before any holder is created.
        uen storeOwner = jib.a.b(composerApiWithOffset, 6);
        if (storeOwner == null) {
            psi.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        // Owners that implement androidx.lifecycle.f supply their default creation extras; any
        // other owner gets jt4.b.c.
        jt4 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.f ? ((androidx.lifecycle.f) storeOwner).getDefaultViewModelCreationExtras() : jt4.b.c;
        // ken.b obtains the al0 instance scoped to storeOwner, between the A call above and the T
        // call below.
        hen viewModel = ken.b(al0.class, storeOwner, null, null, defaultViewModelCreationExtras, composerApiWithOffset, 36936, 0);
        composerApiWithOffset.T();
        final al0 holder = (al0) viewModel;
        // The holder is pointed at viewModelStoreOwner before content renders; the disposable
        // effect later sets it back to null.
        holder.c(viewModelStoreOwner);
        // Keeps bits 4 to 6 of i (mask 112) and adds 520.
        viewModelStoreOwner.c(holder.b(), content, composerApiWithOffset, (i & 112) | 520);
        Function1<bj6, aj6> function1 = new Function1<bj6, aj6>() {
            @Override
            public final aj6 invoke(bj6 scope) {
                return new ViewModelDisposableEffect(holder);
            }
        };
        // The effect is keyed on holder, and its factory creates the ViewModelDisposableEffect
        // that clears the holder.
        yx6.c(holder, function1, composerApiWithOffset, 8);
        cli slotTable = composerApiWithOffset.k();
        if (slotTable == null) {
            return;
        }
        slotTable.a(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ViewModelContentProxy(viewModelStoreOwner, content, (m44) obj, i | 1);
                return sjm.a;
            }
        });
    }

    public static final void ViewModelContentProxy(ygi viewModelStoreOwner, Function2 content, m44 composerApi, int i) {
        ViewModelContent(viewModelStoreOwner, content, composerApi, i);
    }
}
