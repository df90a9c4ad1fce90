/*
 * Single-method contract that derives a String from an Android Intent.
 */
package unnamed;

import android.content.Intent;

public interface IntentStringResolver {
	String resolve(Intent intent);
}
