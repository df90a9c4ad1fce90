package ru.brirolor.talk.devmenu

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The debug menu's catalogue of the conference UI kit's components. The app holds none of the
 * kit's components, so the screen shows only its title.
 */
class StorybookActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Storybook" })
    }
}
