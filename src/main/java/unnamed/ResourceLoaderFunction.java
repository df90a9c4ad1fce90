/*
 * Wraps ResourceLoader.loadResource as a one-argument function, so that code expecting a Function1
 * can open resources by path through the loader given as the receiver.
 */
package unnamed;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class ResourceLoaderFunction extends FunctionRefBase implements Function1 {
    public ResourceLoaderFunction(Object obj) {
        super(1, obj, ResourceLoader.class, "loadResource", "loadResource(Ljava/lang/String;)Ljava/io/InputStream;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return openResource((String) obj);
    }

    public final InputStream openResource(String str) {
        // Rejects a null path before it reaches the loader.
        str.getClass();
        return ((ResourceLoader) this.receiver).loadResource(str);
    }
}
