package ru.brirolor.talk.devmenu

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * The "DEV" mark that debug and staging builds put on the screen; a tap opens the debug menu.
 */
object DevBadge {
    fun attach(activity: FragmentActivity, root: View) {
        val badge = TextView(activity).apply {
            text = "DEV"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.RED)
            setOnClickListener {
                if (activity.supportFragmentManager.findFragmentByTag(DebugMenuBottomSheet.TAG) == null) {
                    DebugMenuBottomSheet().show(activity.supportFragmentManager, DebugMenuBottomSheet.TAG)
                }
            }
        }
        (root as ViewGroup).addView(
            badge,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END),
        )
    }
}
