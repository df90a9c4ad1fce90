package ru.brirolor.talk.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Tries each package in list order and returns true on the first that starts; false if none is
 * installed.
 */
fun Context.openInBrowser(uri: Uri): Boolean {
    for (pkg in possibleBrowsers) {
        try {
            // Setting the package prevents this app or a chooser from handling the link.
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = pkg
                addCategory(Intent.CATEGORY_BROWSABLE)
                // Needed because the receiver may be a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            return true // если запустилось — выходим
        } catch (e: Exception) {
            // пробуем следующий пакет
        }
    }
    return false // ничего не подошло
}

/**
 * The order is the priority: the first installed browser wins.
 */
private val possibleBrowsers = listOf(
    "com.android.chrome",              // Google Chrome
    "com.android.browser",             // AOSP Browser
    "org.mozilla.firefox",             // Firefox
    "com.microsoft.emmx",              // Edge
    "com.yandex.browser",              // Yandex Browser
    "com.opera.browser",               // Opera
    "com.opera.mini.native",           // Opera Mini
    "com.brave.browser",               // Brave
    "com.vivaldi.browser",             // Vivaldi
    "com.duckduckgo.mobile.android",   // DuckDuckGo Browser
    "org.mozilla.focus",               // Firefox Focus
    "com.kiwibrowser.browser",         // Kiwi
    "com.UCMobile",                    // UC Browser
    "com.tencent.mtt",                 // QQ Browser
    "com.qihoo.browser",               // Qihoo 360 Browser
    "com.sec.android.app.sbrowser",    // Samsung Internet Browser
    "com.huawei.browser",              // Huawei Browser
    "com.hihonor.browser",             // Honor Browser
    "com.mi.globalbrowser",            // Mi Browser (ex-Mint)
    "com.coloros.browser",             // OPPO Browser
    "com.vivo.browser",                // Vivo Browser
    "com.heytap.browser",              // Realme Browser
    "com.asus.browser",                // ASUS Browser
    "com.lge.browser",                 // LG Browser
    "com.lenovo.browser",              // Lenovo Browser
    "com.meizu.browser",               // Meizu Browser
    "com.zte.browser",                 // ZTE Browser
    "com.nubia.browser",               // Nubia Browser
    "com.transsion.browser",           // Tecno/Infinix/Itel Browser
    "com.tcl.browser",                 // TCL Browser
    "com.sonymobile.browser"           // Sony Browser
)
