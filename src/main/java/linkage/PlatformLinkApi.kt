package linkage

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Pair
import androidx.lifecycle.LiveData
import com.ai.addxavlinkage.viewmodel.AccountViewModel

/**
 * Links this account's cameras to a voice platform: asks the cloud for the platform's login
 * parameters, removes the link, and opens the platform's app (or its web login) with them.
 */
class PlatformLinkApi private constructor() {

    /** The answer holds "loginParams" with the platform's link URLs. */
    fun bindPlatform(
        tenantId: String?,
        platform: String?,
        source: String?,
        viewModel: AccountViewModel?
    ): LiveData<Pair<AccountViewModel.State, String>>? {
        viewModel ?: return null
        viewModel.bindPlatform(tenantId, platform)
        return viewModel.bindPlatformResult
    }

    fun unBind(
        tenantId: String?,
        platform: String?,
        source: String?,
        viewModel: AccountViewModel?
    ): LiveData<Pair<AccountViewModel.State, String>>? {
        viewModel ?: return null
        viewModel.unBindPlatform(tenantId, platform)
        return viewModel.bindPlatformResult
    }

    /** Opens the Alexa app's skill-link page; without the app, the Login with Amazon page. */
    fun openAlexaAppToAppUrl(activity: Activity, alexaAppSkillLinkUrl: String, lwaLoginUrl: String) {
        if (!open(activity, alexaAppSkillLinkUrl)) {
            open(activity, lwaLoginUrl)
        }
    }

    fun openGoogleHomeAppToAppUrl(activity: Activity, googleDeepLinkUrl: String) {
        open(activity, googleDeepLinkUrl)
    }

    private fun open(activity: Activity, url: String): Boolean {
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    companion object {
        private val instance by lazy { PlatformLinkApi() }

        @JvmStatic
        fun get(): PlatformLinkApi = instance
    }
}
