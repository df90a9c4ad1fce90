/*
 * Gives a main() entry point that starts the app under Robolectric and prints the visible view
 * tree to stdout. main runs the nested Screen class through JUnitCore, which makes the Robolectric
 * runner build the manifest's application and environment. Screen then starts the launcher
 * activity, idles the main looper, and walks the decor view, printing visible views recursively.
 */
package ru.brirolor.talk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The README's start command: Robolectric creates the manifest's application, MainApp (named here, since
 * robolectric.properties gives the other tests a plain one), then this starts the manifest's launcher
 * activity and prints the views on screen.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running through JUnitCore, and not calling show() directly, is what sets up the
        // Robolectric environment that show() depends on.
        val result = JUnitCore.runClasses(Screen::class.java)
        result.failures.forEach { System.err.println("start failed: ${it.exception}\n${it.trace}") }
        // The exit code is 0 only when every test passed, so a script calling this can tell
        // success from failure.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(application = MainApp::class, shadows = [CurrentChromiumWebView::class])
    class Screen {
        @Test
        fun show() {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val name = launch.component!!.className
            // A launcher class that is absent from the build ends the run with a message and no
            // failure, since show() simply returns.
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("launcher activity: $name is not in the build yet (left-out.txt)")
                return
            }
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
            // Five seconds of main-looper time let posted and delayed work settle before the tree
            // is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            println("launcher activity: ${activity.javaClass.name}")
            print(activity.window.decorView, "")
        }

        private fun print(view: View, indent: String) {
            // Views that are not shown are skipped together with their whole subtree.
            if (!view.isShown) return
            // Only positive ids are looked up. A view whose id has no resource entry prints no
            // name, because the lookup failure turns into an empty string.
            val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            val content = when (view) {
                is WebView -> " url=${view.url ?: shadowOf(view).lastLoadedUrl}"
                is TextView -> " \"${view.text}\""
                else -> ""
            }
            println("$indent${view.javaClass.simpleName}$id$content")
            // Each level of nesting adds two spaces of indent, so the printed tree mirrors the
            // view hierarchy.
            if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}
