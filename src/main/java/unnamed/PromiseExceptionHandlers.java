/*
 * Builds a coroutine exception handler element that turns any uncaught failure into a rejection of
 * the given React Native promise. The rejection uses code AsyncStorageError and a map that carries
 * a type and a message.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

public abstract class PromiseExceptionHandlers {
    public static final ExceptionHandlerElement createExceptionHandler(final Promise promise) {
        promise.getClass();
        // The handler registers under ExceptionHandlerElement.KEY, which is passed on to
        // BaseAttribute.
        ExceptionHandlerElement.Key key = ExceptionHandlerElement.KEY;
        // Rejects the promise with the failure's message
        final class ExceptionHandler extends BaseAttribute implements ExceptionHandlerElement {
            public ExceptionHandler(ExceptionHandlerElement.Key element) {
                super(element);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable t) {
                WritableMap params = Arguments.createMap();
                params.putString("type", "LegacyStorageException");
                // The message falls back from getMessage to getLocalizedMessage, and then to a
                // text built from the throwable's toString, so the map always gets a non-null
                // message.
                String strMessage = t.getMessage();
                if (strMessage == null) {
                    strMessage = t.getLocalizedMessage();
                    if (strMessage == null) {
                        strMessage = "Unknown LegacyAsyncStorage error: " + t;
                    }
                }
                params.putString("message", strMessage);
                promise.reject("AsyncStorageError", t, params);
            }
        }
        return new ExceptionHandler(key);
    }
}
