/*
 * Click handler that opens an in-app web page titled with text. Type 0 loads the privacy policy
 * and any other value loads the awareness service agreement.
 */
package app.ui.error

import android.content.Context
import android.view.View
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager

class PrivacyClickListener(val context: Context, val text: String, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                WebViewActivity.start(context, AppUrlManager.getInstance().privacyPolicy, text)
            }

            else -> {
                WebViewActivity.start(context, AppUrlManager.getInstance().awarenessServiceAgreement, text)
            }
        }
    }
}
