package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ScopeBuilder2 {

    // Static builder method: creates the builder and lets the block configure it
    public static final LoginState buildScope(Function1 block) {
        block.getClass();

        LoginStateBuilder dsl = new LoginStateBuilder();
        // The block runs before build, so build sees every setting the block made.
        block.invoke(dsl);
        return dsl.build();
    }

}
