package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContactCacheFactory implements Function2 {
    /**
     * Creates a new ContactCache with no dependencies for each session scope.
     */
    public final Object create(ResolverScope scope, ParamsHolder params) {
        return new ContactCache();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((ResolverScope) scope, (ParamsHolder) params);
    }
}
