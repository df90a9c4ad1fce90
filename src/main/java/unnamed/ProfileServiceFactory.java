/*
 * Koin definition function that builds a ProfileService around the scope's ProfileLookup; the
 * session module also exposes the result as ProfileProvider.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class ProfileServiceFactory implements Function2 {
    public final Object create(Scope scope, ParametersHolder params) {
        ProfileLookup profileLookup = (ProfileLookup) scope.get(ClassRefs.of(ProfileLookup.class), null, null);
        return new ProfileService(profileLookup);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
