/*
 * Exposes one DataStore per Context, named "permissions_store" and backed by a property delegate
 * created once as a static field.
 */
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class PermissionsStoreKt {

    /**
     * Holds the KProperty for "dataStore"; element 0 is passed as the property argument to the
     * delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {ClassReference.propertyOf(new PropertyReference1Impl(PermissionsStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    public static final ReadOnlyProperty corruptionHandler = PreferenceDataStoreDelegateKt.b("permissions_store", null, null, null, 14, null);

    /**
     * Same result as getPermissionsStore.
     */
    public static final DataStore getStoreKt(Context context) {
        return getPermissionsStore(context);
    }

    public static final DataStore getPermissionsStore(Context context) {
        // The delegate is read with the Context as receiver, so the returned store depends on the
        // Context passed in.
        return (DataStore) corruptionHandler.getValue(context, delegatedProperties[0]);
    }
}
