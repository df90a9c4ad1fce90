/*
 * Runnable that reads a millisecond value from the store's a(); when it isn't -1 and the wall
 * clock has passed it, the store's c() result is handed to the static f().
 */
package unnamed;

public final class AppSetExpiryTask implements Runnable {
	public final com.google.android.gms.internal.appset.a appSetIdStore;

	public AppSetExpiryTask(com.google.android.gms.internal.appset.a store, AppSetTaskToken token) {
		appSetIdStore = store;
	}

	@Override
	public final void run() {
		long currentMillis = appSetIdStore.a();
		if (currentMillis != -1L) {
			long timeInMillis = WallClock.getInstance().currentTimeMillis();
			if (timeInMillis > currentMillis) {
				com.google.android.gms.internal.appset.a storeAppSetId = appSetIdStore;
				com.google.android.gms.internal.appset.a.f(com.google.android.gms.internal.appset.a.c(storeAppSetId));
			}
		}
	}
}
