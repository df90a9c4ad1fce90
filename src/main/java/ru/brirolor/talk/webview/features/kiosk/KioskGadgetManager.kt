/*
 * Turns the device into a single-app appliance through DevicePolicyManager, which requires the app
 * to be the device owner. enableGadgetMode checks for that and then calls setDefaultCosuPolicies.
 * That method stores the preference flag and uses resetGadgetMode to add user restrictions,
 * disable the keyguard and status bar, keep the screen on, hide the system bars and enter lock
 * task mode. It then pins MainActivity as the home activity. Disabling passes false through the
 * same path, lifts each of these and opens system Settings.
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
import android.view.WindowInsetsController
import android.widget.Toast
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.R
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.kiosk.TalkDeviceAdminReceiver
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class KioskGadgetManager(
    private val activity: Activity,
    private val talkPreferences: TalkPreferences
) {
    private val devicePolicyManager =
        activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    private val mAdminComponentName: ComponentName = TalkDeviceAdminReceiver.getComponentName(activity)
    private val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * The bitmask of AC (1), USB (2) and wireless (4) gives "7", which keeps the screen on for
     * every power source; "0" turns this off.
     */
    private fun enableStayOnWhilePluggedIn(active: Boolean) = if (active)
        devicePolicyManager.setGlobalSetting(
            mAdminComponentName,
            Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
            (BatteryManager.BATTERY_PLUGGED_AC or
                    BatteryManager.BATTERY_PLUGGED_USB or
                    BatteryManager.BATTERY_PLUGGED_WIRELESS).toString()
        )
    else
        devicePolicyManager.setGlobalSetting(
            mAdminComponentName,
            Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
            "0"
        )

    private fun setDefaultCosuPolicies(active: Boolean) {
        // The flag is stored first; KioskModeResolver reads it to report GADGET mode.
        talkPreferences.isGadgetControllerWithDeviceOwner = active

        resetGadgetMode(active)

        if (active) {
            // set this Activity as the persistent home activity
            val intentFilter = IntentFilter(Intent.ACTION_MAIN)
            intentFilter.addCategory(Intent.CATEGORY_HOME)
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT)

            // With this intent filter, MainActivity becomes the persistent HOME handler, so
            // pressing Home returns to it.
            devicePolicyManager.addPersistentPreferredActivity(
                mAdminComponentName,
                intentFilter,
                ComponentName(
                    activity.packageName,
                    MainActivity::class.java.name
                )
            )
        } else {
            // Removes the home pinning added above for this package, then opens the system
            // Settings screen.
            devicePolicyManager.clearPackagePersistentPreferredActivities(
                mAdminComponentName,
                activity.packageName
            )
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    companion object {
        /**
         * Must run on the UI thread because it changes the window, so setImmersiveMode wraps it in
         * runOnUiThread.
         */
        fun applyImmersiveMode(active: Boolean, manager: KioskGadgetManager) {
            if (active) {
                // Hide system bars
                val controller = WindowInsetsControllerCompat(
                    manager.activity.window,
                    manager.activity.findViewById(R.id.main_container)
                )
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // Sets Immersive Mode
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // The decor-fitting call runs only on API 35 and lower.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(manager.activity.window, false)
                }
            } else {
                // Show system bars when exiting lock task
                WindowInsetsControllerCompat(manager.activity.window, manager.activity.findViewById(R.id.main_container)).show(
                    WindowInsetsCompat.Type.systemBars()
                )

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(manager.activity.window, true)
                }
            }
        }
    }

    private fun setImmersiveMode(active: Boolean) = activity.runOnUiThread {
        applyImmersiveMode(active, this@KioskGadgetManager)
    }

    private fun setUserRestriction(restriction: String, active: Boolean) =
        if (active) devicePolicyManager.addUserRestriction(mAdminComponentName, restriction)
        else devicePolicyManager.clearUserRestriction(mAdminComponentName, restriction)

    fun disableGadgetMode() {
        setDefaultCosuPolicies(false)
    }

    /**
     * Returns whether the app is device owner; if it is not, only a toast is shown and no policy
     * or preference changes.
     */
    fun enableGadgetMode(): Boolean {
        val isDeviceOwnerApp = devicePolicyManager.isDeviceOwnerApp(activity.applicationContext.packageName)
        if (isDeviceOwnerApp) {
            setDefaultCosuPolicies(true)
        } else {
            Toast.makeText(
                activity,
                "This app has not been given Device Owner privileges to manage this device and start lock task mode",
                Toast.LENGTH_SHORT
            ).show()
        }
        return isDeviceOwnerApp
    }

    /**
     * The same flag applies or lifts every item, so calling it with false undoes a call with true.
     */
    fun resetGadgetMode(isEnable: Boolean) {
        setUserRestriction(UserManager.DISALLOW_SAFE_BOOT, isEnable)
        setUserRestriction(UserManager.DISALLOW_ADD_USER, isEnable)
        setUserRestriction(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, isEnable)
        setUserRestriction(UserManager.DISALLOW_ADJUST_VOLUME, isEnable)

        // disable the keyguard and the status bar
        devicePolicyManager.setKeyguardDisabled(mAdminComponentName, isEnable)
        devicePolicyManager.setStatusBarDisabled(mAdminComponentName, isEnable)

        enableStayOnWhilePluggedIn(isEnable)

        setImmersiveMode(isEnable)

        // The package is allowlisted before startLockTask, so the call enters full lock task mode
        // rather than asking the user to pin the screen.
        if (isEnable) {
            // set lock task packages
            devicePolicyManager.setLockTaskPackages(
                mAdminComponentName,
                if (isEnable) arrayOf(activity.packageName) else arrayOf()
            )

            // launch gadget mode
            if (activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE)
                // Lock task is started only when no lock task state is active, which avoids
                // starting it twice.
                activity.startLockTask()
        } else {
            // stopLockTask is called only when some lock task state is active.
            if (activityManager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE)
                activity.stopLockTask()
        }
    }

    /**
     * Stores the preference only and applies no device policies; KioskModeResolver still treats
     * this flag as GADGET mode.
     */
    fun setControllerActiveWithoutDeviceOwner(active: Boolean) {
        talkPreferences.isGadgetControllerWithoutDeviceOwner = active
    }
}
