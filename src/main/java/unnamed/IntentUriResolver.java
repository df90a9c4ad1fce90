/*
 * Resolves an Intent by passing its data string to a UriResolver.
 */
package unnamed;

import android.content.Intent;

public final class IntentUriResolver implements IntentResolver {

    public final UriResolver resolver;

    public IntentUriResolver(UriResolver resolver) {
        this.resolver = resolver;
    }


    @Override
    public ResolveResult resolve(Intent intent) {
        UriResolver uriResolver = this.resolver;
        String dataString = intent.getDataString();
        // An intent without data is resolved as an empty string, so the resolver never receives
        // null.
        if (dataString == null) {
            dataString = "";
        }
        return uriResolver.resolve(dataString);
    }
}
