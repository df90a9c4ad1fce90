package unnamed;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Supplies the coroutine dispatcher for Android's main thread. The factories list passed in is
 * never consulted.
 */
public final class LooperMainDispatcherFactory implements DispatcherFactory {
    /**
     * Hint text pointing tests to Dispatchers.setMain.
     */
    @Override
    public String hintMessage() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    /**
     * Creates a dispatcher backed by the main looper; fails when no main looper is available.
     */
    @Override
    public MainCoroutineDispatcher createDispatcher(List factories) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result;
        Looper ex = Looper.getMainLooper();
        if (ex != null) {
            result = new HandlerContext(Handlers.createHandler((Looper) ex, true), (String) null, 2, null);
        } else {
            // If fail returns instead of throwing, the method returns null as the dispatcher.
            CoroutineGuard.fail("The main looper is not available");
            result = null;
        }

        return (MainCoroutineDispatcher) result;
    }

    /**
     * Priority of this factory among the available ones.
     */
    @Override
    public int loadPriority() {
        // 1073741823 equals Integer.MAX_VALUE / 2.
        return 1073741823;
    }
}
