/*
 * Sends log lines to a static two-String method named i, looked up by reflection on the given
 * class and called with the tag "Ktor Client". When the lookup fails or a call throws, the line
 * goes to the delegate instead.
 */
package unnamed;

import java.lang.reflect.Method;

public final class KtorLogAdapter implements pnb {
    public final pnb delegate;
    public final Method logMethod;
    public final String tag;

    public KtorLogAdapter(Class<?> androidLogClass, pnb delegate) {
        this.delegate = delegate;
        this.tag = "Ktor Client";
        Method method = null;
        try {
            Method declaredMethod = androidLogClass.getDeclaredMethod("i", String.class, String.class);
            method = declaredMethod;
        } catch (Throwable th) {
            // Without the method, messages go to the delegate.
        }
        this.logMethod = method;
    }

    @Override
    public void log(String message) {
        Method method = this.logMethod;
        if (method == null) {
            this.delegate.log(message);
            return;
        }
        try {
            // A null receiver works only for a static method; otherwise invoke throws, and the
            // catch hands the message to the delegate.
            method.invoke(null, this.tag, message);
        } catch (Throwable th) {
            this.delegate.log(message);
        }
    }
}
