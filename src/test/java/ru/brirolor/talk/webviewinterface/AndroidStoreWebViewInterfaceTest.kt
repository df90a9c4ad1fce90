package ru.brirolor.talk.webviewinterface

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brirolor.talk.core.CoreScope

@RunWith(RobolectricTestRunner::class)
class AndroidStoreWebViewInterfaceTest {
    @Test
    fun pageValuesAreStoredBeforeTheScreenHearsOfThem() {
        val preferences = CoreScope.createScope(RuntimeEnvironment.getApplication()).preferences
        val seen = mutableListOf<String>()
        val store = AndroidStoreWebViewInterface(preferences) { key, value -> seen += "$key=$value:${preferences[key]}" }

        assertNull(store.getValue(AndroidStoreWebViewInterface.MOBILE_THEME_KEY))
        store.putValue(AndroidStoreWebViewInterface.MOBILE_THEME_KEY, AndroidStoreWebViewInterface.DARK)

        assertEquals(listOf("mobileAppTheme=dark:dark"), seen)
        assertEquals("dark", store.getValue("mobileAppTheme"))
    }
}
