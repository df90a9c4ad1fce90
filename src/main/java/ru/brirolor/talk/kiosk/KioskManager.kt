/*
 * Switches MainActivity in and out of a locked single-app mode through device-owner policies.
 * enableKioskMode and disableKioskMode both go through setDefaultCosuPolicies, which saves the
 * flag and calls resetKioskMode to apply or lift restrictions, keyguard and status bar, stay-on
 * and immersive mode, and lock task. After that it either pins MainActivity as the persistent home
 * handler or clears it and opens Settings. The policy calls need device-owner status, which
 * enableKioskMode checks first.
 */
package ru.brirolor.talk.kiosk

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
import android.widget.Toast
import androidx.core.view.Y_2
import androidx.core.view.e0_2
import androidx.core.view.h0_2
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.R
import ru.brirolor.talk.TalkPreferences

@Suppress("DEPRECATION")
class KioskManager(
    private val activity: MainActivity,
    private val talkPreferences: TalkPreferences
) {

    private val devicePolicyManager = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    /**
     * Admin component passed to every policy call so the policy manager knows which admin is
     * acting.
     */
    private val mAdminComponentName: ComponentName = TalkDeviceAdminReceiver.getComponentName(activity)
    private val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * ORs the AC, USB and wireless plug flags (1, 2 and 4) and stores the result as the string 7,
     * which keeps the screen on with any power source. The string 0 turns this off.
     */
    private fun enableStayOnWhilePluggedIn(enabled: Boolean) {
        if (enabled) {
            devicePolicyManager.setGlobalSetting(
                mAdminComponentName, Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
                (BatteryManager.BATTERY_PLUGGED_AC
                    or BatteryManager.BATTERY_PLUGGED_USB
                    or BatteryManager.BATTERY_PLUGGED_WIRELESS).toString()
            )
        } else {
            devicePolicyManager.setGlobalSetting(
                mAdminComponentName, Settings.Global.STAY_ON_WHILE_PLUGGED_IN,
                "0"
            )
        }
    }

    /**
     * Order matters: the preference is saved first, then the policies are applied, then the home
     * handler changes. On exit, Settings is opened after the package's persistent entries are
     * cleared.
     */
    private fun setDefaultCosuPolicies(active: Boolean) {
        talkPreferences.setKioskModeEnabled(active)
        resetKioskMode(active)
        if (active) {
            // set Cosu activity as home intent receiver so that it is started
            // on reboot
            val intentFilter = IntentFilter(Intent.ACTION_MAIN)
            intentFilter.addCategory(Intent.CATEGORY_HOME)
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
            // The filter matches MAIN with HOME and DEFAULT, so MainActivity becomes the fixed
            // answer to home intents.
            devicePolicyManager.addPersistentPreferredActivity(
                mAdminComponentName, intentFilter,
                ComponentName(
                    activity.getPackageName(),
                    MainActivity::class.java.name
                )
            )
        } else {
            // This clears every persistent preferred activity set for the package, not only the
            // home one.
            devicePolicyManager.clearPackagePersistentPreferredActivities(
                mAdminComponentName, activity.getPackageName()
            )
            val settingsPageIntent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(settingsPageIntent)
        }
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and queues it from other threads. Both
     * branches build a controller from the window and the main_container view.
     */
    private fun setImmersiveMode(value: Boolean) {
        activity.runOnUiThread {
            if (value) {
                val windowInsetsController =
                    h0_2(activity.window, activity.findViewById(R.id.main_container))
                windowInsetsController.a(e0_2.m_2.g())
                // show transient bars by swipe
                windowInsetsController.e(2)
                // The check is inclusive, so VANILLA_ICE_CREAM still takes this branch and only
                // later levels skip it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    Y_2.b(activity.window, false)
                }
            } else {
                val windowInsetsController =
                    h0_2(activity.window, activity.findViewById(R.id.main_container))
                windowInsetsController.f(e0_2.m_2.g())
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    Y_2.b(activity.window, true)
                }
            }
        }
    }

    /**
     * true adds the restriction for this admin and false clears it; resetKioskMode passes the same
     * flag for all four restrictions.
     */
    private fun setUserRestriction(restriction: String, disallow: Boolean) {
        if (disallow) {
            devicePolicyManager.addUserRestriction(mAdminComponentName, restriction)
        } else {
            devicePolicyManager.clearUserRestriction(mAdminComponentName, restriction)
        }
    }

    /**
     * Also saves false in preferences and opens the Settings screen, because
     * setDefaultCosuPolicies(false) does both.
     */
    fun disableKioskMode() {
        setDefaultCosuPolicies(false)
    }

    fun enableKioskMode() {
        // If the app is not device owner, the user sees a short toast and no policy or preference
        // is changed.
        if (devicePolicyManager.isDeviceOwnerApp(activity.applicationContext.packageName)) {
            setDefaultCosuPolicies(true)
        } else {
            Toast.makeText(
                activity,
                "This app has not been given Device Owner privileges to manage this device and start lock task mode",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Uses one flag for every policy so entering and leaving mirror each other. It does not touch
     * preferences or the home handler.
     */
    fun resetKioskMode(active: Boolean) {
        // set user restrictions
        setUserRestriction(UserManager.DISALLOW_SAFE_BOOT, active)
        setUserRestriction(UserManager.DISALLOW_ADD_USER, active)
        setUserRestriction(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, active)
        setUserRestriction(UserManager.DISALLOW_ADJUST_VOLUME, active)

        // disable keyguard and status bar
        devicePolicyManager.setKeyguardDisabled(mAdminComponentName, active)
        devicePolicyManager.setStatusBarDisabled(mAdminComponentName, active)

        // enable STAY_ON_WHILE_PLUGGED_IN
        enableStayOnWhilePluggedIn(active)
        setImmersiveMode(active)

        // The package goes on the lock task list before startLockTask, because an allowlisted
        // package enters full lock task mode instead of asking the user to pin the screen.
        if (active) {
            // set this Activity as a lock task package
            devicePolicyManager.setLockTaskPackages(
                mAdminComponentName,
                if (active) arrayOf(activity.getPackageName()) else arrayOf()
            )
            // Starts only from the NONE state, so a repeated call leaves an existing lock alone.
            if (activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) {
                activity.startLockTask()
            }
        } else {
            // Stops when any lock task mode is active, locked or pinned, and does nothing
            // otherwise.
            if (activityManager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE) {
                activity.stopLockTask()
            }
        }
    }
}
