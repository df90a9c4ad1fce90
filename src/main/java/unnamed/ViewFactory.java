/*
 * Interface extending RemoteConfigSource; its nested Factory, exposed as the constant factory,
 * builds a ViewFactoryImpl from a Context and a CacheSnapshot.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory extends RemoteConfigSource {
	final class Factory {
		public static final Factory instance = new Factory();

		public final ViewFactory create(Context context, CacheSnapshot snapshot) {
			// A null context or snapshot throws NullPointerException before construction.
			context.getClass();
			snapshot.getClass();
			return new ViewFactoryImpl(context, snapshot);
		}
	}

	Factory factory = Factory.instance;
}
