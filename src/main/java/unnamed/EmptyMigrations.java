/*
 * A one-argument function object, shared through INSTANCE, that maps a Context to the list from
 * ec2.n(); DataStoreFactory uses it as the default migrations producer.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EmptyMigrations extends Lambda implements Function1 {
    public static final EmptyMigrations INSTANCE = new EmptyMigrations();

    public EmptyMigrations() {
        super(1);
    }

    public final List getMigrations(Context context) {
        // A null context throws NullPointerException even though the context is not otherwise
        // read.
        context.getClass();
        return ec2.n();
    }

    public Object invoke(Object p1) {
        return getMigrations((Context) p1);
    }
}
