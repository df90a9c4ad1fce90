/*
 * Installs a client plugin under the key "io.ktor.client.plugins.DefaultRequest". install passes
 * config.k the key br5.b_4 and a callback that runs the caller's block on the br5.a builder and
 * returns sjm.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DefaultRequestSupport {
    public static final rnb pluginKey = osa.a("io.ktor.client.plugins.DefaultRequest");

    public static sjm invokeConfig(Function1 block, br5.a builder) {
        builder.getClass();
        block.invoke(builder);
        return sjm.a;
    }

    public static final rnb getPluginKey() {
        return pluginKey;
    }

    public static final void install(r39 config, Function1 block) {
        config.getClass();
        block.getClass();
        config.k(br5.b_4, builder -> invokeConfig(block, (br5.a) builder));
    }
}
