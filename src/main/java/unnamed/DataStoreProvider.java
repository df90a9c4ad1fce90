package unnamed;

import android.content.Context;

/** Creates {@link DataStore} instances. */
public abstract class DataStoreProvider {

  /** Creates a data store with the default options. */
  public static DataStore createDefaultStore(Context context) {
    return createStore(context, StoreOptions.DEFAULT);
  }

  public static DataStore createStore(Context context, StoreOptions options) {
    // Each call creates a new DataStoreImpl. Instances are not cached or shared.
    return new DataStoreImpl(context, options);
  }
}
