/*
 * Launches a caller-supplied Intent unchanged and returns the result code together with the
 * returned intent, which may be null, as a ParsedResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SimpleIntentContract : ActivityResultContract<Intent, ParsedResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = buildIntent(context, input)

    fun buildIntent(context: Context, intent: Intent): Intent = intent

    override fun parseResult(resultCode: Int, intent: Intent?): ParsedResult =
        ParsedResult(resultCode, intent)

    companion object Companion
}
