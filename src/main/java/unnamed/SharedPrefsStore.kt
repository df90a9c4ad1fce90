/*
 * Implements PrefsStore over a SharedPreferences instance, either passed in or opened by name from
 * a Context. Each write opens an editor and calls apply, which updates memory at once and writes
 * to disk in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

public open class SharedPrefsStore(
  private val prefs: SharedPreferences
) : PrefsStore {

  /**
   * Creates a store backed by [Context.getSharedPreferences].
   */
  public constructor(context: Context, name: String, mode: Int = Context.MODE_PRIVATE) :
      this(context.getSharedPreferences(name, mode))

  public override fun remove(key: String) {
    prefs.edit().remove(key).apply()
  }

  public override fun clear() {
    prefs.edit().clear().apply()
  }

  public override fun getBoolean(key: String, default: Boolean): Boolean =
      prefs.getBoolean(key, default)

  public override fun getLong(key: String, default: Long): Long =
      prefs.getLong(key, default)

  /**
   * The platform getString is nullable, so default is also returned if null comes back.
   */
  override fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

  /**
   * Unlike getString, yields null for a missing key.
   */
  public operator fun get(key: String): String? = prefs.getString(key, null)

  public override fun putBoolean(key: String, value: Boolean) {
    prefs.edit().putBoolean(key, value).apply()
  }

  public override fun putLong(key: String, value: Long) {
    prefs.edit().putLong(key, value).apply()
  }

  override fun putString(key: String, value: String) {
    prefs.edit().putString(key, value).apply()
  }
}
