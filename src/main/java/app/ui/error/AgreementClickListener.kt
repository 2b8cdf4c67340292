/*
 * Click handler that runs an optional callback and then opens an in-app web page titled with text.
 * The integer type chooses which agreement URL to load.
 */
package app.ui.error

import android.content.Context
import android.view.View
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import Callbacks2.Callback

class AgreementClickListener(val callback: Callback<Unit>?, val context: Context, val text: String, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 0 and 1 both open the privacy policy, and any other value opens the awareness
        // service agreement. In each branch the callback runs before the page starts.
        when (type) {
            0 -> {
                callback?.invoke()
                WebViewActivity.start(context, AppUrlManager.getInstance().privacyPolicy, text)
            }

            1 -> {
                callback?.invoke()
                WebViewActivity.start(context, AppUrlManager.getInstance().privacyPolicy, text)
            }

            else -> {
                callback?.invoke()
                WebViewActivity.start(context, AppUrlManager.getInstance().awarenessServiceAgreement, text)
            }
        }
    }
}
