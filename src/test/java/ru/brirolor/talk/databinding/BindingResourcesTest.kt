package ru.brirolor.talk.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brirolor.talk.R

@RunWith(RobolectricTestRunner::class)
class BindingResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Talk)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun compiledResourcesCarryTheFirstCommitIds() {
        assertEquals(0x7f0d001d, R.layout.activity_main)
        assertEquals("ru.brirolor.talk:layout/activity_main", context.resources.getResourceName(0x7f0d001d))
        assertEquals("Retry", context.getString(0x7f12039f))
    }

    @Test
    fun mainLayoutBindsEveryView() {
        val binding = ActivityMainBinding.inflate(inflater)
        assertEquals(R.id.main_container, binding.root.id)
        assertEquals(context.getString(R.string.retry), binding.retryButton.text.toString())
    }

    @Test
    fun updateDialogsBindTheirViews() {
        assertEquals(context.getString(R.string.update_minor_update_button), DialogUpdateBinding.inflate(inflater).updateButton.text)
        assertEquals(context.getString(R.string.update_error_retry_button), DialogUpdateErrorBinding.inflate(inflater).retryButton.text)
        assertEquals(R.id.progressText, DialogUpdateProgressBinding.inflate(inflater).progressText.id)
    }
}
