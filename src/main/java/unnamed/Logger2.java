/*
 * Logging contract: debug and info take a payload object, error and warn take a Throwable, and
 * logAnimation also takes an Animatable.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public interface Logger2 {
    void debug(String str, Object obj);

    void error(String str, Throwable th);

    void trace(String str);

    void logAnimation(String str, Object obj, Animatable animatable);

    void info(String str, Object obj);

    void warn(String str, Throwable th);
}
