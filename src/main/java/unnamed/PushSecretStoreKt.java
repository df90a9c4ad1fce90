/*
 * Exposes a per-context key-value store backed by a single delegate named
 * push_client_secret_store. The static block builds the property reference before the delegate.
 * readSecretStore passes that reference and the context to the delegate's getValue and casts the
 * result.
 */
package unnamed;

import android.content.Context;

public abstract class PushSecretStoreKt {
    public static final PropertyRef[] $$delegatedProperties;
    public static final PropertyDelegate secretStoreDelegate;

    static {
        PropertyRef property = Reflections.property(new PropertyReferenceImpl(PushSecretStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1));
        $$delegatedProperties = new PropertyRef[]{property};
        secretStoreDelegate = StoreDelegates.createDefault("push_client_secret_store", null, null, null, 14, null);
    }

    public static final KeyValueStore getSecretStore(Context context) {
        return readSecretStore(context);
    }

    public static final KeyValueStore readSecretStore(Context context) {
        return (KeyValueStore) secretStoreDelegate.getValue(context, $$delegatedProperties[0]);
    }
}
