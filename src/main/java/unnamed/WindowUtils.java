/*
 * Window helpers for views: find the Window behind a view's root, read a window's callback list
 * and a view's display id, and run a callback once a decor view exists. The tooltip title is
 * resolved lazily by TooltipTitleProvider. onDecorViewReady calls back at once when the decor view
 * exists, and otherwise registers a one-time content listener.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public abstract class WindowUtils {
    public static final Lazy tooltipTitle = LazyFactory.create(LazyMode.NONE, TooltipTitleProvider.INSTANCE);


    public static final Window getWindowOf(View view) throws IllegalAccessException {
        // The search starts from the root view, so any view in the hierarchy finds the same
        // window.
        View rootView = view.getRootView();
        return WindowFinder.INSTANCE.findWindow(rootView);
    }


    public static final List getWindowCallbacks(Window window) {
 return WindowCallbackRegistry.companion.of(window).getCallbacks();
    }


    public static final int getDisplayIdOf(View view) {
        return DisplayIds.of(view);
    }

    public static final void onDecorViewReady(final Window window, final Function1 callback) {
        View decorView = window.peekDecorView();
        // If a decor view already exists, the callback runs synchronously within this call.
        if (decorView != null) {
            callback.invoke(decorView);
        } else {
            final CallbackListeners listeners = WindowCallbackRegistry.companion.of(window);
            ContentListener listener = new ContentListener() {
                @Override
                public void onContentChanged() {
                    // The listener removes itself before calling back, so the callback runs at
                    // most once even if the content changes again.
                    listeners.getContentListeners().remove(this);
                    Function1 function = callback;
                    // The decor view is read again at this point; peekDecorView can still return
                    // null.
                    View readyView = window.peekDecorView();
                    function.invoke(readyView);
                }
            };
            listeners.getContentListeners().add(listener);

        }
    }
}
