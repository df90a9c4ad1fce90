/*
 * Stores a keyset in Android SharedPreferences as a hex string under the keyset name. It uses the
 * default preferences file when no file name is given, and otherwise a named private file. Each
 * write replaces any value stored under that name and commits synchronously, and a false commit
 * result is passed to IoFailures.fail.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SharedPrefsKeysetWriter implements KeysetOutput {
  public final String keysetName;
  public final SharedPreferences.Editor editor;

  public SharedPrefsKeysetWriter(
      Context context,
      String keysetName,
      String prefFileName) {
    if (keysetName == null) {
      ArgumentChecks.fail("keysetName cannot be null");
      // If fail returns, throw null raises a NullPointerException, so construction still stops for
      // a null name.
      throw null;
    }
    this.keysetName = keysetName;

    Context appContext = context.getApplicationContext();
    if (prefFileName == null) {
      editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
    } else {
      editor = appContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit();
    }
  }

  @Override
  public void writeKeysetProto(KeysetProto keysetProto) {
    // commit writes synchronously and returns whether the write succeeded.
    boolean success =
        editor.putString(keysetName, HexCodec.encode(keysetProto.toByteArray())).commit();
    if (!success) {
      IoFailures.fail("Failed to write to SharedPreferences");
    }
  }

  @Override
  public void writeEncryptedKeyset(EncryptedKeysetProto encryptedKeyset) {
    boolean success =
        editor.putString(keysetName, HexCodec.encode(encryptedKeyset.toByteArray())).commit();
    if (!success) {
      IoFailures.fail("Failed to write to SharedPreferences");
    }
  }
}
