package linkage

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.http.auth.ThirdPartyAuthService
import com.ai.addx.model.request.BaseEntry
import com.ai.addxavlinkage.viewmodel.AccountViewModel
import com.belvovia.common.rxjava.BaseSubscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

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
        return answer(viewModel, ThirdPartyAuthService.getInstance().bindPlatform(platform, entry(tenantId)))
    }

    fun unBind(
        tenantId: String?,
        platform: String?,
        source: String?,
        viewModel: AccountViewModel?
    ): LiveData<Pair<AccountViewModel.State, String>>? {
        viewModel ?: return null
        return answer(viewModel, ThirdPartyAuthService.getInstance().unBindPlatform(platform, entry(tenantId)))
    }

    /** The user account goes into the tenant id field of the request body, as the view model sends it. */
    private fun entry(account: String?) = BaseEntry().apply { setTenantId(account) }

    /** Each call gets its own LiveData, so its observer sees only this call's answer. */
    private fun answer(
        viewModel: AccountViewModel,
        call: Observable<String>
    ): LiveData<Pair<AccountViewModel.State, String>> {
        val result = MutableLiveData<Pair<AccountViewModel.State, String>>()
        viewModel.addSubscription(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<String>() {
                override fun doOnNext(t: String) {
                    result.postValue(Pair.create(AccountViewModel.State.SUCCESS, t))
                }

                override fun doOnError(e: Throwable) {
                    result.postValue(Pair.create(AccountViewModel.State.ERROR, e.toString()))
                }
            }))
        return result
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
