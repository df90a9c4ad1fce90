package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The app's base for its plain activities (RedirectActivity); the first commit names it but holds no source. */
open class BaseActivity : AppCompatActivity()
