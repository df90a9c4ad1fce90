/*
 * Exposes a shared-preferences store to React Native JavaScript. Getters resolve a Promise with
 * the stored value or the caller's default, and setters write without returning anything. Longs
 * and string sets are converted into types the bridge carries. The store is taken from the
 * process-wide SDKScope, so SDKScope.createScope must have run before React builds this module.
 */
package ru.brirolor.talk.sdk

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule

@ReactModule(name = PreferencesModule.NAME)
class PreferencesModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * This is read once at construction, and getScope uses !!, so a missing scope throws
     * NullPointerException here.
     */
    private val preferences: SharedPreferencesStore = SDKScope.getScope().preferences

    override fun getName() = NAME

    @ReactMethod
    fun contains(key: String, promise: Promise) =
        promise.resolve(preferences.contains(key))

    /**
     * JS receives the toString text of the map, not a JS object, so callers must parse it
     * themselves.
     */
    @ReactMethod
    fun getAll(promise: Promise) =
        promise.resolve(preferences.getAll().toString())

    @ReactMethod
    fun getBoolean(key: String, defValue: Boolean, promise: Promise) =
        promise.resolve(preferences.getBoolean(key, defValue))

    @ReactMethod
    fun getFloat(key: String, defValue: Float, promise: Promise) =
        promise.resolve(preferences.getFloat(key, defValue))

    @ReactMethod
    fun getInt(key: String, defValue: Int, promise: Promise) =
        promise.resolve(preferences.getInt(key, defValue))

    /** JS numbers reach the bridge as doubles, not longs, so the long travels as a double both ways. */
    @ReactMethod
    fun getLong(key: String, defValue: Double, promise: Promise) =
        promise.resolve(preferences.getLong(key, defValue.toLong()).toDouble())

    @ReactMethod
    fun getString(key: String, defValue: String, promise: Promise) =
        promise.resolve(preferences.getString(key, defValue))

    /**
     * The set travels as a JS array both ways, since React Native converts arrays but not sets.
     */
    @ReactMethod
    fun getStringSet(key: String, defValue: ReadableArray, promise: Promise) =
        promise.resolve(Arguments.fromList(preferences.getStringSet(key, defValue.toArrayList().map { it as String }.toSet()).toList()))

    @ReactMethod
    fun putBoolean(key: String, value: Boolean) = preferences.putBoolean(key, value)

    @ReactMethod
    fun putFloat(key: String, value: Float) = preferences.putFloat(key, value)

    @ReactMethod
    fun putInt(key: String, value: Int) = preferences.putInt(key, value)

    /**
     * toLong truncates toward zero, so 3.9 is stored as 3.
     */
    @ReactMethod
    fun putLong(key: String, value: Double) = preferences.putLong(key, value.toLong())

    @ReactMethod
    fun putString(key: String, value: String) = preferences.putString(key, value)

    /**
     * The cast throws ClassCastException if the array holds a non-string, and toSet collapses
     * duplicates, so ["a","a"] is stored as {"a"}.
     */
    @ReactMethod
    fun putStringSet(key: String, value: ReadableArray) =
        preferences.putStringSet(key, value.toArrayList().map { it as String }.toSet())

    companion object {
        // getName returns this, so JS looks the module up under this exact name.
        const val NAME = "PreferencesModule"
    }


}
