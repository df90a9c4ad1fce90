/*
 * Runs a builder block against a fresh TrackingSink, then returns the sink's build result once the
 * block has finished.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DslBuilder {
    public static final Writer buildObject(Function1 function1) {
        function1.getClass();
        TrackingSink trackingSink = new TrackingSink(0, 1, null);
        function1.invoke(trackingSink);
        return trackingSink.build();
    }
}
