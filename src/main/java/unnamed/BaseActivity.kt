package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The app's base for its plain activities (RedirectActivity). */
open class BaseActivity : AppCompatActivity()
