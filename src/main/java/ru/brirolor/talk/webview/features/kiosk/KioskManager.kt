/*
 * Switches the device into and out of a kiosk setup through device-owner policies. enableKioskMode
 * checks device-owner status before calling setDefaultCosuPolicies(true), while disableKioskMode
 * calls setDefaultCosuPolicies(false) without that check. setDefaultCosuPolicies stores the flag
 * in TalkPreferences and runs resetKioskMode, which sets or clears user restrictions, keyguard,
 * status bar, stay-awake, system bars and lock task. It then pins MainActivity as the home screen,
 * or removes that pin and opens Settings. resetKioskMode is public and can also be called alone to
 * apply the same set again.
 */
package ru.brirolor.talk.webview.features.kiosk

import android.app.Activity
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.UserManager
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.R
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.kiosk.TalkDeviceAdminReceiver

internal class KioskManager(
    private val activity: Activity,
    private val talkPreferences: TalkPreferences
) {

    private val devicePolicyManager: DevicePolicyManager =
        activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val mAdminComponentName: ComponentName =
        TalkDeviceAdminReceiver.getComponentName(activity)
    private val activityManager: ActivityManager =
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * When enabled, the value is the OR of the AC, USB and wireless plug flags: 1 or 2 or 4 gives
     * "7", so the screen stays on with any of these chargers; "0" turns it off.
     */
    private fun enableStayOnWhilePluggedIn(enabled: Boolean) {
        if (enabled) {
            devicePolicyManager.setGlobalSetting(
                mAdminComponentName,
                Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
                (BatteryManager.BATTERY_PLUGGED_AC
                        or BatteryManager.BATTERY_PLUGGED_USB
                        or BatteryManager.BATTERY_PLUGGED_WIRELESS).toString()
            )
        } else {
            devicePolicyManager.setGlobalSetting(
                mAdminComponentName,
                Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
                "0"
            )
        }
    }

    private fun setDefaultCosuPolicies(enabled: Boolean) {
        // The preference is written before any policy call, so it already holds the new state if a
        // later call throws.
        talkPreferences.isGadgetControllerWithDeviceOwner = enabled
        resetKioskMode(enabled)

        if (enabled) {
            // A MAIN intent filter with HOME and DEFAULT categories makes MainActivity the
            // persistent home activity, so pressing Home returns to the app.
            val intentFilter = IntentFilter(Intent.ACTION_MAIN)
            intentFilter.addCategory(Intent.CATEGORY_HOME)
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT)

            devicePolicyManager.addPersistentPreferredActivity(
                mAdminComponentName,
                intentFilter,
                ComponentName(activity.packageName, MainActivity::class.java.name)
            )
        } else {
            // Removes the home pin added in the enabled branch, along with every other persistent
            // preferred activity of this package.
            devicePolicyManager.clearPackagePersistentPreferredActivities(
                mAdminComponentName, activity.packageName
            )
            val settingsIntent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(settingsIntent)
        }
    }

    private fun setImmersiveMode(enabled: Boolean) {
        // The window changes are posted to the UI thread. A view with id main_container must
        // exist, or the !! throws inside the posted block.
        activity.runOnUiThread {
            if (enabled) {
                val windowInsetsController = WindowInsetsControllerCompat(
                    activity.window,
                    activity.findViewById<View>(R.id.main_container)!!
                )
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                // With this behavior, a swipe shows the hidden bars briefly, and they then hide
                // again.
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // The decor-fits call is made only up to API level VANILLA_ICE_CREAM and is
                // skipped on newer levels; the same check is used when disabling.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                }
            } else {
                val windowInsetsController = WindowInsetsControllerCompat(
                    activity.window,
                    activity.findViewById<View>(R.id.main_container)!!
                )
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars())

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(activity.window, true)
                }
            }
        }
    }

    private fun setUserRestriction(restriction: String, disallow: Boolean) {
        if (disallow) {
            devicePolicyManager.addUserRestriction(mAdminComponentName, restriction)
        } else {
            devicePolicyManager.clearUserRestriction(mAdminComponentName, restriction)
        }
    }

    fun disableKioskMode() {
        setDefaultCosuPolicies(false)
    }

    fun enableKioskMode() {
        // Without device-owner status, only a toast is shown and no policy is changed.
        if (devicePolicyManager.isDeviceOwnerApp(activity.applicationContext.packageName)) {
            setDefaultCosuPolicies(true)
        } else {
            Toast.makeText(
                activity,
                "This app has not been given Device Owner privileges to manage this device and start lock task mode",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Each call sets or clears the whole group of restrictions, so calling it twice with the same
     * flag repeats the same state instead of toggling it.
     */
    fun resetKioskMode(enabled: Boolean) {
        setUserRestriction(UserManager.DISALLOW_SAFE_BOOT, enabled)
        setUserRestriction(UserManager.DISALLOW_ADD_USER, enabled)
        setUserRestriction(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, enabled)
        setUserRestriction(UserManager.DISALLOW_ADJUST_VOLUME, enabled)
        // Keyguard and status bar are disabled together when enabled is true and re-enabled
        // together when it is false.
        devicePolicyManager.setKeyguardDisabled(mAdminComponentName, enabled)
        devicePolicyManager.setStatusBarDisabled(mAdminComponentName, enabled)
        enableStayOnWhilePluggedIn(enabled)
        setImmersiveMode(enabled)

        if (enabled) {
            // The package is put on the lock-task list before startLockTask. The disabled branch
            // stops lock task but leaves this list unchanged.
            devicePolicyManager.setLockTaskPackages(
                mAdminComponentName,
                if (enabled) arrayOf(activity.packageName) else arrayOf()
            )
            // Lock task is started only when none is running, and the else branch stops it only
            // when one is running, so repeated calls never start or stop it twice.
            if (activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) {
                activity.startLockTask()
            }
        } else {
            if (activityManager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE) {
                activity.stopLockTask()
            }
        }
    }
}
