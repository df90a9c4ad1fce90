/*
 * Binder interface for callbacks that receive a Status alone or together with a ktc, ztc or buc
 * result.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
	void onResult(Status status, ktc result);

	void onResult(Status status, ztc result);

	void onStatus(Status status);

	void onResult(Status status, buc result);
}
