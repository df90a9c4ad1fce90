/*
 * Maps an Android resource id to an android.resource URI for the requesting app, or to null when
 * no resource has that id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver implements DataMapper {
    @Override
    public Object map(Object obj, RequestOptions options) {
        return resourceUri(((Number) obj).intValue(), options);
    }

    public final boolean resourceExists(int i, Context context) {
        try {
            // getResourceEntryName throws NotFoundException for an unknown id; that case is turned
            // into false instead of letting it escape from map.
            return context.getResources().getResourceEntryName(i) != null;
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }

    public Uri resourceUri(int data, RequestOptions options) {
        if (!resourceExists(data, options.getContext())) {
            return null;
        }
        Uri parse = Uri.parse("android.resource://" + options.getContext().getPackageName() + "/" + data);
        return parse;
    }
}
